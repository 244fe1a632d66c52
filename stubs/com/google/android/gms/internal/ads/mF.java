package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads dependency provider: g() gives the value. */
public interface mF {
    Object g();
}
