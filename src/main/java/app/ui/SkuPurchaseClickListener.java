/*
 * Starts the purchase flow for a product when its button is clicked. It uses the first details
 * entry from the list given at construction and the billing client of the recovery activity,
 * reached through RecoverPurchaseCallback. The two branches are identical, so the id does not
 * change the behaviour. An IllegalStateException from building or launching the flow is caught and
 * shown as a toast asking the user to add an account.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.SkuDetails;

import help.ddr.memorycarddatarecoveryassistant.Recover_Data_from_64_GB_Memory_Card;

import java.util.ArrayList;
import java.util.List;

public final class SkuPurchaseClickListener implements View.OnClickListener {
    public final int buttonId;
    public final RecoverPurchaseCallback card;
    /**
     * Details list from the product query. Only its first element is used, so the list must not be
     * empty.
     */
    public final List skus;

    public SkuPurchaseClickListener(RecoverPurchaseCallback recover, ArrayList arl, int buttonId) {
        this.buttonId = buttonId;
        this.card = recover;
        this.skus = arl;
    }

    @Override
    public final void onClick(View view) {

        switch (this.buttonId) {
            case 0:
                List skuList = this.skus;
                Recover_Data_from_64_GB_Memory_Card context = this.card.card;
                try {
                    flow.FlowParamsBuilder builder = billing.FlowParams.newBuilder();
                    // The element must be a SkuDetails for this cast. An empty list throws
                    // IndexOutOfBoundsException here, which the catch below does not intercept.
                    builder.setSkuDetails((SkuDetails) skuList.get(0));
                    billing.FlowParams params = builder.build();
                    billing.BillingConnection billingClient = context.billingClient;
                    // The launch result is not used; the call only starts the purchase screen for
                    // the user.
                    billingClient.launchPurchaseFlow(context, params).getClass();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    // A short toast follows the printed stack trace, and the click then returns
                    // without retrying.
                    Toast.makeText(context, "Please add your google account", 0).show();
                }
                return;
            default:
                List skuList_1 = this.skus;
                Recover_Data_from_64_GB_Memory_Card context_1 = this.card.card;
                try {
                    flow.FlowParamsBuilder builder_1 = billing.FlowParams.newBuilder();
                    builder_1.setSkuDetails((SkuDetails) skuList_1.get(0));
                    billing.FlowParams params_1 = builder_1.build();
                    billing.BillingConnection billingClient_1 = context_1.billingClient;
                    billingClient_1.launchPurchaseFlow(context_1, params_1).getClass();
                } catch (IllegalStateException e_1) {
                    e_1.printStackTrace();
                    Toast.makeText(context_1, "Please add your google account", 0).show();
                }
                return;
        }
    }
}
