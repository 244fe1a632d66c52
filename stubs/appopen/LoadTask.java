package appopen;

import android.content.Context;

import ads.AdRequest;
import com.google.android.gms.internal.ads.AppOpenAdLoader;

/** Stand-in for the Google Mobile Ads task that starts an app-open load off the main thread. */
public final class LoadTask implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final AdRequest request;
    private final AppOpenLoadListener callback;

    /** kind is the optimizer's tag for the task classes it merged; 0 is the app-open load. */
    public LoadTask(Context context, String adUnitId, AdRequest request, AppOpenLoadListener callback, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new AppOpenAdLoader(context, adUnitId, request.requestData, 3, callback).load();
    }
}
