package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads provider of the application context. */
public final class zf implements mF {
    private final Context context;

    public zf(Context context) {
        this.context = context;
    }

    @Override
    public Object g() {
        return context;
    }
}
