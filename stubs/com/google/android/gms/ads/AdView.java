package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import ads.AdListenerBase;
import ads.AdRequest;

/**
 * Stand-in for the Google Mobile Ads banner view: a plain View. A load completes on the main
 * looper with a blank ad and reports it loaded to the listener set by then.
 */
public class AdView extends View {
    private AdListenerBase listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListenerBase listener) {
        this.listener = listener;
    }

    /**
     * Ignores the request and always reports loaded; the real AdView can call onAdFailedToLoad
     * instead.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListenerBase current = listener;
            if (current != null) {
                current.onAdLoaded();
            }
        });
    }
}
