package billing;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

/** Stand-in for Google Play Billing's BillingClient.Builder. */
public final class BillingClientBuilder {
    public final Context context;
    public PurchasesUpdatedListener listener;
    public boolean pendingPurchases;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    public void enablePendingPurchases() {
        pendingPurchases = true;
    }

    /**
     * Unlike Play Billing's builder, which rejects a null context with an
     * IllegalArgumentException, this stub never checks the context.
     */
    public BillingConnection build() {
        if (!pendingPurchases) {
            throw new IllegalArgumentException("Support for pending purchases must be enabled.");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        return new BillingConnection(listener);
    }
}
