/*
 * Starts a purchase flow for the first SKU of a queried list when a buy button is pressed, on one
 * of six screens chosen by index. Each branch recovers its activity by casting holder, the billing
 * callback that created this listener, to the type its index expects. It then closes the screen's
 * dialog where one exists, builds flow parameters from skus.get(0) and launches the billing flow
 * on that activity. An IllegalStateException from building or launching is caught, its stack trace
 * is printed and a toast asks the user to add an account.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import billing.FlowParams;
import billing.BillingSetupFinishedListener;

import com.android.billingclient.api.SkuDetails;

import flow.FlowParamsBuilder;

import help.ddr.memorycarddatarecoveryassistant.Contact;
import help.ddr.memorycarddatarecoveryassistant.FormattedMemory;
import help.ddr.memorycarddatarecoveryassistant.LostData;
import help.ddr.memorycarddatarecoveryassistant.Mobile_Phone_SD_Card_Data_Recovery;
import help.ddr.memorycarddatarecoveryassistant.Order;
import help.ddr.memorycarddatarecoveryassistant.Recover_Data_from_64_GB_Memory_Card;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseClickListener implements View.OnClickListener {

    /**
     * Must be the callback type matching index: BillingResultCallback for 0 and 4,
     * FormattedMemoryPurchaseListener for 1, LostDataPurchaseListener for 2, BillingSetupListener
     * for 3, and RecoverPurchaseCallback for all others. Any other pairing makes the cast throw
     * ClassCastException.
     */
    public final BillingSetupFinishedListener holder;
    /**
     * Only element 0 is read, and it must be a SkuDetails. An empty list throws
     * IndexOutOfBoundsException, which the IllegalStateException handlers do not catch.
     */
    public final List skus;
    public final int index;

    public PurchaseClickListener(BillingSetupFinishedListener holder, ArrayList skus, int index) {
        this.index = index;
        this.holder = holder;
        this.skus = skus;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                // Contact and Order reach billingClient as a static field and have no dialog, so
                // nothing is dismissed in these branches.
                Contact contact = (Contact) ((BillingResultCallback) this.holder).owner;
                try {
                    FlowParamsBuilder builder = FlowParams.newBuilder();
                    builder.setSkuDetails((SkuDetails) this.skus.get(0));
                    FlowParams flowParams = builder.build();
                    Contact.billingClient.launchPurchaseFlow(contact, flowParams);
                } catch (IllegalStateException illegalException) {
                    illegalException.printStackTrace();
                    Toast.makeText(contact, "Please add your google account", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                FormattedMemory formattedMemory = ((FormattedMemoryPurchaseListener) this.holder).activity;
                // The dialog is dismissed before the flow is built, so it is already closed when a
                // failure toast appears.
                formattedMemory.dialog.dismiss();
                try {
                    FlowParamsBuilder builder = FlowParams.newBuilder();
                    builder.setSkuDetails((SkuDetails) this.skus.get(0));
                    FlowParams flowParams = builder.build();
                    formattedMemory.billingClient.launchPurchaseFlow(formattedMemory, flowParams);
                } catch (IllegalStateException illegalException) {
                    illegalException.printStackTrace();
                    Toast.makeText(formattedMemory, "Please add your google account", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                LostData lostData = ((LostDataPurchaseListener) this.holder).activity;
                lostData.dialog.dismiss();
                try {
                    FlowParamsBuilder builder = FlowParams.newBuilder();
                    builder.setSkuDetails((SkuDetails) this.skus.get(0));
                    FlowParams flowParams = builder.build();
                    lostData.billingClient.launchPurchaseFlow(lostData, flowParams);
                } catch (IllegalStateException illegalException) {
                    illegalException.printStackTrace();
                    Toast.makeText(lostData, "Please add your google account", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                Mobile_Phone_SD_Card_Data_Recovery mobile_phone_sd_card_data_recovery = ((BillingSetupListener) this.holder).activity;
                mobile_phone_sd_card_data_recovery.dialog.dismiss();
                try {
                    FlowParamsBuilder builder = FlowParams.newBuilder();
                    builder.setSkuDetails((SkuDetails) this.skus.get(0));
                    FlowParams flowParams = builder.build();
                    mobile_phone_sd_card_data_recovery.billingClient.launchPurchaseFlow(mobile_phone_sd_card_data_recovery, flowParams);
                } catch (IllegalStateException illegalException) {
                    illegalException.printStackTrace();
                    Toast.makeText(mobile_phone_sd_card_data_recovery, "Please add your google account", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                Order order = (Order) ((BillingResultCallback) this.holder).owner;
                try {
                    FlowParamsBuilder builder = FlowParams.newBuilder();
                    builder.setSkuDetails((SkuDetails) this.skus.get(0));
                    FlowParams flowParams = builder.build();
                    Order.billingClient.launchPurchaseFlow(order, flowParams);
                } catch (IllegalStateException illegalException) {
                    illegalException.printStackTrace();
                    Toast.makeText(order, "Please add your google account", Toast.LENGTH_SHORT).show();
                }
                break;
            // Every index other than 0 to 4 lands here.
            default:
                Recover_Data_from_64_GB_Memory_Card recover_data_from_64_gb_memory_card = ((RecoverPurchaseCallback) this.holder).card;
                recover_data_from_64_gb_memory_card.dialog.dismiss();
                try {
                    FlowParamsBuilder builder = FlowParams.newBuilder();
                    builder.setSkuDetails((SkuDetails) this.skus.get(0));
                    FlowParams flowParams = builder.build();
                    recover_data_from_64_gb_memory_card.billingClient.launchPurchaseFlow(recover_data_from_64_gb_memory_card, flowParams);
                } catch (IllegalStateException illegalException) {
                    illegalException.printStackTrace();
                    Toast.makeText(recover_data_from_64_gb_memory_card, "Please add your google account", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
