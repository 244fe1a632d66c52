package billing;

import A0.BillingResult;

/** Stand-in for Google Play Billing's BillingClientStateListener: told when setup finishes. */
public interface BillingSetupFinishedListener {
    void onBillingSetupFinished(BillingResult billingResult);
}
