package A0;

import java.util.List;

/** Stand-in for Google Play Billing's PurchasesUpdatedListener: the client's purchase listener. */
public interface PurchaseUpdateListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
