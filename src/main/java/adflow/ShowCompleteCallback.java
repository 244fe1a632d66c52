/*
 * Completion callback for an app-open ad showing: it only keeps the mode it was built with, and
 * onComplete does nothing for any mode.
 */
package adflow;

/**
 * Told when an app-open ad showing is over, or when there was none to show. The optimizer merged
 * the app's completion listeners into this class; mode 2 (coming to the foreground) and mode 3
 * (the privacy screen's countdown) both have nothing more to do.
 */
public final class ShowCompleteCallback {
    public final int mode;

    public ShowCompleteCallback(int mode) {
        this.mode = mode;
    }

    public void onComplete() {
    }
}
