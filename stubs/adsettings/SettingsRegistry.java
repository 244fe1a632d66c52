package adsettings;

import com.google.android.gms.internal.ads.AdFlag;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the Google Mobile Ads settings registry: the current value of each flag. */
public final class SettingsRegistry {
    public static final SettingsRegistry instance = new SettingsRegistry();

    public final Map<AdFlag, Object> flags = new ConcurrentHashMap<>();
}
