package adsclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Google Mobile Ads entry point (MobileAds): initialization completes at once. */
public final class AdsClient {
    private static final AdsClient INSTANCE = new AdsClient();

    /** How many times initialize was called. */
    public int initializeCalls;

    public static AdsClient getInstance() {
        return INSTANCE;
    }

    /** onComplete, if any, runs on the main looper. */
    public void initialize(Context context, Runnable onComplete) {
        initializeCalls++;
        if (onComplete != null) {
            // The callback gets no status here, unlike MobileAds, whose listener receives an
            // InitializationStatus.
            new Handler(Looper.getMainLooper()).post(onComplete);
        }
    }
}
