package D1;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the consent SDK's consent client: h runs its work on the main looper. There is no
 * consent service here, so an update finds consent not required.
 */
public final class c_2 {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public final Executor h;
    public int consentStatus = UNKNOWN;

    public c_2() {
        Handler handler = new Handler(Looper.getMainLooper());
        this.h = handler::post;
    }
}
