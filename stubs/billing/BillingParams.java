package billing;

import java.util.List;

/**
 * Stand-in for Google Play Billing's request parameters. The kind says which: 0 acknowledge or
 * consume (value is the purchase token), 1 query purchases (value is the product type), 3 query
 * SKU details (value is the product type, skuList the product ids).
 */
public final class BillingParams {
    public final int kind;
    public String value;
    public List skuList;

    public BillingParams(int kind) {
        this.kind = kind;
    }

    public BillingParams build() {
        return this;
    }
}
