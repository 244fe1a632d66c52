package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequestBuilder;
import appopen.AppOpenLoadListener;

/** Stand-in for the Google Mobile Ads app-open loader: a() hands a blank ad to the callback on the main looper. */
public final class k6 {
    private final AppOpenLoadListener callback;

    /** format is the SDK's app-open ad format code (3); the blank ad depends on none of the arguments but the callback. */
    public k6(Context context, String adUnitId, AdRequestBuilder requestData, int format, AppOpenLoadListener callback) {
        this.callback = callback;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new b6()));
    }
}
