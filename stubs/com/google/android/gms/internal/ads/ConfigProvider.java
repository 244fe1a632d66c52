package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads provider of the client configuration. */
public final class ConfigProvider implements Provider {
    private final Config config;

    public ConfigProvider(Config config) {
        this.config = config;
    }

    @Override
    public Object get() {
        return config;
    }
}
