/*
 * One listener type with two roles, chosen by mode. Mode 8 forwards to the mode 14 listener it
 * holds as owner, and mode 14 logs any form error and then starts ads if consent allows.
 */
package listeners;

import android.util.Log;

import adsclient.AdsClient;

import com.google.android.ump.ConsentListener;
import com.google.android.ump.FormError;

import help.ddr.memorycarddatarecoveryassistant.PrivacyPolicy;

/**
 * Consent gathering on the privacy screen. Mode 14 ends it: when ads may be requested, the ads
 * are initialized, once (PrivacyPolicy's pending flag). Mode 8 takes a failed update and hands
 * it to the mode 14 listener it holds.
 */
public final class ConsentCompleteListener implements ConsentListener {
    public final Object owner;
    public final int mode;

    public ConsentCompleteListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onConsentResult(FormError error) {
        if (mode == 8) {
            ((ConsentCompleteListener) owner).onConsentResult(error);
            return;
        }
        // Gathering still ends on error; the warning is only logged.
        if (error != null) {
            Log.w("PrivacyPolicy", error.errorCode + ": " + error.message);
        }
        PrivacyPolicy policy = (PrivacyPolicy) owner;
        // getAndSet flips the flag and returns its old value, so of two results only the first
        // sees false.
        if (policy.consentManager.canRequestAds() && !policy.pending.getAndSet(true)) {
            AdsClient.getInstance().initialize(policy, null);
        }
    }
}
