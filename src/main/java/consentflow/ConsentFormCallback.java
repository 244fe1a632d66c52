/*
 * Runs when the consent information update succeeds. It asks for the consent form to be loaded and
 * shown when needed, with the privacy screen as host, and hands the held listener the result.
 */
package consentflow;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.OnConsentInfoUpdateSuccessListener;

import help.ddr.memorycarddatarecoveryassistant.PrivacyPolicy;

import listeners.ConsentCompleteListener;

/**
 * Mode 4: after the consent information update succeeds, the consent form is loaded and shown
 * if required, and its outcome goes to the listener that ends consent gathering.
 */
public final class ConsentFormCallback implements OnConsentInfoUpdateSuccessListener {
    public final PrivacyPolicy policy;
    public final int mode;
    public final ConsentCompleteListener listener;

    public ConsentFormCallback(PrivacyPolicy policy, int mode, ConsentCompleteListener listener) {
        this.policy = policy;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // The mode field is never consulted, so every instance does the same thing.
        ConsentInformation.loadAndShowConsentFormIfRequired(policy, listener);
    }
}
