/*
 * Source of the currently loaded ad's video controller; the result may be null, and the remote
 * call may fail.
 */
package app.ads.client;

import android.os.RemoteException;

/** Gives the video controller of the ad currently loaded, or null. */
public interface VideoControllerProvider {
    VideoController getVideoController() throws RemoteException;
}
