/*
 * Keeps a context and config, and a controller set and read under one lock.
 */
package video;

import android.content.Context;

import com.google.android.gms.internal.ads.Config;
import app.ads.client.VideoController;

/** Stand-in for the Google Mobile Ads public VideoController: holds the loaded ad's controller, if any. */
public final class VideoControllerSink {
    public final Context context;
    public final Config config;
    private VideoController videoController;

    public VideoControllerSink(Context context, Config config) {
        this.context = context;
        this.config = config;
    }

    public synchronized void setVideoController(VideoController videoController) {
        this.videoController = videoController;
    }

    public synchronized VideoController getVideoController() {
        return videoController;
    }
}
