/*
 * Checks MainActivity's navigation, the preference updates made by its guide tiles, its share
 * intents and its banner. The static helpers next and chooserTarget take the next started intent
 * from the shadow's queue, and the other screen tests reuse them.
 */
package help.ddr.memorycarddatarecoveryassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import help.ddr.memorycarddatarecoveryassistant.contactus.Choose_Bussiness_support;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    static String next(Activity activity) {
        // Takes the next started intent and returns its target class name. With nothing started,
        // it throws NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static Intent chooserTarget(Activity activity) {
        // Share actions are wrapped in a chooser. This checks the wrapper and returns the intent
        // inside it.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void tilesMenuAndBackOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View[] tiles = {main.firstLayout, main.secondLayout, main.thirdLayout, main.fourthLayout,
                main.fifthLayout, main.sixthLayout, main.menuButton};
        Class<?>[] screens = {LostData.class, FormattedMemory.class, Mobile_Phone_SD_Card_Data_Recovery.class,
                Recover_Data_from_64_GB_Memory_Card.class, Order.class, Choose_Bussiness_support.class, About_us.class};
        // Each click is checked before the next one, so every tile must start exactly the screen
        // at the same index.
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            assertEquals(screens[i].getName(), next(main));
        }
        // Back from the main menu opens PrivacyPolicy instead of closing.
        main.onBackPressed();
        assertEquals(PrivacyPolicy.class.getName(), next(main));
    }

    @Test
    public void guideTilesResetTheStoreMarkAndStepTheVisitCountToTwo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferences myPref = main.getSharedPreferences("MyPref", 0);
        SharedPreferences marks = main.getSharedPreferences("a", 0);
        // Visit counts after each click are 1, then 2, then still 2, so the count stops at 2.
        int[] expected = {1, 2, 2};
        for (int step : expected) {
            // The mark is set to 1 before every click, so the reset to 0 is seen each time.
            marks.edit().putInt("a", 1).commit();
            main.thirdLayout.performClick();
            assertEquals(0, marks.getInt("a", -1));
            assertEquals(step, myPref.getInt("key", 0));
        }
    }

    @Test
    public void exitAndHelpShareTextsAndTheBannerShows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The banner layout is checked only after posted work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.hiddenBannerLayout.getVisibility());

        main.findViewById(R.id.exitLayoutId).performClick();
        Intent steps = chooserTarget(main);
        assertEquals(Intent.ACTION_SEND, steps.getAction());
        assertTrue(steps.getStringExtra(Intent.EXTRA_TEXT).contains("steps to recover lost data"));

        main.findViewById(R.id.helpLayoutId).performClick();
        Intent share = chooserTarget(main);
        // The help share text must end with the activity's appLink field.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(main.appLink));
    }
}
