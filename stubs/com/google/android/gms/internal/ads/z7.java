package com.google.android.gms.internal.ads;

import adsettings.SettingsRegistry;

/** Stand-in for a Google Mobile Ads setting flag: a default value, which the settings registry may override. */
public final class z7 {
    public final Object a;

    public z7(Object defaultValue) {
        this.a = defaultValue;
    }

    /** The current value: the registry's, else the default. */
    public Object t() {
        return SettingsRegistry.instance.flags.getOrDefault(this, a);
    }
}
