package billing;

import com.android.billingclient.api.BillingResult;

/** Stand-in for Google Play Billing's BillingClientStateListener: told when setup finishes. */
public interface BillingSetupFinishedListener {
    void onBillingSetupFinished(BillingResult billingResult);
}
