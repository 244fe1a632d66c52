package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the consent SDK's ConsentInformation: lock guards updateRequested (an update was
 * requested), client is the consent client. Ads may be requested once consent is known not to be
 * required.
 */
public final class ConsentInformation {
    private static ConsentInformation instance;
    public final Object lock = new Object();
    public boolean updateRequested;
    public final ConsentClient client = new ConsentClient();

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    /**
     * Only NOT_REQUIRED allows ads here; the real SDK also allows them once consent is OBTAINED.
     */
    public boolean canRequestAds() {
        return client.consentStatus == ConsentClient.NOT_REQUIRED;
    }

    /** No consent form is ever required here: the listener is told at once, with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentListener listener) {
        listener.onConsentResult(null);
    }
}
