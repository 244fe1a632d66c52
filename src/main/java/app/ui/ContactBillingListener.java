/*
 * Handles billing responses for the Contact screen. A setup result is only logged. A successful
 * purchases query hands each purchase to the screen and records that purchase's first SKU as the
 * screen's orderId.
 */
package app.ui;

import android.util.Log;

import billing.BillingResponseListener;
import billing.PurchasesResponseListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import help.ddr.memorycarddatarecoveryassistant.Contact;

import java.util.List;

public final class ContactBillingListener implements BillingResponseListener, PurchasesResponseListener {

    public final Contact contact;

    public ContactBillingListener(Contact activity) {
        this.contact = activity;
    }

    @Override
    public final void onBillingResponse(BillingResult billingResult) {
        // The screen's passphrase field serves as the log tag.
        Log.i(contact.passphrase, billingResult.debugMessage);
        if (billingResult.responseCode == 0) {
            Log.d("a", "a");

        }
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        if (billingResult.responseCode == 0
                && purchases != null) {
            // Each pass overwrites orderId, so after several purchases it holds the first SKU of
            // the last one. An empty SKU list makes get(0) throw IndexOutOfBoundsException.
            for (Purchase purchase : (List<Purchase>) purchases) {
                contact.handlePurchase(purchase);
                contact.orderId = (String) purchase.getSkus().get(0);
            }
        }
    }
}
