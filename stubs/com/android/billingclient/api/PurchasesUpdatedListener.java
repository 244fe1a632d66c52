package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Google Play Billing's PurchasesUpdatedListener: the client's purchase listener. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
