package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequestBuilder;
import appopen.AppOpenLoadListener;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** Stand-in for the Google Mobile Ads app-open loader: load() hands a blank ad to the callback on the main looper. */
public final class AppOpenAdLoader {
    private final AppOpenLoadListener callback;

    /** format is the SDK's app-open ad format code (3); the blank ad depends on none of the arguments but the callback. */
    public AppOpenAdLoader(Context context, String adUnitId, AdRequestBuilder requestData, int format, AppOpenLoadListener callback) {
        this.callback = callback;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
    }
}
