package com.android.billingclient.api;

import java.util.ArrayList;

/** Stand-in for Google Play Billing's Purchase: its state, token and product ids. */
public final class Purchase {
    public final int purchaseState;
    public final String purchaseToken;
    public final ArrayList skus;

    public Purchase(int purchaseState, String purchaseToken, ArrayList skus) {
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
        this.skus = skus;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /** The product ids of this purchase. */
    public ArrayList getSkus() {
        return skus;
    }

    public static final class PurchaseState {
        /**
         * Only PURCHASED is defined; the real class also has UNSPECIFIED_STATE and PENDING.
         */
        public static final int PURCHASED = 1;
    }
}
