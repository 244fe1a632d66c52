/*
 * Dispatches on the owner's runtime type to one of four guide screens and picks that screen's
 * purchase view. It then builds either the shared PurchaseClickListener, in dialog modes, or the
 * screen's own click listener with index 0. Only a successful response with non-null details gets
 * this far, and the list is copied before use.
 */
package handlers;

import android.view.View;

import app.ui.BillingSetupListener;
import app.ui.FormattedMemoryPurchaseClickListener;
import app.ui.FormattedMemoryPurchaseListener;
import app.ui.LostDataPurchaseClickListener;
import app.ui.LostDataPurchaseListener;
import app.ui.MobilePhonePurchaseClickListener;
import app.ui.PurchaseClickListener;
import app.ui.RecoverPurchaseCallback;
import app.ui.SkuPurchaseClickListener;

import billing.BillingPayload;
import billing.SkuDetailsResponseListener;

import java.util.ArrayList;

/**
 * Receives the SKU details of "memory.card" for a guide screen and gives the screen's purchase
 * view the matching purchase click listener. Modes 6, 9, 11 and 15 answer the query made for the
 * back-press dialog; 7, 10, 12 and 16 the one made when the screen opened. A screen whose
 * dialog is not showing has no purchase view yet, and nothing is wired.
 */
public final class ResponseCallback implements SkuDetailsResponseListener {
    public final Object owner;
    public final int mode;

    public ResponseCallback(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onResponse(BillingPayload payload) {
        if (payload.result.responseCode != 0 || payload.skuDetails == null) {
            return;
        }
        ArrayList skus = new ArrayList(payload.skuDetails);
        // For example, mode 9 is a dialog mode and yields a PurchaseClickListener, while mode 10
        // yields the screen's own listener.
        boolean forDialog = mode == 6 || mode == 9 || mode == 11 || mode == 15;
        View purchaseView;
        View.OnClickListener listener;
        if (owner instanceof FormattedMemoryPurchaseListener) {
            FormattedMemoryPurchaseListener setup = (FormattedMemoryPurchaseListener) owner;
            purchaseView = setup.activity.dialogTextView;
            // Index 1 tells PurchaseClickListener which screen it serves; the other branches pass
            // 2, 3 and 5.
            listener = forDialog ? new PurchaseClickListener(setup, skus, 1) : new FormattedMemoryPurchaseClickListener(setup, skus, 0);
        } else if (owner instanceof LostDataPurchaseListener) {
            LostDataPurchaseListener setup = (LostDataPurchaseListener) owner;
            purchaseView = setup.activity.dialogText;
            listener = forDialog ? new PurchaseClickListener(setup, skus, 2) : new LostDataPurchaseClickListener(setup, skus, 0);
        } else if (owner instanceof BillingSetupListener) {
            BillingSetupListener setup = (BillingSetupListener) owner;
            purchaseView = setup.activity.titleView;
            listener = forDialog ? new PurchaseClickListener(setup, skus, 3) : new MobilePhonePurchaseClickListener(setup, skus, 0);
        } else {
            RecoverPurchaseCallback setup = (RecoverPurchaseCallback) owner;
            purchaseView = setup.card.dialogButton;
            listener = forDialog ? new PurchaseClickListener(setup, skus, 5) : new SkuPurchaseClickListener(setup, skus, 0);
        }
        // The built listener is discarded when there is no view to attach it to.
        if (purchaseView != null) {
            purchaseView.setOnClickListener(listener);
        }
    }
}
