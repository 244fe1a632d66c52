package checks;

import android.os.Looper;

/** Stand-in for the Play services Preconditions used by the ads code. */
public final class Guards {
    private Guards() {
    }

    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void requireMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
