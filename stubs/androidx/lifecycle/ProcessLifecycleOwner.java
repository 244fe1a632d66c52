// Stand-in for androidx.lifecycle.ProcessLifecycleOwner: get() is the one owner. Once attached to
// the application it counts the started activities and tells the observers the owner started
// when the first one starts.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private int startedActivities;

    public static ProcessLifecycleOwner get() {
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    void attach(Context context) {
        // The count is of this application's activities.
        startedActivities = 0;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++startedActivities == 1) {
            registry.start();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Reaching zero dispatches nothing here, unlike ProcessLifecycleOwner, which later moves
        // its lifecycle to stopped once the last activity stops.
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
