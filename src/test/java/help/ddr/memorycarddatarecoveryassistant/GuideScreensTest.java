/*
 * Drives the four guide screens. Each must show its title, text and banner, swap its play button
 * and video, open the right screen from each link, and on back choose between the order dialog,
 * the rate dialog, and an interstitial followed by MainActivity. The helpers are static so that
 * the purchase and order tests can reuse open, idle and backDialog. Preference files are written
 * before a screen is opened, so the values are already in place when it starts. They persist
 * across activities within one test.
 */
package help.ddr.memorycarddatarecoveryassistant;

import static help.ddr.memorycarddatarecoveryassistant.MainMenuTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import help.ddr.memorycarddatarecoveryassistant.contactus.Choose_Bussiness_support;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GuideScreensTest {
    static void idle() {
        // Runs everything posted to the main looper, so that state set by delayed work can be
        // asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup drives the activity to resumed and visible. idle then lets posted work finish
        // before the caller asserts anything.
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    static void playThenScroll(ImageButton play, VideoView video, ScrollView scroll) {
        play.performClick();
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(View.GONE, play.getVisibility());
        // Fires the scroll-changed listeners through a non-public ViewTreeObserver method, because
        // no real scrolling happens in the test.
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertEquals("hidden while the video plays", View.GONE, play.getVisibility());
        // Only stopping playback and then scrolling brings the button back and hides the video.
        // Scrolling while the video plays must not do so.
        video.stopPlayback();
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertEquals("back when nothing plays", View.VISIBLE, play.getVisibility());
        assertEquals(View.GONE, video.getVisibility());
    }

    static void clicksOpen(Activity activity, View[] views, Class<?>... screens) {
        // views and screens pair by index and need the same length. Each click's first started
        // activity must be the screen listed at that index.
        for (int i = 0; i < views.length; i++) {
            views[i].performClick();
            assertEquals(screens[i].getName(), next(activity));
        }
    }

    static AlertDialog backDialog(Activity activity) {
        // Returns the most recent dialog shown anywhere, taken to be the one back just opened. The
        // cast fails if that dialog is not an AlertDialog.
        activity.onBackPressed();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /** Order dialog once the counter reached 2, rate dialog at visit count 2, else the interstitial. */
    static <T extends Activity> void backBranches(Class<T> screen, String orderPrefs, int orderViewId, int rateViewId) {
        // An activity that is only built, not created, serves as a Context for writing preferences
        // before the real instance opens.
        T activity = Robolectric.buildActivity(screen).get();
        activity.getSharedPreferences(orderPrefs, 0).edit().putInt("mypurchasevalue", 1).commit();
        activity = open(screen);
        // The dialog is identified by finding a view from its layout.
        assertNotNull("complete-order dialog", backDialog(activity).findViewById(orderViewId));

        // A visit count of 2 in MyPref selects the rate dialog.
        activity.getSharedPreferences("MyPref", 0).edit().putInt("key", 2).commit();
        activity = open(screen);
        assertNotNull("rate dialog", backDialog(activity).findViewById(rateViewId));

        // With both values at 0, neither dialog applies and back goes through the interstitial.
        activity.getSharedPreferences("MyPref", 0).edit().putInt("key", 0).commit();
        activity.getSharedPreferences(orderPrefs, 0).edit().putInt("mypurchasevalue", 0).commit();
        activity = open(screen);
        activity.onBackPressed();
        assertEquals("nothing before the interstitial is dismissed", null, shadowOf(activity).getNextStartedActivity());
        // Running posted work lets the interstitial step finish, after which MainActivity is the
        // next screen started.
        idle();
        assertEquals(MainActivity.class.getName(), next(activity));
    }

    @Test
    public void lostData() {
        LostData screen = open(LostData.class);
        assertEquals("Lost Data Recovery", ((TextView) screen.findViewById(R.id.titleId)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.textIntroId)).getText().length() > 0);
        assertEquals(View.VISIBLE, screen.adView.getVisibility());
        assertEquals(View.VISIBLE, screen.hiddenBannerLayout.getVisibility());
        playThenScroll(screen.playButton, screen.videoView, screen.scrollView);
        clicksOpen(screen, new View[] {screen.optionLayoutOne, screen.optionLayoutThree, screen.imageSecond, screen.imageFourth},
                MainActivity.class, FormattedMemory.class, Choose_Bussiness_support.class, Choose_Bussiness_support.class);
        // LostData and the SD card screen share one order preferences file and the same dialog
        // view ids. The other two screens each use their own.
        backBranches(LostData.class, "janedoe", R.id.completeTextId, R.id.cancelBtnId);
    }

    @Test
    public void formattedMemory() {
        FormattedMemory screen = open(FormattedMemory.class);
        assertEquals("Formatted Memory Card Data Recovery", screen.titleView.getText().toString());
        assertEquals(View.VISIBLE, screen.adView.getVisibility());
        assertEquals(View.VISIBLE, screen.adLayout.getVisibility());
        playThenScroll(screen.playButton, screen.videoView, screen.scrollView);
        clicksOpen(screen, new View[] {screen.optionLayout, screen.purchaseLayout, screen.leftIcon, screen.bottomIcon},
                LostData.class, Mobile_Phone_SD_Card_Data_Recovery.class, Choose_Bussiness_support.class, Choose_Bussiness_support.class);
        backBranches(FormattedMemory.class, "jordan", 0x7F080131, 0x7F0800D2);
    }

    @Test
    public void mobilePhoneSdCard() {
        Mobile_Phone_SD_Card_Data_Recovery screen = open(Mobile_Phone_SD_Card_Data_Recovery.class);
        assertEquals("Mobile Phone SD Card Data Recovery", ((TextView) screen.findViewById(R.id.titleId)).getText().toString());
        assertEquals(View.VISIBLE, screen.adView.getVisibility());
        assertEquals(View.VISIBLE, screen.hiddenBannerLayout.getVisibility());
        playThenScroll(screen.playButton, screen.videoView, screen.scrollView);
        clicksOpen(screen, new View[] {screen.optionLayoutOne, screen.optionLayoutThree, screen.imageSecond, screen.imageFourth},
                FormattedMemory.class, Recover_Data_from_64_GB_Memory_Card.class, Choose_Bussiness_support.class, Choose_Bussiness_support.class);
        backBranches(Mobile_Phone_SD_Card_Data_Recovery.class, "janedoe", R.id.completeTextId, R.id.cancelBtnId);
    }

    @Test
    public void recover64Gb() {
        Recover_Data_from_64_GB_Memory_Card screen = open(Recover_Data_from_64_GB_Memory_Card.class);
        assertTrue(((TextView) screen.findViewById(R.id.ddrTextTopId)).getText().toString().startsWith("Recover Data from"));
        assertEquals(View.VISIBLE, screen.bannerAd.getVisibility());
        assertEquals(View.VISIBLE, screen.nativeAdLayout.getVisibility());
        // On this screen the scroll view field is sc_v.
        playThenScroll(screen.playButton, screen.videoView, screen.sc_v);
        clicksOpen(screen, new View[] {screen.menuLayout, screen.rateLayout, screen.scanButton, screen.previewButton},
                Mobile_Phone_SD_Card_Data_Recovery.class, LostData.class, Choose_Bussiness_support.class, Choose_Bussiness_support.class);
        backBranches(Recover_Data_from_64_GB_Memory_Card.class, "jane", R.id.removeAd, R.id.exitApp);
    }

    @Test
    public void backWithoutAnInterstitialOpensMainAtOnce() {
        LostData screen = open(LostData.class);
        // With no interstitial, back must start MainActivity at once and leave this screen
        // running.
        screen.interstitialAd = null;
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), next(screen));
        assertFalse(screen.isFinishing());
    }
}
