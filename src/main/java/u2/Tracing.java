package u2;

import android.os.Trace;

public final class Tracing {
    /** Whether system tracing is on, so that trace sections are recorded. */
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
