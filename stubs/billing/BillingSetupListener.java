package billing;

import A0.BillingResult;

/**
 * Stand-in for Google Play Billing's acknowledge and consume response listeners: one result.
 */
public interface BillingSetupListener {
    void onBillingSetupFinished(BillingResult billingResult);
}
