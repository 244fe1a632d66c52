package app.ui;

import billing.ResponseResult;
import billing.SetupListener;
import billing.StoreClient;

import com.google.android.gms.internal.ads.ek;

import help.ddr.memorycarddatarecoveryassistant.Mobile_Phone_SD_Card_Data_Recovery;

import java.util.ArrayList;

import skus.SkuDetailsCallback;

/**
 * Both branches send the same query. They differ only in the tag, 11 or 12, given to
 * SkuDetailsCallback.
 */
public final class BillingSetupListener implements SetupListener {
    public final int action;
    public final Mobile_Phone_SD_Card_Data_Recovery activity;


    public BillingSetupListener(Mobile_Phone_SD_Card_Data_Recovery activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(ResponseResult billingResult) {
        switch (action) {
            case 0:
                // A nonzero setup code skips the query, so the details callback never runs.
                if (billingResult.code == 0) {
                    ArrayList skuList = new ArrayList<>();
                    // The only product requested is the in-app id "memory.card".
                    skuList.add("memory.card");
                    // The query receives a fresh copy of the one-item list.
                    skuList = new ArrayList<>(skuList);
                    StoreClient client = activity.billingClient;
                    SkuDetailsCallback listener = new SkuDetailsCallback(this, 11);
                    ek skuDetailsParams = new ek(3);
                    skuDetailsParams.g = "inapp";
                    skuDetailsParams.h_2 = skuList;
                    client.querySkuDetails(skuDetailsParams, listener);
                }
                break;
            default:
                if (billingResult.code == 0) {
                    ArrayList skuList = new ArrayList<>();
                    skuList.add("memory.card");
                    skuList = new ArrayList<>(skuList);
                    StoreClient client1 = activity.billingClient;
                    SkuDetailsCallback listener = new SkuDetailsCallback(this, 12);
                    ek params = new ek(3);
                    params.g = "inapp";
                    params.h_2 = skuList;
                    client1.querySkuDetails(params, listener);
                }
        }
    }
}
