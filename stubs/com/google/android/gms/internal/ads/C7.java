package com.google.android.gms.internal.ads;

import android.content.Context;

import adsettings.SettingsRegistry;

/** Stand-in for the Google Mobile Ads flag definitions and their initialization. */
public final class C7 {
    /** Whether the app-open load runs on the background executor; off by default. */
    public static final z7 ia = new z7(Boolean.FALSE);

    private C7() {
    }

    /** Puts the defaults of the flags that are not yet set into the settings registry. */
    public static void a(Context context) {
        SettingsRegistry.instance.flags.putIfAbsent(ia, ia.a);
        SettingsRegistry.instance.flags.putIfAbsent(c8.d, c8.d.a);
    }
}
