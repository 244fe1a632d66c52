/*
 * Keeps the app-wide state for app-open ads. onCreate registers this object for both per-activity
 * callbacks and process lifecycle events, then builds the AppOpenAdManager. onActivityStarted
 * records which activity is in front. When the whole process returns to the foreground, onStart
 * reads the ad and payment preferences and may show an app-open ad over that activity. Both
 * callbacks use appOpenAdManager, so it has to exist before any activity starts.
 */
package help.ddr.memorycarddatarecoveryassistant;

import adflow.ShowCompleteCallback;

import app.ui.AppOpenAdManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

public class OpenAdsActivity extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Built once in onCreate. onActivityStarted reads its isShowingAd flag, and onStart asks it to
     * show the ad.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * The activity the ad is shown over. It is not updated while an ad is on screen, so during an
     * ad it still holds the screen that was in front before it.
     */
    public Activity currentActivity;
    public SharedPreferences adsPrefs;
    /**
     * Reloaded from the "openAdsShow" key on every process start. PrivacyPolicy.onRestart reads it
     * to decide whether to load a new ad.
     */
    public int openAdsShown;

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // ProcessLifecycleOwner calls this when the first activity of the process starts. The
        // preferences are read again each time, so values saved while the app was in the
        // background are picked up.
        adsPrefs = getSharedPreferences("ads", Context.MODE_PRIVATE);
        int adsShown = adsPrefs.getInt("adsShow", 0);
        openAdsShown = adsPrefs.getInt("openAdsShow", 0);
        SharedPreferences removeAdName = getSharedPreferences("payment", Context.MODE_PRIVATE);
        // The default is true, so the ad stays allowed unless the "payment" preferences store
        // false for "stop_add".
        boolean stopAdd = removeAdName.getBoolean("stop_add", true);
        // Both gates must pass: ads are not stopped and "openAdsShow" is still 0. Even then, the
        // ad is only shown when the tracked activity is a PrivacyPolicy screen.
        if (stopAdd && openAdsShown == 0) {
            if (currentActivity instanceof PrivacyPolicy) {
                appOpenAdManager.showAd(currentActivity, new ShowCompleteCallback(2));
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Track the started activity only while no ad is showing.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering before the manager is created is fine, because neither callback fires until
        // an activity starts after Application.onCreate returns.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager(this);
    }
}
