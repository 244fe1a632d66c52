package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads client configuration the video controller sink is built with. */
public final class Config {
}
