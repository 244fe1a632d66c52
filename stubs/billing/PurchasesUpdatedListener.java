package billing;

import A0.BillingResult;

import java.util.List;

/** Stand-in for Google Play Billing's PurchasesResponseListener: the owned purchases. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
