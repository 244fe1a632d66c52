package com.google.android.ump;

/**
 * Stand-in for the consent SDK's update-failure and form-dismissed listeners: told the error, or
 * null when the consent form was not needed or was closed.
 */
public interface ConsentListener {
    void onConsentResult(FormError error);
}
