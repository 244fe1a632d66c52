package billing;

import com.android.billingclient.api.BillingResult;

/**
 * Stand-in for Google Play Billing's acknowledge and consume response listeners: one result.
 */
public interface BillingResponseListener {
    void onBillingResponse(BillingResult billingResult);
}
