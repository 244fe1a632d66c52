package app.ui;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import help.ddr.memorycarddatarecoveryassistant.Order;

import java.util.Iterator;
import java.util.List;

/**
 * Receives billing responses and owned purchases for the Order screen.
 */
public final class OrderBillingListener implements billing.BillingResponseListener, billing.PurchasesResponseListener {
    public final Order order;

    public OrderBillingListener(Order order) {
        this.order = order;
    }

    @Override
    public void onBillingResponse(BillingResult result) {
        billing.BillingConnection billingClient = Order.billingClient;
        Order order = this.order;
        order.getClass();
        String message = result.debugMessage;
        // The activity's passphrase field serves as the log tag.
        Log.i(order.passphrase, message);
        int code = result.responseCode;
        if (code == 0) {
            Log.d("a", "a");
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List purchases) {
        billing.BillingConnection billingClient = Order.billingClient;
        Order order = this.order;
        order.getClass();
        int code = result.responseCode;
        String str = null;
        // Only a success code with a non-null list is handled. Each purchase goes to
        // handlePurchase, and orderNumber takes the first entry of purchase.getSkus(), so with several
        // purchases the last one wins.
        if (code == 0) {
            if (purchases != null) {
                Iterator iter = purchases.iterator();
                while (iter.hasNext()) {
                    Purchase purchase = (Purchase) iter.next();
                    order.handlePurchase(purchase);
                    str = (String) purchase.getSkus().get(0);
                    order.orderNumber = str;
                }
                return;
            }
        }
    }
}
