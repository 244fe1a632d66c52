// Stand-in for androidx.appcompat.app.WindowDecorActionBar: shows or hides the window's action bar.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

public final class WindowDecorActionBar {
    public boolean hiddenByApp;
    final Activity activity;

    WindowDecorActionBar(Activity activity) {
        this.activity = activity;
    }

    public void updateVisibility(boolean visible) {
        // A window without an action bar (a NoActionBar theme) has nothing to show or hide.
        ActionBar bar = activity.getActionBar();
        if (bar == null) {
            return;
        }
        if (visible) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
