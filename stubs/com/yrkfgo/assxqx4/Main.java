package com.yrkfgo.assxqx4;

import android.app.Activity;

/**
 * Stand-in for the ad network SDK's entry point, so the app builds and runs without it.
 * It shows no ad.
 */
public class Main {

    public Main(Activity activity) {
    }

    public void startInterstitialAd(AdConfig.AdType type) {
    }

    public void showCachedAd(AdConfig.AdType type) {
    }
}
