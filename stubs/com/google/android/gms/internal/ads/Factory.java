package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads dependency factory: a provider that builds its value from other providers. */
public interface Factory extends Provider {
}
