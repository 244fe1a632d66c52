package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads AdError: a code, the domain it comes from and a message. */
public final class tp {
    public final int a;
    public final String b;
    public final String c;

    public tp(int code, String message, String domain) {
        this.a = code;
        this.c = message;
        this.b = domain;
    }
}
