package logging;

import android.util.Log;

/** Stand-in for the Google Mobile Ads client logger (tag "Ads"). */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
