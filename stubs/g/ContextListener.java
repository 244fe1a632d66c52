// Stand-in for the context-available listener that androidx.appcompat.app.AppCompatActivity adds
// (reached as g.ContextListener): when the activity is created it sets up the activity's
// support action bar, as the appcompat delegate does.
package g;

import android.content.Context;

public final class ContextListener {
    final CompatActivity activity;

    public ContextListener(CompatActivity activity) {
        this.activity = activity;
    }

    void onContextAvailable(Context context) {
        activity.supportActionBar = new ActionBarImpl(activity);
    }
}
