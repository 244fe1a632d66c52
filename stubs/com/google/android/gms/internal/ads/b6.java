package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.FullScreenContentListener;

/**
 * Stand-in for the Google Mobile Ads app-open ad: b(activity) shows it, reporting shown, then
 * dismissed, on the main looper to the full-screen callback held in b.f.
 */
public final class b6 {
    /** Holds the full-screen callback that the app attaches before showing. */
    public static final class Callbacks {
        public FullScreenContentListener f;
    }

    public final Callbacks b = new Callbacks();

    public void b(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentListener listener = b.f;
            if (listener != null) {
                listener.onAdShowedFullScreenContent();
                listener.onAdDismissedFullScreenContent();
            }
        });
    }
}
