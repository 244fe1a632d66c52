package flow;

import billing.FlowParams;

import com.android.billingclient.api.SkuDetails;

/** Stand-in for Google Play Billing's BillingFlowParams.Builder. */
public final class FlowParamsBuilder {
    public SkuDetails skuDetails;

    /**
     * Returns void, unlike the real builder's chainable setSkuDetails.
     */
    public void setSkuDetails(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public FlowParams build() {
        if (skuDetails == null) {
            throw new IllegalArgumentException("SkuDetails must be set");
        }
        return new FlowParams(skuDetails);
    }
}
