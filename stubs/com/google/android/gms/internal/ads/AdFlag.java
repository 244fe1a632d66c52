package com.google.android.gms.internal.ads;

import adsettings.SettingsRegistry;

/** Stand-in for a Google Mobile Ads setting flag: a default value, which the settings registry may override. */
public final class AdFlag {
    public final Object defaultValue;

    public AdFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The current value: the registry's, else the default. */
    public Object get() {
        return SettingsRegistry.instance.flags.getOrDefault(this, defaultValue);
    }
}
