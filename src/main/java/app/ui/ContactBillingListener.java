package app.ui;

import android.util.Log;

import billing.BillingCallback;
import billing.BillingListener;
import billing.BillingStatus;

import com.android.billingclient.api.Purchase;

import help.ddr.memorycarddatarecoveryassistant.Contact;

import java.util.List;

public final class ContactBillingListener implements BillingListener, BillingCallback {

    public final Contact contact;

    public ContactBillingListener(Contact activity) {
        this.contact = activity;
    }

    @Override
    public final void onBillingSetupFinished(BillingStatus billingResult) {
        Log.i(contact.tag, billingResult.debugMessage);
        if (billingResult.responseCode == 0) {
            Log.d("a", "a");

        }
    }

    @Override
    public final void onPurchasesUpdated(BillingStatus billingResult, List purchases) {
        if (billingResult.responseCode == 0
                && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                contact.handlePurchase(purchase);
                contact.orderId = (String) purchase.a().get(0);
            }
        }
    }
}
