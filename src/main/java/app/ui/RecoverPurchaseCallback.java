/*
 * Runs when the billing connection on the recovery activity reports that setup has finished. A
 * product-details query starts only when the setup response code is 0; any other code ends here
 * with nothing queried. The reply goes to a ResponseCallback that receives this object.
 * SkuPurchaseClickListener also takes a RecoverPurchaseCallback and reaches the activity through
 * its card field.
 */
package app.ui;

import billing.BillingParams;

import help.ddr.memorycarddatarecoveryassistant.Recover_Data_from_64_GB_Memory_Card;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingResult;

/**
 * After billing setup, this queries details for the single in-app product "memory.card". buttonId
 * only changes the number passed to ResponseCallback: 15 for case 0 and 16 otherwise.
 */
public final class RecoverPurchaseCallback implements billing.BillingSetupFinishedListener {
    public final int buttonId;
    /**
     * Recovery activity whose billingClient runs the query; SkuPurchaseClickListener reads it
     * through this field too.
     */
    public final Recover_Data_from_64_GB_Memory_Card card;

    public RecoverPurchaseCallback(Recover_Data_from_64_GB_Memory_Card recover, int buttonId) {
        this.buttonId = buttonId;
        this.card = recover;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        List tl;
        billing.BillingConnection billingClient;
        switch (buttonId) {
            case 0:
                if (result.responseCode == 0) {
                    tl = new ArrayList();
                    tl.add("memory.card");
                    // The one-item list is copied before it goes into the params, so the query
                    // gets its own ArrayList rather than tl.
                    ArrayList tl_copy = new ArrayList(tl);
                    billingClient = this.card.billingClient;
                    ArrayList skusList = tl_copy;
                    // BillingParams is built with 3 and then given the "inapp" product type and
                    // the one-item list, so only that one-time product is looked up.
                    BillingParams querySkuDetailsParams = new BillingParams(3);
                    querySkuDetailsParams.value = "inapp";
                    querySkuDetailsParams.skuList = skusList;
                    handlers.ResponseCallback listener = new handlers.ResponseCallback(this, 15);
                    billingClient.querySkuDetails(querySkuDetailsParams, listener);
                }
                return;
            // Every id other than 0 runs the same query; the only difference is the 16 passed to
            // ResponseCallback.
            default:
                if (result.responseCode == 0) {
                    tl = new ArrayList();
                    tl.add("memory.card");
                    ArrayList tl_copy_1 = new ArrayList(tl);
                    billingClient = this.card.billingClient;
                    ArrayList skusList1 = tl_copy_1;
                    BillingParams querySkuDetailsParams1 = new BillingParams(3);
                    querySkuDetailsParams1.value = "inapp";
                    querySkuDetailsParams1.skuList = skusList1;
                    handlers.ResponseCallback listener1 = new handlers.ResponseCallback(this, 16);
                    billingClient.querySkuDetails(querySkuDetailsParams1, listener1);
                }
                return;
        }
    }
}
