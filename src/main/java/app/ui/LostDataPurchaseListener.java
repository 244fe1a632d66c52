package app.ui;

import billing.BillingParams;

import help.ddr.memorycarddatarecoveryassistant.LostData;

import java.util.ArrayList;

import com.android.billingclient.api.BillingResult;

/**
 * Billing-ready listener for LostData. The modes differ only in the ResponseCallback mode that
 * gets the query result: 9 for mode 0, 10 for any other.
 */
public final class LostDataPurchaseListener implements billing.BillingSetupFinishedListener {
    public final int mode;
    public final LostData activity;

    public LostDataPurchaseListener(LostData activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // On a successful setup, query the "memory.card" in-app product.
        switch (mode) {
            case 0: {
                // A non-zero code sends no query and nothing retries it.
                if (billingResult.responseCode == 0) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add("memory.card");
                    // The request gets a copy of the one-item ID list.
                    ArrayList list = new ArrayList(arrayList);
                    billing.BillingConnection billingClient = activity.billingClient;
                    BillingParams params = new BillingParams(3);
                    params.value = "inapp";
                    params.skuList = list;
                    handlers.ResponseCallback callback = new handlers.ResponseCallback(this, 9);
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
                    handlers.ResponseCallback callback = new handlers.ResponseCallback(this, 10);
                    billingClient.querySkuDetails(params, callback);
                }
            }
        }



    }

}
