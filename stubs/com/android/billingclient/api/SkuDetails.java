package com.android.billingclient.api;

/** Stand-in for Google Play Billing's SkuDetails: a product id and its type. */
public final class SkuDetails {
    public final String sku;
    public final String type;

    public SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }
}
