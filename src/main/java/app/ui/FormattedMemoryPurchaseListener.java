/*
 * Waits for the billing connection of a FormattedMemory screen to finish setup. When setup
 * succeeds, it asks that screen's billingClient for the details of one in-app product. The results
 * go to a handlers.ResponseCallback, and the only thing mode changes is that callback's tag.
 */
package app.ui;

import billing.BillingParams;

import help.ddr.memorycarddatarecoveryassistant.FormattedMemory;

import java.util.ArrayList;

import com.android.billingclient.api.BillingResult;

public final class FormattedMemoryPurchaseListener implements billing.BillingSetupFinishedListener {
    /**
     * Mode 0 tags the callback 6, and any other value tags it 7.
     */
    public final int mode;
    public final FormattedMemory activity;

    public FormattedMemoryPurchaseListener(FormattedMemory activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // On a successful setup, query the "memory.card" in-app product.
        switch (mode) {
            case 0: {
                // With any non-zero response code nothing is queried, and this listener makes no
                // retry.
                if (billingResult.responseCode == 0) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add("memory.card");
                    // Copies the single-item list into a new list, so params.skuList holds a list
                    // separate from the one built above.
                    ArrayList list = new ArrayList(arrayList);
                    billing.BillingConnection billingClient = activity.billingClient;
                    // The billingClient is read from the activity at the moment of the call, so
                    // the activity must have set it before setup finishes.
                    BillingParams params = new BillingParams(3);
                    params.value = "inapp";
                    params.skuList = list;
                    handlers.ResponseCallback callback = new handlers.ResponseCallback(this, 6);
                    billingClient.querySkuDetails(params, callback);
                }
                return;
            }
            default: {
                if (billingResult.responseCode == 0) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add("memory.card");
                    ArrayList list = new ArrayList(arrayList);
                    billing.BillingConnection billingClient = activity.billingClient;
                    BillingParams params = new BillingParams(3);
                    params.value = "inapp";
                    params.skuList = list;
                    handlers.ResponseCallback callback = new handlers.ResponseCallback(this, 7);
                    billingClient.querySkuDetails(params, callback);
                }
            }
        }
    }

}
