package com.google.android.gms.internal.ads;

import android.content.Context;

import adsettings.SettingsRegistry;

/** Stand-in for the Google Mobile Ads flag definitions and their initialization. */
public final class AdFlags {
    /** Whether the app-open load runs on the background executor; off by default. */
    public static final AdFlag appOpenBackgroundLoad = new AdFlag(Boolean.FALSE);

    private AdFlags() {
    }

    /** Puts the defaults of the flags that are not yet set into the settings registry. */
    public static void initialize(Context context) {
        SettingsRegistry.instance.flags.putIfAbsent(appOpenBackgroundLoad, appOpenBackgroundLoad.defaultValue);
        SettingsRegistry.instance.flags.putIfAbsent(ClientFlags.backgroundLoads, ClientFlags.backgroundLoads.defaultValue);
    }
}
