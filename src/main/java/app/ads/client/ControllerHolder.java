/*
 * Pairs the sink that receives the video controller with the provider the controller is fetched
 * from. The provider is not final and stays null until it is assigned.
 */
package app.ads.client;

import video.VideoControllerSink;

/** The sink that receives the loaded ad's video controller, and where that controller comes from. */
public final class ControllerHolder {
    public final VideoControllerSink videoControllerSink;
    public VideoControllerProvider controllerProvider;

    public ControllerHolder(VideoControllerSink videoControllerSink) {
        this.videoControllerSink = videoControllerSink;
    }
}
