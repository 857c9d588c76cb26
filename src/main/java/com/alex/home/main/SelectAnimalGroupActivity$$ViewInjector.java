/*
 * Connects SelectAnimalGroupActivity to its bottomBanner view when ButterKnife injects the
 * activity.
 */
package com.alex.home.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alex.home.zoo.R;

public class SelectAnimalGroupActivity$$ViewInjector<T extends com.alex.home.main.SelectAnimalGroupActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the string names this binding
    // in that error.
    view = finder.findRequiredView(source, R.id.bottomBanner, "method 'openBanner'");
    // The debouncing listener forwards each accepted click to target.openBanner().
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.openBanner();
        }
      });
  }

  @Override public void reset(T target) {
  }
}
