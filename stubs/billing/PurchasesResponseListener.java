package billing;

import java.util.List;

import com.android.billingclient.api.BillingResult;

/** Stand-in for Google Play Billing's PurchasesResponseListener: the owned purchases. */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List purchases);
}
