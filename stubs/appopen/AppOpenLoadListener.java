package appopen;

import ads.AdEventData;

/** Stand-in for the Google Mobile Ads AppOpenAdLoadCallback. */
public abstract class AppOpenLoadListener {
    /** ad is the loaded app-open ad, a com.google.android.gms.ads.appopen.AppOpenAd. */
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdEventData error);
}
