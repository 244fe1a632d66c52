package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in for the consent SDK's consent information update task: run on the client's executor,
 * it records that consent is not required and reports success, or reports a failure when the
 * request has no activity or parameters.
 */
public final class ConsentInfoUpdateTask implements Runnable {
    public final ConsentClient client;
    public final Activity activity;
    public final ConsentRequestParameters params;
    public final OnConsentInfoUpdateSuccessListener success;
    public final ConsentListener failure;
    public final int mode;

    public ConsentInfoUpdateTask(ConsentClient client, Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener success, ConsentListener failure, int mode) {
        this.client = client;
        this.activity = activity;
        this.params = params;
        this.success = success;
        this.failure = failure;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (activity == null || params == null) {
            failure.onConsentResult(new FormError(1, "Consent request needs an activity and parameters"));
            return;
        }
        client.consentStatus = ConsentClient.NOT_REQUIRED;
        success.onConsentInfoUpdateSuccess();
    }
}
