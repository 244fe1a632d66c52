package consent;

import android.content.Context;

import D1.W_2;

/** The privacy screen's consent manager: one per process, over the consent information. */
public final class ConsentManager {
    public static ConsentManager instance;
    public final W_2 consentInformation;

    public ConsentManager(Context context) {
        this.consentInformation = W_2.getConsentInformation(context);
    }

    public final boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }
}
