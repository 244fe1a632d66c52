package com.google.android.ump;

/** Stand-in for the consent SDK's OnConsentInfoUpdateSuccessListener. */
public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
