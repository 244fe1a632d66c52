/*
 * Reacts to the end of billing setup by querying in-app product details for the single product id
 * memory.card through the activity's billingClient. The query runs only when setup returned code
 * 0. The action given at construction selects the branch: 0 takes the first, and every other
 * value, negative ones included, takes the default.
 */
package app.ui;

import billing.BillingConnection;
import billing.BillingParams;
import billing.BillingSetupFinishedListener;

import help.ddr.memorycarddatarecoveryassistant.Mobile_Phone_SD_Card_Data_Recovery;

import java.util.ArrayList;

import handlers.ResponseCallback;

import com.android.billingclient.api.BillingResult;

/**
 * Both branches send the same query. They differ only in the tag, 11 or 12, given to
 * ResponseCallback.
 */
public final class BillingSetupListener implements BillingSetupFinishedListener {
    public final int action;
    public final Mobile_Phone_SD_Card_Data_Recovery activity;


    public BillingSetupListener(Mobile_Phone_SD_Card_Data_Recovery activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        switch (action) {
            case 0:
                // A failed setup sends no query and creates no ResponseCallback, so nothing
                // further happens for this setup.
                if (billingResult.responseCode == 0) {
                    ArrayList skuList = new ArrayList<>();
                    skuList.add("memory.card");
                    // The one-element list is copied into a fresh ArrayList before it is attached
                    // to the params.
                    skuList = new ArrayList<>(skuList);
                    BillingConnection client = activity.billingClient;
                    ResponseCallback listener = new ResponseCallback(this, 11);
                    // The value inapp is the Play Billing product type for one-time products, and
                    // skuList names the products to look up.
                    BillingParams skuDetailsParams = new BillingParams(3);
                    skuDetailsParams.value = "inapp";
                    skuDetailsParams.skuList = skuList;
                    // The details come back asynchronously to the listener, which was given this
                    // object and tag 11.
                    client.querySkuDetails(skuDetailsParams, listener);
                }
                break;
            default:
                if (billingResult.responseCode == 0) {
                    ArrayList skuList = new ArrayList<>();
                    skuList.add("memory.card");
                    skuList = new ArrayList<>(skuList);
                    BillingConnection client1 = activity.billingClient;
                    ResponseCallback listener = new ResponseCallback(this, 12);
                    BillingParams params = new BillingParams(3);
                    params.value = "inapp";
                    params.skuList = skuList;
                    // Identical request to the first branch, except the listener was created with
                    // tag 12.
                    client1.querySkuDetails(params, listener);
                }
        }
    }
}
