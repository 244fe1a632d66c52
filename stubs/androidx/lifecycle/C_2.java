// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (reached as androidx.lifecycle.C_2):
// n is the one owner, k its registry. Once attached to the application it counts the started
// activities and tells the observers the owner started when the first one starts.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class C_2 implements r_2, Application.ActivityLifecycleCallbacks {
    public static final C_2 n = new C_2();
    public final LifecycleRegistry k = new LifecycleRegistry(this);
    private int startedActivities;

    void attach(Context context) {
        // The count is of this application's activities.
        startedActivities = 0;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++startedActivities == 1) {
            k.start();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
