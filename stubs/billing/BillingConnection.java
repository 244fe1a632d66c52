package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Stand-in for Google Play Billing's BillingClient. There is no store here: every answer is
 * posted to the main looper as the real client does. Setup succeeds, a SKU query answers one
 * SkuDetails per requested id, purchase queries find no purchases, acknowledge and consume
 * succeed, and the purchase flow answers "user cancelled" (code 1, no purchases) unless a test
 * has queued a purchase with {@link #queuePurchase}.
 */
public final class BillingConnection {
    private static final ArrayDeque<Purchase> queuedPurchases = new ArrayDeque<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final PurchasesUpdatedListener listener;
    public boolean ready;

    public BillingConnection(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Makes the next purchase flow answer with this purchase; for tests only. */
    public static void queuePurchase(Purchase purchase) {
        queuedPurchases.add(purchase);
    }

    public void startConnection(BillingSetupFinishedListener stateListener) {
        handler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(0, ""));
        });
    }

    public void querySkuDetails(BillingParams params, SkuDetailsResponseListener skuListener) {
        ArrayList details = new ArrayList();
        for (Object sku : params.skuList) {
            details.add(new SkuDetails((String) sku, params.value));
        }
        handler.post(() -> skuListener.onResponse(new BillingPayload(new BillingResult(0, ""), details)));
    }

    public void queryPurchasesAsync(BillingParams params, PurchasesResponseListener purchasesListener) {
        handler.post(() -> purchasesListener.onQueryPurchasesResponse(new BillingResult(0, ""), new ArrayList()));
    }

    public void acknowledgePurchase(BillingParams params, BillingResponseListener responseListener) {
        handler.post(() -> responseListener.onBillingResponse(new BillingResult(0, "")));
    }

    public void consumeAsync(BillingParams params, BillingResponseListener responseListener) {
        handler.post(() -> responseListener.onBillingResponse(new BillingResult(0, "")));
    }

    public BillingResult launchPurchaseFlow(Activity activity, FlowParams flowParams) {
        if (!ready) {
            return new BillingResult(-1, "Service not connected");
        }
        // The queued purchase answers whatever product flowParams names, unlike the real client.
        Purchase purchase = queuedPurchases.poll();
        BillingResult answer = purchase == null
                ? new BillingResult(1, "User cancelled")
                : new BillingResult(0, "");
        handler.post(() -> listener.onPurchasesUpdated(answer,
                purchase == null ? null : Collections.singletonList(purchase)));
        return new BillingResult(0, "");
    }
}
