package app.ui;

import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.SkuDetails;

import help.ddr.memorycarddatarecoveryassistant.LostData;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the LostData purchase flow from the first returned SKU. Both modes run the same steps.
 */
public final class LostDataPurchaseClickListener implements View.OnClickListener {
    public final int mode;
    public final LostDataPurchaseListener owner;
    public final List skuDetails;

    public LostDataPurchaseClickListener(LostDataPurchaseListener owner, ArrayList skuDetails, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.skuDetails = skuDetails;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                List list = skuDetails;
                LostData lostData = owner.activity;

                try {
                    flow.FlowParamsBuilder builder = billing.FlowParams.newBuilder();
                    // A null list throws NullPointerException and an empty one throws
                    // IndexOutOfBoundsException. Neither is caught.
                    builder.setSkuDetails((SkuDetails) list.get(0));
                    billing.FlowParams build = builder.build();
                    lostData.billingClient.launchPurchaseFlow(lostData, build);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    // Only IllegalStateException becomes the account toast.
                    Toast.makeText(lostData, "Please add your google account", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                List list = skuDetails;
                LostData lostData = owner.activity;

                try {
                    flow.FlowParamsBuilder builder = billing.FlowParams.newBuilder();
                    builder.setSkuDetails((SkuDetails) list.get(0));
                    billing.FlowParams build = builder.build();
                    lostData.billingClient.launchPurchaseFlow(lostData, build);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    Toast.makeText(lostData, "Please add your google account", Toast.LENGTH_SHORT).show();
                }
            }
        }



    }

}
