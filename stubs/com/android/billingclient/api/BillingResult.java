package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing's BillingResult: the response code (0 OK, 1 user cancelled,
 * 7 item already owned) and its debug message.
 */
public final class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
