/*
 * Builds the animal-group selection screen. onCreate creates the ad helper, binds views, sets up a
 * vote button whose hidden state persists in shared preferences, shows a full-version button, and
 * fills a two-column grid with four groups. Tapping a group stores its position in
 * SelectAnimalActivity's static field, also passes it as an extra, and starts that activity. Each
 * store link tries a market: URI first and falls back to a web URL on ActivityNotFoundException.
 * startad and showCacheAd send interstitial ads through Main.
 */
package com.alex.home.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alex.home.adapter.SelectAnimalGroupAdapter;
import com.alex.home.zoo.R;
import com.yrkfgo.assxqx4.AdConfig;
import com.yrkfgo.assxqx4.Main;

import java.util.LinkedList;

public class SelectAnimalGroupActivity extends Activity {

    Button vote;
    Button fullversion;
    Button newApplicationMoneyManager;
    SharedPreferences preferences;


    /**
     * When false, startad requests an interstitial at once. When true, it first offers a choice
     * between the cached ad and a new request.
     */
    boolean enableCaching = false;
    Main main;


    private SelectAnimalGroupAdapter adapter;
    private GridView gridView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both ad methods use this instance, so it must be created before either one runs.
        main = new Main(this);

        setContentView(R.layout.select_animal_group_activity);
        // Injection has to come after setContentView so that bottomBanner exists. The injector
        // then sends its clicks to openBanner.
        ButterKnife.inject(this);
        // ---- vote button start ----
        preferences = getSharedPreferences("preferences", MODE_PRIVATE);
        // The stored flag wins once it has been written. The resource boolean is only the default
        // until the vote button is first tapped and false is committed.
        boolean buttonVoteVisible = preferences.getBoolean("buttonVoteVisible", getResources().getBoolean(R.bool.buttonVoteVisible));
        vote = (Button) findViewById(R.id.vote);

        fullversion = (Button) findViewById(R.id.full);
        if (buttonVoteVisible) {
            vote.setVisibility(View.VISIBLE);
        }else {
            vote.setVisibility(View.GONE);
        }
        vote.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The button is hidden and false is saved before the store opens, so the button
                // stays gone on later launches.
                vote.setVisibility(View.GONE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("buttonVoteVisible", false);
                // commit writes the preference synchronously and has finished before the store
                // intent starts.
                editor.commit();
                try {
                    // A market: URI needs an installed store app. Without one,
                    // ActivityNotFoundException leads to the web listing instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.alex.home.zoo")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.alex.home.zoo")));
                }

            }
        });

        // Unlike vote, this button has no stored flag and is shown on every create.
        fullversion.setVisibility(View.VISIBLE);
        fullversion.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.alex.home.paid")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.alex.home.paid")));
                }

            }
        });
        // ---- vote button end ----


        LinkedList<Bitmap> bitmapList = new LinkedList<Bitmap> ();

        // The bitmaps are decoded in the order dog, tiger, eagle, bumblebee. The adapter pairs
        // them by index with the names below, so dog goes with group_home and bumblebee with
        // group_insects.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.dog);
        bitmapList.add(bitmap);
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.tiger);
        bitmapList.add(bitmap);
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.eagle);
        bitmapList.add(bitmap);
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bumblebee);
        bitmapList.add(bitmap);
        //для дублирования
        bitmapList.add(bitmapList.get(0));
        // After these four adds the list holds 8 references, with indices 4 to 7 pointing at the
        // same Bitmap objects as 0 to 3. The adapter counts names, so only indices 0 to 3 appear.
        bitmapList.add(bitmapList.get(1));
        bitmapList.add(bitmapList.get(2));
        bitmapList.add(bitmapList.get(3));


        LinkedList<String> groupName = new LinkedList<String>();

        String temp = getString(R.string.group_home);
        groupName.add(temp);
        temp = getString(R.string.group_wild);
        groupName.add(temp);
        temp = getString(R.string.group_bird);
        groupName.add(temp);
        temp = getString(R.string.group_insects);
        groupName.add(temp);

        // The adapter keeps these list references directly.
        adapter = new SelectAnimalGroupAdapter(this, bitmapList, groupName);

        gridView = (GridView) findViewById(R.id.gvAnimalGroup);
        // Four items in two columns give a 2 by 2 grid.
        gridView.setNumColumns(2);
        gridView.setVerticalSpacing(50);
        gridView.setHorizontalSpacing(5);
        gridView.setAdapter(adapter);





        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                // The same position, 0 to 3, reaches SelectAnimalActivity two ways: through this
                // static field and through the groupPosition extra.
                SelectAnimalActivity.curentGroup = position;

                Intent intent = new Intent(getApplicationContext(), SelectAnimalActivity.class);

                intent.putExtra("groupPosition", position );
                startActivity(intent);

            }
        });

    }


    private void startad(final AdConfig.AdType type) {
        if (!enableCaching) {
            main.startInterstitialAd(type);
        } else {
            // Choice 0 shows the cached ad. Choice 1 is labelled with the ad type's name and
            // requests a new interstitial.
            final String[] option = { "Show cached", type.toString() };
            new AlertDialog.Builder(this).setItems(option, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            showCacheAd(type);
                            break;
                        case 1:
                            main.startInterstitialAd(type);
                            break;
                    }
                }
            }).show();
        }
    }
    private void showCacheAd(final AdConfig.AdType type) {
        try {
            // Any exception thrown here is caught and its message is shown in a short toast
            // instead of being propagated.
            main.showCachedAd(type);
        } catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Clicks reach this method through the injector's debouncing listener. It uses the same
     * market-then-web fallback, with an https web URL.
     */
    @OnClick(R.id.bottomBanner)
    public void openBanner() {

        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.translate")));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.translate")));
        }
    }

}
