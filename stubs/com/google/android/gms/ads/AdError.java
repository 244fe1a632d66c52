package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads AdError: a code, the domain it comes from and a message. */
public final class AdError {
    public final int code;
    public final String domain;
    public final String message;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
