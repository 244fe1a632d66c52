/*
 * Serves three billing callbacks for the FormattedMemory screen. Setup results are only logged. A
 * successful purchases query passes each purchase to the screen and stores its first SKU as
 * orderId. When a purchases task completes, its outcome becomes a count of 3 or 0, which is saved
 * under key1 in the MyPref preferences before MainActivity is started.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import billing.BillingResponseListener;
import billing.PurchasesResponseListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import help.ddr.memorycarddatarecoveryassistant.FormattedMemory;
import help.ddr.memorycarddatarecoveryassistant.MainActivity;

import java.util.List;

import tasks.CompletionListener;
import tasks.TaskResult;

public final class FormattedMemoryBillingListener implements BillingResponseListener, CompletionListener, PurchasesResponseListener {

    public final FormattedMemory memory;

    public FormattedMemoryBillingListener(FormattedMemory activity) {
        this.memory = activity;
    }

    @Override
    public final void onBillingResponse(BillingResult billingResult) {
        Log.i(memory.passphrase, billingResult.debugMessage);
        if (billingResult.responseCode == 0) {
            Log.d("a", "a");
        }
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        if (billingResult.responseCode == 0
                && purchases != null) {
            // Later purchases overwrite orderId, so it ends as the first SKU of the last purchase;
            // an empty SKU list throws on get(0).
            for (Purchase purchase : (List<Purchase>) purchases) {
                memory.handlePurchase(purchase);
                memory.orderId = (String) purchase.getSkus().get(0);
            }
        }
    }

    @Override
    public void onComplete(TaskResult queryPurchasesResult) {
        if (queryPurchasesResult.isSuccessful()) {
            // Success stores 3 and failure stores 0; both outcomes go on to save the value and
            // navigate.
            memory.savedCount = 3;
        } else {
            memory.savedCount = 0;
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so MainActivity already sees the value through the same preferences object.
        memory.prefs = memory.getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor prefsEditor = memory.prefs.edit();
        prefsEditor.putInt("key1", memory.savedCount);
        prefsEditor.apply();
        Intent in = new Intent(memory, MainActivity.class);
        memory.startActivity(in);
    }
}
