/*
 * Handles three callbacks for one LostData screen. It logs each billing response under the
 * activity's developerId. It passes each owned purchase from a purchases query to the activity's
 * handlePurchase and records the purchase's first SKU in orderNumber. When the task completes, it
 * stores the outcome as savedKeyAlt under "key1" in "MyPref" and then opens MainActivity.
 * LostDataClickListener tests the same savedKeyAlt to choose between the review flow and the store
 * page.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import help.ddr.memorycarddatarecoveryassistant.LostData;
import help.ddr.memorycarddatarecoveryassistant.MainActivity;

import java.util.Iterator;
import java.util.List;

/**
 * Handles billing responses, owned purchases and the check task for one LostData.
 */
public final class LostDataBillingListener implements billing.BillingResponseListener, tasks.CompletionListener, billing.PurchasesResponseListener {

    public final LostData activity;

    public LostDataBillingListener(LostData activity) {
        this.activity = activity;
    }

    @Override
    public final void onBillingResponse(BillingResult billingResult) {
        LostData activity = this.activity;
        // getClass() is called only for its effect: it throws NullPointerException at this point
        // if activity is null.
        activity.getClass();
        Log.i(activity.developerId, billingResult.debugMessage);
        if (billingResult.responseCode == 0) {
            // A success writes only a fixed debug log entry and changes no state.
            Log.d("a", "a");
        }
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        LostData activity = this.activity;
        activity.getClass();
        // A failed query or a null list leaves orderNumber as it was.
        if (billingResult.responseCode == 0 && purchases != null) {
            Iterator it = purchases.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                activity.handlePurchase(purchase);
                // orderNumber is overwritten on each pass, so it ends up as the first SKU of the
                // last purchase. With purchases whose SKUs are ["x"] then ["y"], it ends as "y". A
                // purchase with no SKUs makes get(0) throw.
                activity.orderNumber = (String) purchase.getSkus().get(0);
            }
        }
    }

    @Override
    public final void onComplete(tasks.TaskResult task) {
        LostData activity = this.activity;
        activity.getClass();
        if (task.isSuccessful()) {
            // Success stores 3 and failure stores 0. Only 0 sends LostDataClickListener's mode 1
            // to the review flow.
            activity.savedKeyAlt = 3;
        } else {
            activity.savedKeyAlt = 0;
        }
        // apply() saves the change in the background, and the in-memory savedKeyAlt is already set
        // before that.
        activity.prefs = activity.getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor edit = activity.prefs.edit();
        edit.putInt("key1", activity.savedKeyAlt);
        edit.apply();
        // MainActivity opens whichever way the task ended.
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
