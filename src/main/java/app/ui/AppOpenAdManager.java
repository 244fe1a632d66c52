/*
 * Keeps at most one app-open ad cached for an OpenAdsActivity, loading it on demand and showing it
 * only while it is fresh. loadAd starts a request, and AppOpenLoadCallback writes the result back
 * into appOpenAd, isLoadingAd and loadTime. showAd hands the ad an AppOpenShowCallback, which
 * clears the cache when the ad closes or fails and may request a new one. The isLoadingAd and
 * isShowingAd flags stop loads and shows from overlapping. All of this state is public and is
 * changed directly by those callbacks.
 */
package app.ui;

import consent.ConsentManager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.AppOpenAdLoader;
import com.google.android.gms.internal.ads.ClientFlags;

import help.ddr.memorycarddatarecoveryassistant.OpenAdsActivity;

import java.util.Date;

public final class AppOpenAdManager {
    /**
     * Cached ad. It is null before the first load and after a show ends or fails.
     */
    public AppOpenAd appOpenAd;
    public final ConsentManager adsHelper;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public final OpenAdsActivity activity;
    /**
     * Wall-clock milliseconds at which appOpenAd was stored; 0 until the first successful load.
     */
    public long loadTime;

    public final String adUnitId;

    public AppOpenAdManager(OpenAdsActivity activity1) {
        this.activity = activity1;
        this.adUnitId = activity1.getString(2131623965);
        Context applicationContext = activity1.getApplicationContext();
        // One ConsentManager is shared process-wide. It is created lazily from the application context
        // on first use.
        if (ConsentManager.instance == null) {
            ConsentManager.instance = new ConsentManager(applicationContext);
        }
        this.adsHelper = ConsentManager.instance;
        this.appOpenAd = null;
        this.isLoadingAd = false;
        this.isShowingAd = false;
        this.loadTime = 0L;
    }

    public final void loadAd(Context context) {
        // Load only when idle and no cached ad younger than four hours exists.
        if (!this.isLoadingAd && (this.appOpenAd == null || (new Date()).getTime() - this.loadTime >= 14400000L)) {
            // The flag is set before requesting, so a second call during the load returns early.
            // AppOpenLoadCallback clears it on both success and failure.
            this.isLoadingAd = true;
            ads.AdRequestBuilder requestBuilder = new ads.AdRequestBuilder(0);
            ads.AdRequest request = new ads.AdRequest(requestBuilder);
            AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this);
            checks.Guards.requireNonNull(context, "Context cannot be null.");
            String s = this.adUnitId;
            checks.Guards.requireNonNull(s, "adUnitId cannot be null.");
            // These guards throw on a null context, a null unit id or a call off the main thread,
            // before any loading path is chosen.
            checks.Guards.requireMainThread("#008 Must be called on the main UI thread.");
            AdFlags.initialize(context);
            // Only when both the client flag and the background-load flag are on does the load run
            // on the background executor and return. Otherwise the loader below runs on the
            // calling thread.
            if ((Boolean) ClientFlags.backgroundLoads.get()) {
                AdFlag flag = AdFlags.appOpenBackgroundLoad;
                if ((Boolean) adsettings.SettingsRegistry.instance.flags.get(flag)) {
                    adthreads.AdExecutors.background.execute(new appopen.LoadTask(context, s, request, loadCallback, 0));
                    return;
                }
            }
            AppOpenAdLoader loader = new AppOpenAdLoader(context, s, request.requestData, 3, loadCallback);
            loader.load();
        }
    }

    public final void showAd(Activity activity1, adflow.ShowCompleteCallback callback) {
        if (this.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }
        // A missing or stale ad still completes the callback at once, so the caller can go on. A
        // new load is requested only when consent allows ad requests and openAdsShown is 0.
        if (this.appOpenAd == null || (new Date()).getTime() - this.loadTime >= 14400000L) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            callback.onComplete();
            if (this.adsHelper.canRequestAds()) {
                if(this.activity.openAdsShown == 0){
                    loadAd(activity1);
                }
            }
            return;
        }
        Log.d("AppOpenAdManager", "Will show ad.");
        AppOpenAd appOpenAd = this.appOpenAd;
        AppOpenShowCallback showCallback = new AppOpenShowCallback(this, callback, activity1);
        // The show callback is attached before show, so dismissal or failure can reset isShowingAd
        // and the cache.
        appOpenAd.callbacks.fullScreenContentCallback = showCallback;
        isShowingAd = true;
        appOpenAd.show(activity1);
    }
}
