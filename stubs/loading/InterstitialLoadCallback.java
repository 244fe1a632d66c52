package loading;

import ads.AdEventData;

/** Stand-in for the Google Mobile Ads InterstitialAdLoadCallback. */
public abstract class InterstitialLoadCallback {
    /** ad is the loaded interstitial.InterstitialAd. */
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(AdEventData error);
}
