package com.google.android.ump;

/** Stand-in for the consent SDK's ConsentRequestParameters: the debug settings. */
public final class ConsentRequestParameters {
    public ConsentDebugSettings consentDebugSettings;
}
