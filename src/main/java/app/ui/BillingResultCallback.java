/*
 * Two-step billing callback. A successful setup triggers an in-app SKU query on the owning
 * screen's static billing client, with this object as the response listener, and a successful
 * response rebinds that screen's purchase button. A non-zero response code at either step ends the
 * chain without any message.
 */
package app.ui;

import android.app.Activity;
import android.widget.Button;

import billing.BillingConnection;
import billing.BillingParams;
import billing.BillingPayload;
import billing.BillingSetupFinishedListener;
import billing.SkuDetailsResponseListener;

import help.ddr.memorycarddatarecoveryassistant.Contact;
import help.ddr.memorycarddatarecoveryassistant.Order;

import java.util.ArrayList;

import com.android.billingclient.api.BillingResult;

/**
 * Billing for the Contact (mode 15) and Order (mode 17) screens: once setup succeeds it queries
 * the "memory.card" product, and its details make the screen's purchase button launch the
 * billing flow (PurchaseClickListener index 0 for Contact, 4 for Order).
 */
public final class BillingResultCallback implements BillingSetupFinishedListener, SkuDetailsResponseListener {
    public final Activity owner;
    public final int mode;

    public BillingResultCallback(Activity owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Only response code 0 continues; any other setup result leaves the button as it was.
        if (billingResult.responseCode != 0) {
            return;
        }
        ArrayList skuList = new ArrayList();
        skuList.add("memory.card");
        BillingParams params = new BillingParams(3);
        params.value = "inapp";
        params.skuList = skuList;
        // Every mode other than 15 uses Order's client, so the mode must match the owner's type.
        BillingConnection billingClient = mode == 15 ? Contact.billingClient : Order.billingClient;
        billingClient.querySkuDetails(params, this);
    }

    @Override
    public final void onResponse(BillingPayload payload) {
        if (payload.result.responseCode != 0 || payload.skuDetails == null) {
            return;
        }
        // The details are copied into a new list, which the click listener keeps.
        ArrayList skus = new ArrayList(payload.skuDetails);
        // The cast follows the mode: mode 15 needs a Contact owner and any other mode an Order
        // owner, or a ClassCastException is thrown.
        if (mode == 15) {
            ((Contact) owner).shareButton.setOnClickListener(new PurchaseClickListener(this, skus, 0));
        } else {
            Button orderButton = ((Order) owner).orderButton;
            orderButton.setOnClickListener(new PurchaseClickListener(this, skus, 4));
        }
    }
}
