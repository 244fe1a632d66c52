package com.google.android.ump;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the consent SDK's consent client: executor runs its work on the main looper. There
 * is no consent service here, so an update finds consent not required.
 */
public final class ConsentClient {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public final Executor executor;
    public int consentStatus = UNKNOWN;

    public ConsentClient() {
        Handler handler = new Handler(Looper.getMainLooper());
        this.executor = handler::post;
    }
}
