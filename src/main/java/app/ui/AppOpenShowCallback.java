/*
 * Reacts to the full-screen lifecycle of an app-open ad shown by AppOpenAdManager.showAd.
 * Dismissal and failure both clear the cached ad and isShowingAd, then run the caller's completion
 * callback. A fresh ad is requested only when consent allows requests and openAdsShown is 0. On
 * dismissal openAdsShown is first reread from the "ads" preferences, so that check uses the stored
 * value.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;

import help.ddr.memorycarddatarecoveryassistant.OpenAdsActivity;

public final class AppOpenShowCallback extends ads.FullScreenContentListener {
    public final adflow.ShowCompleteCallback callback;
    /**
     * Activity that showed the ad; a reload uses it as the context.
     */
    public final Activity activity;
    public final AppOpenAdManager manager;

    public AppOpenShowCallback(AppOpenAdManager manager, adflow.ShowCompleteCallback callback, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        AppOpenAdManager manager = this.manager;
        OpenAdsActivity activity = manager.activity;
        activity.adsPrefs = activity.getSharedPreferences("ads", Context.MODE_PRIVATE);
        int adTotalNum = activity.adsPrefs.getInt("adsShow", 0);
        activity.openAdsShown = activity.adsPrefs.getInt("openAdsShow", 0);
        // The ad must be cleared before loadAd runs, because loadAd skips loading while a fresh ad
        // is still cached.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        // The completion callback runs before the reload request, so the caller continues without
        // waiting for a new load.
        this.callback.onComplete();
        if (manager.adsHelper.canRequestAds()) {
            if(activity.openAdsShown == 0){
                manager.loadAd(this.activity);
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenAdManager manager = this.manager;
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        // Called when fullscreen content failed to show.
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.message);
        this.callback.onComplete();
        if (manager.adsHelper.canRequestAds()) {
        // Unlike dismissal, this path uses openAdsShown as last stored on the activity, without
        // rereading it from preferences.
        if(manager.activity.openAdsShown == 0){
                manager.loadAd(activity);
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
