package billing;

import java.util.List;

import com.android.billingclient.api.BillingResult;

/** Stand-in for Google Play Billing's SKU details answer: the result and the details found. */
public final class BillingPayload {
    public final BillingResult result;
    public final List skuDetails;

    public BillingPayload(BillingResult result, List skuDetails) {
        this.result = result;
        this.skuDetails = skuDetails;
    }
}
