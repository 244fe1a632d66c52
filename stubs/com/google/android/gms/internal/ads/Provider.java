package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads dependency provider: get() gives the value. */
public interface Provider {
    Object get();
}
