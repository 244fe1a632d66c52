package review;

import android.content.Context;

/** Stand-in for Play in-app review's ReviewManagerFactory. */
public final class ReviewManagerProvider {
    public static ReviewManager create(Context context) {
        Context applicationContext = context.getApplicationContext();
        return new ReviewManager(applicationContext == null ? context : applicationContext);
    }
}
