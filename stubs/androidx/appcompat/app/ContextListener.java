// Stand-in for the context-available listener that androidx.appcompat.app.AppCompatActivity adds:
// when the activity is created it sets up the activity's support action bar, as the appcompat
// delegate does.
package androidx.appcompat.app;

import android.content.Context;

public final class ContextListener {
    final AppCompatActivity activity;

    public ContextListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    void onContextAvailable(Context context) {
        activity.supportActionBar = new WindowDecorActionBar(activity);
    }
}
