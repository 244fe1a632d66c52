package app.ui;

import android.util.Log;

/**
 * Logs an ad load error as its domain, code and message.
 */
public final class LoadErrorLogger extends ads.AdListenerBase {
    @Override
    public final void onAdFailedToLoad(ads.AdEventData adError) {
        Integer code = adError.code;
        String message = (String) adError.message;
        String domainName = (String) adError.domain;
        Log.d("LoadErrorLogger", String.format("domain: %s, code: %d, message: %s", domainName, code, message));
    }
}
