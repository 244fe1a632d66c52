package billing;

import com.android.billingclient.api.SkuDetails;

import flow.FlowParamsBuilder;

/** Stand-in for Google Play Billing's BillingFlowParams: the product to buy. */
public final class FlowParams {
    public final SkuDetails skuDetails;

    public FlowParams(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static FlowParamsBuilder newBuilder() {
        return new FlowParamsBuilder();
    }
}
