package D1;

import android.app.Activity;

import O1.b_2;

/**
 * Stand-in for the consent SDK's consent information update task: run on the client's executor,
 * it records that consent is not required and reports success, or reports a failure when the
 * request has no activity or parameters.
 */
public final class Y_2 implements Runnable {
    public final c_2 client;
    public final Activity activity;
    public final b_2 params;
    public final UpdateSuccessListener success;
    public final ConsentListener failure;
    public final int mode;

    public Y_2(c_2 client, Activity activity, b_2 params, UpdateSuccessListener success, ConsentListener failure, int mode) {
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
        client.consentStatus = c_2.NOT_REQUIRED;
        success.onConsentInfoUpdateSuccess();
    }
}
