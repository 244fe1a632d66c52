/*
 * Handles the two buttons of the Order screen by the id set at construction. Id 0 goes back as the
 * system back key would, and any other id opens Email_order_Details. Each instance serves one
 * button and keeps a reference to the owning Order activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import help.ddr.memorycarddatarecoveryassistant.Order;
import help.ddr.memorycarddatarecoveryassistant.contactus.Email_order_Details;

public final class OrderClickListener implements View.OnClickListener {
    public final int buttonId;
    public final Order order;

    public OrderClickListener(Order order, int buttonId) {
        this.buttonId = buttonId;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {

        switch (this.buttonId) {
            case 0:
                {
                    billing.BillingConnection billingClient = Order.billingClient;
                    this.order.onBackPressed();
                    return;
                }
            default:
                {
                    billing.BillingConnection billingClient = Order.billingClient;
                    Order order = this.order;
                    // Order is not finished here, so it stays in the back stack below the new
                    // screen.
                    order.startActivity(new Intent(order, Email_order_Details.class));
                    return;
                }
        }
    }
}
