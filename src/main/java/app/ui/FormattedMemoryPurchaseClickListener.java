/*
 * Click handler that launches a purchase flow on the FormattedMemory screen's billing client,
 * using the SKU list it was built with and the activity its owner holds. Mode 0 always builds flow
 * parameters, while any other mode builds them only when the list is non-null. In both modes an
 * IllegalStateException from building or launching is logged and shown as a short toast.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.SkuDetails;

import help.ddr.memorycarddatarecoveryassistant.FormattedMemory;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the purchase flow from the first SKU the query returned.
 */
public final class FormattedMemoryPurchaseClickListener implements View.OnClickListener {
    public final int mode;
    public final FormattedMemoryPurchaseListener owner;
    public final List skuDetails;

    public FormattedMemoryPurchaseClickListener(FormattedMemoryPurchaseListener owner, ArrayList skuDetails, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.skuDetails = skuDetails;
    }

    @Override
    public final void onClick(View view) {
        // ResponseCallback passes mode 0 when the screen's own SKU query answers.
        switch (mode) {
            case 0: {
                List list = skuDetails;
                FormattedMemory formattedMemory = owner.activity;
                try {
                    flow.FlowParamsBuilder builder = billing.FlowParams.newBuilder();
                    // A null list throws NullPointerException and an empty list throws
                    // IndexOutOfBoundsException. Neither is caught here.
                    builder.setSkuDetails((SkuDetails) list.get(0));
                    billing.FlowParams build = builder.build();
                    // The activity serves both as the launching context and as the owner of the
                    // billing client.
                    formattedMemory.billingClient.launchPurchaseFlow(formattedMemory, build);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    // Only IllegalStateException is turned into the account toast.
                    Toast.makeText(formattedMemory, "Please add your google account", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Every mode other than 0 lands here.
            default: {
                FormattedMemory formattedMemory = owner.activity;
                List list = skuDetails;
                try {
                    // It stays null unless the list is present.
                    billing.FlowParams build = null;
                    // A null list is skipped, and launchPurchaseFlow then gets null parameters. An
                    // empty, non-null list still throws at get(0).
                    if (list != null) {
                        flow.FlowParamsBuilder builder = billing.FlowParams.newBuilder();
                        builder.setSkuDetails((SkuDetails) list.get(0));
                        build = builder.build();
                    }
                    formattedMemory.billingClient.launchPurchaseFlow(formattedMemory, build);
                } catch (IllegalStateException e) {
                    // The stack trace is logged first, then the same toast as mode 0 is shown.
                    e.printStackTrace();
                    Toast.makeText(formattedMemory, "Please add your google account", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

}
