package app.ui;

import com.google.android.gms.internal.ads.ek;

import help.ddr.memorycarddatarecoveryassistant.Recover_Data_from_64_GB_Memory_Card;

import java.util.ArrayList;
import java.util.List;

/**
 * After billing setup, this queries details for the single in-app product "memory.card". buttonId
 * only changes the number passed to SkuQueryListener: 15 for case 0 and 16 otherwise.
 */
public final class RecoverPurchaseCallback implements billing.BillingSetupFinishedListener {
    public final int buttonId;
    public final Recover_Data_from_64_GB_Memory_Card card;

    public RecoverPurchaseCallback(Recover_Data_from_64_GB_Memory_Card recover, int buttonId) {
        this.buttonId = buttonId;
        this.card = recover;
    }

    @Override
    public final void onBillingSetupFinished(billing.BillingOutcome result) {
        List tl;
        billing.BillingConnection billingClient;
        switch (buttonId) {
            case 0:
                // Nothing is queried unless setup returned code 0, and this callback does not
                // retry.
                if (result.responseCode == 0) {
                    tl = new ArrayList();
                    tl.add("memory.card");
                    // The list is copied before it goes into the query parameters, so later
                    // changes to tl do not reach them.
                    ArrayList tl_copy = new ArrayList(tl);
                    billingClient = this.card.billingClient;
                    ArrayList skusList = tl_copy;
                    ek querySkuDetailsParams = new ek(3);
                    querySkuDetailsParams.g = "inapp";
                    querySkuDetailsParams.h_2 = skusList;
                    handler.SkuQueryListener listener = new handler.SkuQueryListener(this, 15);
                    billingClient.querySkus(querySkuDetailsParams, listener);
                }
                return;
            default:
                if (result.responseCode == 0) {
                    tl = new ArrayList();
                    tl.add("memory.card");
                    ArrayList tl_copy_1 = new ArrayList(tl);
                    billingClient = this.card.billingClient;
                    ArrayList skusList1 = tl_copy_1;
                    ek querySkuDetailsParams1 = new ek(3);
                    querySkuDetailsParams1.g = "inapp";
                    querySkuDetailsParams1.h_2 = skusList1;
                    handler.SkuQueryListener listener1 = new handler.SkuQueryListener(this, 16);
                    billingClient.querySkus(querySkuDetailsParams1, listener1);
                }
                return;
        }
    }
}
