/*
 * Checks the home screen as the manifest launches it: a two-column grid of four group cells, the
 * vote, full-version and banner buttons, and the store pages those buttons open. launch,
 * assertPicture and text are package-level so the animal-screen test can reuse them. Each page
 * address is read from the Intent a click starts: a market address by default, and an http or
 * https address when the package manager resolves only a web browser.
 */
package com.alex.home.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alex.home.zoo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectAnimalGroupActivityTest {

    static SelectAnimalGroupActivity launch() throws Exception {
        // The cast fails if the manifest names a different launcher activity.
        return (SelectAnimalGroupActivity) StartApp.launch();
    }

    static void assertPicture(int drawable, View view) {
        // Decodes with the view's own resources so both bitmaps come from the same configuration.
        Bitmap expected = BitmapFactory.decodeResource(view.getResources(), drawable);
        // A view that is not an ImageView, or a drawable that is not a BitmapDrawable, throws
        // ClassCastException and fails the test; sameAs compares size, config and pixels.
        assertTrue(((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().sameAs(expected));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Clicks the view and returns the address of the page that the click opened. */
    private static String open(View button) {
        button.performClick();
        // Runs anything the click posted to the main looper before the started Intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the next recorded start, so each call sees only the page its own click opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
    }

    @Test
    public void homeScreenShowsFourGroupsAndTheButtons() throws Exception {
        SelectAnimalGroupActivity home = launch();
        GridView grid = home.findViewById(R.id.gvAnimalGroup);
        int[] pictures = {R.drawable.dog, R.drawable.tiger, R.drawable.eagle, R.drawable.bumblebee};
        int[] names = {R.string.group_home, R.string.group_wild, R.string.group_bird, R.string.group_insects};

        assertEquals(2, grid.getNumColumns());
        assertEquals(4, grid.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            assertPicture(pictures[i], cell.findViewById(R.id.bottomBanner));
            assertEquals(home.getString(names[i]), text(cell.findViewById(R.id.groupName)));
        }
        assertEquals(View.VISIBLE, home.findViewById(R.id.full).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.vote).getVisibility());
        assertPicture(R.drawable.banner, home.findViewById(R.id.bottomBanner));
    }

    @Test
    public void voteHidesForGoodAndOpensThisAppsStorePage() throws Exception {
        SelectAnimalGroupActivity home = launch();

        // The vote button opens this app's own package page.
        assertEquals("market://details?id=com.alex.home.zoo", open(home.findViewById(R.id.vote)));
        assertEquals(View.GONE, home.findViewById(R.id.vote).getVisibility());
        // A second launch also hides the button, so the choice is kept beyond one activity
        // instance.
        assertEquals(View.GONE, launch().findViewById(R.id.vote).getVisibility());
    }

    @Test
    public void fullVersionOpensThePaidAppsStorePage() throws Exception {
        assertEquals("market://details?id=com.alex.home.paid", open(launch().findViewById(R.id.full)));
    }

    @Test
    public void bannerOpensTheTranslateAppsStorePage() throws Exception {
        assertEquals("market://details?id=com.example.translate", open(launch().findViewById(R.id.bottomBanner)));
    }

    @Test
    public void storeButtonsFallBackToTheWebPageWithoutAMarketApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With activity checks on, a start that no activity resolves throws instead of being
        // recorded, which makes the market address fail.
        shadowOf(app).checkActivities(true);
        ComponentName browser = new ComponentName("test.web", "test.web.Browser");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // Registers a single browser that only takes http and https views, so only the web
        // fallback can resolve.
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);
        SelectAnimalGroupActivity home = launch();

        // The vote and full-version fallbacks use http, while the banner's fallback uses https.
        assertEquals("http://play.google.com/store/apps/details?id=com.alex.home.zoo",
                open(home.findViewById(R.id.vote)));
        assertEquals("http://play.google.com/store/apps/details?id=com.alex.home.paid",
                open(home.findViewById(R.id.full)));
        assertEquals("https://play.google.com/store/apps/details?id=com.example.translate",
                open(home.findViewById(R.id.bottomBanner)));
    }
}
