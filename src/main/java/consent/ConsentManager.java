/*
 * Thin wrapper over the consent information for a context, and canRequestAds simply asks it. The
 * constructor does not set the static instance field.
 */
package consent;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

/** The privacy screen's consent manager: one per process, over the consent information. */
public final class ConsentManager {
    public static ConsentManager instance;
    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        this.consentInformation = ConsentInformation.getConsentInformation(context);
    }

    public final boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }
}
