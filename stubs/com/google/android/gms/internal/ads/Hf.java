package com.google.android.gms.internal.ads;

import Z0.Config;

/** Stand-in for the Google Mobile Ads provider of the client configuration. */
public final class Hf implements mF {
    private final Config config;

    public Hf(Config config) {
        this.config = config;
    }

    @Override
    public Object g() {
        return config;
    }
}
