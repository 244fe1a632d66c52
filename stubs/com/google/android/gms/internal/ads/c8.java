package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads client flags the app-open load reads. */
public final class c8 {
    /** Whether app-open loads may leave the main thread; off by default. */
    public static final z7 d = new z7(Boolean.FALSE);

    private c8() {
    }
}
