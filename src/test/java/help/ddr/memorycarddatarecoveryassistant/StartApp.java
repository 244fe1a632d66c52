/*
 * Starts the app the way the host would and prints its first screen as text. The startup provider
 * is created first, as the platform creates manifest providers before launching an activity.
 * PrivacyPolicy is then set up, the looper is drained, and the view tree is walked from the decor
 * view.
 */
package help.ddr.memorycarddatarecoveryassistant;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import startup.InitializationProvider;

/**
 * The start: what the host does. Robolectric creates the application from the manifest; this
 * creates the manifest's startup provider, launches the launcher activity and prints its screen.
 * Run it with the README's start command; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Robolectric.setupContentProvider(InitializationProvider.class);
        Activity activity = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        // Drains posted work so that the printed screen includes state set after resume.
        ShadowLooper.idleMainLooper();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with all its children, so nothing inside
        // a hidden layout is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views with text print that text, and other clickable views print their content
        // description. A view matching neither prints nothing but is still walked into.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view.isClickable() && view.getContentDescription() != null) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
