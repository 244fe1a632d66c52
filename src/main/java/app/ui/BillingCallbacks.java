/*
 * Receives billing and task callbacks for one recovery activity and writes their results into that
 * activity's fields. Purchases from a query go to the activity one at a time. A finished task sets
 * savedCount to 3 or 0, saves it, and then opens MainActivity. RecoveryActionListener later
 * branches on that same savedCount.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import billing.BillingResponseListener;
import billing.PurchasesResponseListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import help.ddr.memorycarddatarecoveryassistant.MainActivity;
import help.ddr.memorycarddatarecoveryassistant.Mobile_Phone_SD_Card_Data_Recovery;

import java.util.List;

import tasks.CompletionListener;
import tasks.TaskResult;

public final class BillingCallbacks implements PurchasesResponseListener, BillingResponseListener, CompletionListener {
    public final Mobile_Phone_SD_Card_Data_Recovery activity;

    public BillingCallbacks(Mobile_Phone_SD_Card_Data_Recovery activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingResponse(BillingResult iabResult) {
        Mobile_Phone_SD_Card_Data_Recovery activity = this.activity;
        Log.i(activity.developerId, iabResult.debugMessage);
        // Zero is the Play Billing OK code, and only then is the extra debug line logged.
        if (iabResult.responseCode == 0) {
            Log.d("a", "a");
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        Mobile_Phone_SD_Card_Data_Recovery activity = this.activity;
        if (billingResult.responseCode == 0 && list != null) {
            // The raw list is cast to Purchase elements; any other element type fails here with
            // ClassCastException.
            for (Purchase purchase : (List<Purchase>) list) {
                activity.handlePurchase(purchase);
                // This is overwritten on each pass, so with two purchases orderNumber ends as the
                // first SKU of the second one; a purchase with an empty SKU list would throw here.
                activity.orderNumber = (String) purchase.getSkus().get(0);
            }
        }
    }

    @Override
    public void onComplete(TaskResult result) {
        Mobile_Phone_SD_Card_Data_Recovery activity = this.activity;
        if (result.isSuccessful()) {
            activity.savedCount = 3;
        } else {
            activity.savedCount = 0;
        }
        SharedPreferences prefs = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        activity.prefs = prefs;
        SharedPreferences.Editor editor = prefs.edit();
        // Stored under key1, which is separate from the key entry that RecoveryActionListener
        // writes in the same MyPref file.
        editor.putInt("key1", activity.savedCount);
        // apply writes asynchronously, so the MainActivity launch below does not wait for the
        // write to reach disk.
        editor.apply();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
