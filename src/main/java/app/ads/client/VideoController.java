/*
 * Binder interface for controlling and querying ad video playback: play, pause, stop, mute state,
 * timing, aspect ratio and control flags. It also attaches or reads a VideoLifecycleCallbacks that
 * receives playback events.
 */
package app.ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface VideoController extends IInterface {
    void setMuted(boolean muted) throws RemoteException;

    float getDuration() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    int getPlaybackState() throws RemoteException;

    float getAspectRatio() throws RemoteException;

    /**
     * Unlike most methods here, the two lifecycle callback accessors declare no RemoteException.
     */
    VideoLifecycleCallbacks getVideoLifecycleCallbacks();

    void pause() throws RemoteException;

    void play() throws RemoteException;

    void stop() throws RemoteException;

    boolean isCustomControlsEnabled() throws RemoteException;

    boolean isClickToExpandEnabled() throws RemoteException;

    boolean isMuted() throws RemoteException;

    void setVideoLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks);
}
