/*
 * Collects the recovery screen's billing and task callbacks in one object tied to
 * Recover_Data_from_64_GB_Memory_Card. Billing responses are only logged. The purchases query
 * passes each owned purchase to the activity's handlePurchase. A completed task stores its outcome
 * as 3 or 0 under "key1" in "MyPref" and then opens MainActivity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import help.ddr.memorycarddatarecoveryassistant.MainActivity;
import help.ddr.memorycarddatarecoveryassistant.Recover_Data_from_64_GB_Memory_Card;

import java.util.Iterator;
import java.util.List;

/**
 * Receives billing responses, owned purchases and a check result for the recovery screen.
 */
public final class RecoverBillingListener implements billing.BillingResponseListener, tasks.CompletionListener, billing.PurchasesResponseListener {
    public final Recover_Data_from_64_GB_Memory_Card activity;

    public RecoverBillingListener(Recover_Data_from_64_GB_Memory_Card recover) {
        this.activity = recover;
    }

    @Override
    public void onBillingResponse(BillingResult result) {
        Recover_Data_from_64_GB_Memory_Card cardActivity = this.activity;
        cardActivity.getClass();
        String message = result.debugMessage;
        // The debug message is logged under the tag held in the activity's passphrase field.
        Log.i(cardActivity.passphrase, message);
        // Only code 0 adds a further debug line; other codes get nothing beyond the log above.
        if (result.responseCode == 0) {
            Log.d("a", "a");
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List purchases) {
        Recover_Data_from_64_GB_Memory_Card context = this.activity;
        context.getClass();
        String str = null;
        // Purchases are handled only on code 0 with a non-null list. orderNumber takes the first
        // entry of each purchase.getSkus(), so the last purchase in the list wins.
        if (result.responseCode == 0) {
            if (purchases != null) {
                Iterator iterator = purchases.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Purchase purchase = (Purchase) iterator.next();
                    context.handlePurchase(purchase);
                    str = (String) purchase.getSkus().get(0);
                    context.orderNumber = str;
                }
            }
        }
    }

    @Override
    public void onComplete(tasks.TaskResult result) {
        Recover_Data_from_64_GB_Memory_Card context = this.activity;
        context.getClass();
        // Success maps to 3 and failure to 0. The value is also kept in savedKeyAlt, which
        // RecoverClickListener reads to choose between the review flow (0) and the store path.
        if (result.isSuccessful()) {
            context.savedKeyAlt = 3;
        } else {
            context.savedKeyAlt = 0;
        }

        int variable = context.savedKeyAlt;
        // myPrefs is reassigned to the "MyPref" file here, so the write below and later reads
        // through the field use the same preferences.
        context.myPrefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        Recover_Data_from_64_GB_Memory_Card activity = this.activity;
        SharedPreferences prefs = activity.myPrefs;
        SharedPreferences.Editor prefsEditor = prefs.edit();
        String key = "key1";
        prefsEditor.putInt(key, variable);
        // apply writes to disk asynchronously, so MainActivity may start before the write
        // finishes. Reads of the same preferences in memory already see the new value.
        prefsEditor.apply();
        Intent intent = new Intent(context, MainActivity.class);
        // The recovery activity is not finished, so it stays under MainActivity in the back stack.
        context.startActivity(intent);
    }

}
