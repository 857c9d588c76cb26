/*
 * Walks the animal screen along the path a user takes: each test launches the home screen, taps a
 * group cell, checks the Intent that tap sends, and builds the animal screen from that Intent.
 * Taps on cells and arrow buttons then move the screen between its six-cell grid and a full-size
 * view. Assertions read the pictures, the names, and the source and state of the activity's media
 * player through its shadow. ANIMALS holds the expected data, indexed as group times six plus
 * position, so group 2, position 3 is row 15.
 */
package com.alex.home.main;

import static com.alex.home.main.SelectAnimalGroupActivityTest.assertPicture;
import static com.alex.home.main.SelectAnimalGroupActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.alex.home.zoo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Runs with native graphics so that pictures are decoded and compared as real bitmaps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectAnimalActivityTest {

    /** Six animals a group, in grid order: thumbnail, full-size picture, name, sound. */
    private static final int[][] ANIMALS = {
            {R.drawable.cat, R.drawable.cat_big, R.string.cat, R.raw.cat},
            {R.drawable.cow, R.drawable.cow_big, R.string.cow, R.raw.cow},
            {R.drawable.cock, R.drawable.cock_big, R.string.cock, R.raw.cock},
            {R.drawable.dog, R.drawable.dog_big, R.string.dog, R.raw.dog},
            {R.drawable.donkey, R.drawable.donkey_big, R.string.donkey, R.raw.donkey},
            {R.drawable.horse, R.drawable.horse_big, R.string.horse, R.raw.horse},
            {R.drawable.bear, R.drawable.bear_big, R.string.bear, R.raw.bear},
            {R.drawable.elephant, R.drawable.elephant_big, R.string.elephant, R.raw.elephant},
            {R.drawable.lion, R.drawable.lion_big, R.string.lion, R.raw.lion},
            {R.drawable.monkey, R.drawable.monkey_big, R.string.monkey, R.raw.monkey},
            {R.drawable.tiger, R.drawable.tiger_big, R.string.tiger, R.raw.tiger},
            {R.drawable.wolf, R.drawable.wolf_big, R.string.wolf, R.raw.wolf},
            {R.drawable.canary, R.drawable.canary_big, R.string.canary, R.raw.canary},
            {R.drawable.dove, R.drawable.dove_big, R.string.dove, R.raw.dove},
            {R.drawable.eagle, R.drawable.eagle_big, R.string.eagle, R.raw.eagle},
            {R.drawable.falcon, R.drawable.falcon_big, R.string.falcon, R.raw.falcon},
            {R.drawable.pinguin, R.drawable.pinguin_big, R.string.pinguin, R.raw.penguin},
            {R.drawable.solovey, R.drawable.solovey_big, R.string.solovey, R.raw.nightingale},
            {R.drawable.bee, R.drawable.bee_big, R.string.bee, R.raw.bee},
            {R.drawable.bumblebee, R.drawable.bumblebee_big, R.string.bumblebee, R.raw.bumble},
            {R.drawable.cicada, R.drawable.cicada_big, R.string.cicada, R.raw.cicada},
            {R.drawable.cricket, R.drawable.cricket_big, R.string.cricket, R.raw.cricket},
            {R.drawable.fly, R.drawable.fly_big, R.string.fly, R.raw.muha},
            {R.drawable.mosquito, R.drawable.mosquito_big, R.string.mosquito, R.raw.mosquito},
    };

    @Before
    public void giveTheSoundsALength() {
        // ShadowMediaPlayer needs media info for each source it is given; this gives every source
        // 400 ms of length and no preparation delay, so a player can reach STARTED.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
    }

    /** Taps the group on the home screen and starts the screen that the tap's Intent names. */
    private static SelectAnimalActivity openGroup(int group) throws Exception {
        // The home screen is launched from the manifest's launcher Intent, as a user would start
        // it.
        SelectAnimalGroupActivity home = SelectAnimalGroupActivityTest.launch();
        tap(home.findViewById(R.id.gvAnimalGroup), group);
        // Takes the Intent off the recorded queue, so a later call would return the next start,
        // not this one.
        Intent sent = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectAnimalActivity.class.getName(), sent.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check for any real group, which starts
        // at 0.
        assertEquals(group, sent.getIntExtra("groupPosition", -1));
        // setup drives the activity through create, start and resume, so its grid and listeners
        // exist before any tap.
        return Robolectric.buildActivity(SelectAnimalActivity.class, sent).setup().get();
    }

    private static void tap(GridView grid, int position) {
        // A fresh cell from getView with no recycled view stands in for the tapped child; the
        // listener gets that view, the position and an id of 0.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
    }

    private static void tapAnimal(SelectAnimalActivity screen, int position) {
        tap(screen.findViewById(R.id.gvAnimalGroup), position);
    }

    private static void assertShows(SelectAnimalActivity screen, int[] animal) {
        assertPicture(animal[1], screen.findViewById(R.id.bigPicture));
        assertEquals(screen.getString(animal[2]), text(screen.findViewById(R.id.animalName)));
        assertPlaying(screen, animal[3]);
    }

    private static void assertPlaying(SelectAnimalActivity screen, int sound) {
        // Reads the activity's player field directly, which works because the test shares its
        // package.
        assertEquals(sound, shadowOf(screen.mp).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(screen.mp).getState());
    }

    private static void assertVisibility(SelectAnimalActivity screen, int visibility, int... ids) {
        for (int id : ids) {
            assertEquals(visibility, screen.findViewById(id).getVisibility());
        }
    }

    @Test
    public void tapOnGroupShowsItsSixAnimals() throws Exception {
        // Group 1 should show rows 6 to 11, starting with the bear.
        SelectAnimalActivity screen = openGroup(1);
        GridView grid = screen.findViewById(R.id.gvAnimalGroup);

        assertEquals(6, grid.getAdapter().getCount());
        for (int i = 0; i < 6; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(screen.getString(ANIMALS[6 + i][2]), text(cell.findViewById(R.id.groupName)));
        }
        // The full-version button belongs to the home screen and stays hidden here.
        assertVisibility(screen, View.GONE, R.id.full);

        // Rebuilt after the process died, the screen keeps its Intent while the static group starts over.
        SelectAnimalActivity.curentGroup = 0;
        // Reusing the Intent and still getting the bear (row 6) shows that the group comes from
        // the Intent's extra, not from the static field.
        screen = Robolectric.buildActivity(SelectAnimalActivity.class, screen.getIntent()).setup().get();
        grid = screen.findViewById(R.id.gvAnimalGroup);
        assertEquals(screen.getString(R.string.bear), text(grid.getAdapter().getView(0, null, grid).findViewById(R.id.groupName)));
    }

    @Test
    public void tapOnAnimalShowsItFullSizeWithNameAndSound() throws Exception {
        SelectAnimalActivity screen = openGroup(0);
        // Position 2 of group 0 is row 2, the cock.
        tapAnimal(screen, 2);

        assertShows(screen, ANIMALS[2]);
        assertVisibility(screen, View.VISIBLE, R.id.bigPicture, R.id.animalName, R.id.leftButton, R.id.rightButton);
        assertVisibility(screen, View.GONE, R.id.gvAnimalGroup, R.id.bottomBanner);
    }

    @Test
    public void arrowsStepThroughTheGroup() throws Exception {
        SelectAnimalActivity screen = openGroup(2);
        tapAnimal(screen, 2);

        // From position 2 of group 2, right goes to position 3 (row 15) and two lefts come back to
        // position 1 (row 13).
        screen.findViewById(R.id.rightButton).performClick();
        assertShows(screen, ANIMALS[12 + 3]);
        screen.findViewById(R.id.leftButton).performClick();
        screen.findViewById(R.id.leftButton).performClick();
        assertShows(screen, ANIMALS[12 + 1]);
    }

    @Test
    public void arrowsWrapFromFirstToLastAndBack() throws Exception {
        SelectAnimalActivity screen = openGroup(3);
        tapAnimal(screen, 0);

        // Left from position 0 wraps to position 5 (row 23), and right from there wraps back to
        // position 0 (row 18).
        screen.findViewById(R.id.leftButton).performClick();
        assertShows(screen, ANIMALS[18 + 5]);
        screen.findViewById(R.id.rightButton).performClick();
        assertShows(screen, ANIMALS[18]);
    }

    @Test
    public void tapOnBigPictureReplaysTheSoundFromAFreshPlayer() throws Exception {
        SelectAnimalActivity screen = openGroup(3);
        tapAnimal(screen, 1);
        // The reference is kept so the tap's player can be told apart from the first one by
        // identity.
        Object first = screen.mp;

        screen.findViewById(R.id.bigPicture).performClick();
        // Position 1 of group 3 is row 19, whose sound is the bumble resource, played again on a
        // different player object.
        assertNotSame(first, screen.mp);
        assertPlaying(screen, R.raw.bumble);
    }

    @Test
    public void backReturnsToTheGridThenLeaves() throws Exception {
        SelectAnimalActivity screen = openGroup(0);
        tapAnimal(screen, 4);
        // The shadow is kept first because the back press sets the field to null.
        ShadowMediaPlayer sound = shadowOf(screen.mp);

        screen.onBackPressed();
        // END means the first back press released the player, not just paused it.
        assertEquals(ShadowMediaPlayer.State.END, sound.getState());
        assertNull(screen.mp);
        assertVisibility(screen, View.GONE, R.id.bigPicture, R.id.animalName, R.id.leftButton, R.id.rightButton);
        assertVisibility(screen, View.VISIBLE, R.id.gvAnimalGroup, R.id.bottomBanner);

        // Only a back press from the grid closes the screen.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eachGroupFillsItsOwnSixAnimals() throws Exception {
        // Covers all four groups, so every one of the 24 rows is checked as a cell and as a
        // full-size view.
        for (int group = 0; group < 4; group++) {
            SelectAnimalActivity screen = openGroup(group);
            GridView grid = screen.findViewById(R.id.gvAnimalGroup);
            assertEquals(6, grid.getAdapter().getCount());
            for (int i = 0; i < 6; i++) {
                int[] animal = ANIMALS[group * 6 + i];
                View cell = grid.getAdapter().getView(i, null, grid);
                // The cell's picture view reuses the bottomBanner id.
                assertPicture(animal[0], cell.findViewById(R.id.bottomBanner));
                assertEquals(screen.getString(animal[2]), text(cell.findViewById(R.id.groupName)));
                tapAnimal(screen, i);
                assertShows(screen, animal);
                // Returns to the grid so each next tap starts from the same state a user would
                // see.
                screen.onBackPressed();
            }
        }
    }
}
