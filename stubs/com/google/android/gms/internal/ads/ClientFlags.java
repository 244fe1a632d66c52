package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads client flags the app-open load reads. */
public final class ClientFlags {
    /** Whether app-open loads may leave the main thread; off by default. */
    public static final AdFlag backgroundLoads = new AdFlag(Boolean.FALSE);

    private ClientFlags() {
    }
}
