package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads provider of the application context. */
public final class ContextProvider implements Provider {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context;
    }
}
