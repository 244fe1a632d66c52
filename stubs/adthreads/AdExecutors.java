package adthreads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the Google Mobile Ads background executor (daemon threads). */
public final class AdExecutors {
    public static final Executor background = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ads-background");
        thread.setDaemon(true);
        return thread;
    });

    private AdExecutors() {
    }
}
