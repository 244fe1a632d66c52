package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.FullScreenContentListener;

/**
 * Stand-in for the Google Mobile Ads app-open ad: show(activity) reports shown, then dismissed, on
 * the main looper to the full-screen callback held in callbacks.
 */
public final class AppOpenAd {
    /** Holds the full-screen callback that the app attaches before showing. */
    public static final class Callbacks {
        public FullScreenContentListener fullScreenContentCallback;
    }

    public final Callbacks callbacks = new Callbacks();

    /**
     * Dismissal follows at once; the real ad stays on screen until the user closes it.
     */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentListener listener = callbacks.fullScreenContentCallback;
            if (listener != null) {
                listener.onAdShowedFullScreenContent();
                listener.onAdDismissedFullScreenContent();
            }
        });
    }
}
