/*
 * Receives the result of an AppOpenAdManager load request and writes it back into the manager.
 * Both outcomes clear isLoadingAd, so loadAd can start again. Success also caches the ad with its
 * load time and rereads openAdsShown from the "ads" preferences into the activity.
 */
package app.ui;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;

import help.ddr.memorycarddatarecoveryassistant.OpenAdsActivity;

import java.util.Date;

public final class AppOpenLoadCallback extends appopen.AppOpenLoadListener {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(ads.AdEventData adError) {
        AppOpenAdManager manager = this.manager;
        manager.isLoadingAd = false;

        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + adError.message);

    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppOpenAd ad = (AppOpenAd) obj;

        AppOpenAdManager manager = this.manager;
        manager.appOpenAd = ad;
        manager.isLoadingAd = false;
        // loadTime is the base for the four-hour freshness check in both loadAd and showAd.
        manager.loadTime = (new Date()).getTime();

        Log.d("AppOpenAdManager", "onAdLoaded.");

        OpenAdsActivity activity = manager.activity;
        activity.adsPrefs = activity.getSharedPreferences("ads", Context.MODE_PRIVATE);
        int adTotalNum = activity.adsPrefs.getInt("adsShow", 0);
        // The refreshed openAdsShown feeds the reload checks in showAd and AppOpenShowCallback,
        // which load again only while it is 0.
        activity.openAdsShown = activity.adsPrefs.getInt("openAdsShow", 0);
    }
}
