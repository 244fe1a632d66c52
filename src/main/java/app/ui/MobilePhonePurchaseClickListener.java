/*
 * Click handler on the Mobile Phone SD Card screen that launches a purchase flow for the first SKU
 * in its list. It goes through the billing client of the activity held by its BillingSetupListener
 * parent. ResponseCallback builds it with action 0 when the screen's own SKU query answers.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import billing.FlowParams;

import com.android.billingclient.api.SkuDetails;

import help.ddr.memorycarddatarecoveryassistant.Mobile_Phone_SD_Card_Data_Recovery;

import java.util.ArrayList;
import java.util.List;

import flow.FlowParamsBuilder;

/**
 * Both actions launch the same purchase flow. They differ only in how a failure is logged.
 */
public final class MobilePhonePurchaseClickListener implements View.OnClickListener {
    public final int action;
    public final BillingSetupListener parent;
    public final List skus;

    public MobilePhonePurchaseClickListener(BillingSetupListener setupListener, ArrayList list, int action) {
        this.action = action;
        this.parent = setupListener;
        this.skus = list;
    }

    @Override
    public void onClick(View view) {
        // Any action other than 0 takes the default branch.
        switch (action) {
            case 0:
                List list = skus;
                // The activity comes from the parent on each click rather than being stored here.
                Mobile_Phone_SD_Card_Data_Recovery activity = parent.activity;
                try {
                    FlowParamsBuilder builder = FlowParams.newBuilder();
                    // Only the first entry is used. An empty list throws
                    // IndexOutOfBoundsException, which the catch below does not handle.
                    builder.setSkuDetails((SkuDetails) list.get(0));
                    FlowParams flowParams = builder.build();
                    // getClass() makes a null result throw NullPointerException. The value is
                    // otherwise unused.
                    activity.billingClient.launchPurchaseFlow(activity, flowParams).getClass();
                } catch (IllegalStateException e) {
                    // Action 0 logs a fixed debug line instead of the stack trace, then shows the
                    // same toast as the default branch.
                    Log.d("a", "a");
                    Toast.makeText(activity, "Please add your google account", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                List skuDetails = skus;
                Mobile_Phone_SD_Card_Data_Recovery activity1 = parent.activity;
                try {
                    FlowParamsBuilder builder = FlowParams.newBuilder();
                    // Same steps as action 0, including the getClass check on the launch result
                    // and the lack of an empty-list guard.
                    builder.setSkuDetails((SkuDetails) skuDetails.get(0));
                    FlowParams billingFlowParams = builder.build();
                    activity1.billingClient.launchPurchaseFlow(activity1, billingFlowParams).getClass();
                } catch (IllegalStateException e) {
                    // Here the stack trace is printed; the toast text matches action 0.
                    e.printStackTrace();
                    Toast.makeText(activity1, "Please add your google account", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
