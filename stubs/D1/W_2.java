package D1;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the consent SDK's ConsentInformation: c guards d (an update was requested), b is
 * the consent client. Ads may be requested once consent is known not to be required.
 */
public final class W_2 {
    private static W_2 instance;
    public final Object c = new Object();
    public boolean d;
    public final c_2 b = new c_2();

    public static synchronized W_2 getConsentInformation(Context context) {
        if (instance == null) {
            instance = new W_2();
        }
        return instance;
    }

    public boolean canRequestAds() {
        return b.consentStatus == c_2.NOT_REQUIRED;
    }

    /** No consent form is ever required here: the listener is told at once, with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentListener listener) {
        listener.onConsentResult(null);
    }
}
