/*
 * Binder interface through which a video controller reports playback events: start, play, pause,
 * end and mute changes.
 */
package app.ads.client;

import android.os.IInterface;

public interface VideoLifecycleCallbacks extends IInterface {
    void onVideoMuteChange(boolean muted);

    void onVideoEnd();

    void onVideoPause();

    void onVideoPlay();

    void onVideoStart();
}
