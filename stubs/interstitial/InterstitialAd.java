package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;
import ads.FullScreenContentListener;
import loading.InterstitialLoadCallback;

/**
 * Stand-in for the Google Mobile Ads interstitial: a load hands a blank ad to the callback on the
 * main looper; showing it reports shown, then dismissed, to its full-screen callback.
 */
public final class InterstitialAd {
    private FullScreenContentListener callback;

    /**
     * Never calls onLoadFailed, unlike the real load, which can fail.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onLoaded(new InterstitialAd()));
    }

    public void setCallback(FullScreenContentListener callback) {
        this.callback = callback;
    }

    /**
     * Dismissal is reported at once, not when the user closes the ad.
     */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentListener listener = callback;
            if (listener != null) {
                listener.onAdShowedFullScreenContent();
                listener.onAdDismissedFullScreenContent();
            }
        });
    }
}
