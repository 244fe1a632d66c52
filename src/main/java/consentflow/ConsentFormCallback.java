package consentflow;

import D1.UpdateSuccessListener;
import D1.W_2;

import help.ddr.memorycarddatarecoveryassistant.PrivacyPolicy;

import listeners.ConsentCompleteListener;

/**
 * Mode 4: after the consent information update succeeds, the consent form is loaded and shown
 * if required, and its outcome goes to the listener that ends consent gathering.
 */
public final class ConsentFormCallback implements UpdateSuccessListener {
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
        W_2.loadAndShowConsentFormIfRequired(policy, listener);
    }
}
