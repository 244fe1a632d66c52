package review;

import android.content.Context;

import com.google.android.gms.internal.ads.ek;

/** Stand-in for Play in-app review's ReviewManagerFactory. */
public final class ReviewManagerProvider {
    public static ek create(Context context) {
        Context applicationContext = context.getApplicationContext();
        return new ek(applicationContext == null ? context : applicationContext);
    }
}
