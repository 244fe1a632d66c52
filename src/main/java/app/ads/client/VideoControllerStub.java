/*
 * Implementations answer the thirteen IVideoController transaction codes. asInterface picks a
 * local object or a VideoControllerProxy for a given binder.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.BinderStub;
import com.google.android.gms.internal.ads.ParcelHelpers;

/**
 * Receiving side of the IVideoController binder interface. Subclasses supply the VideoController
 * methods, and dispatchTransaction maps each transaction code onto one of them.
 */
public abstract class VideoControllerStub extends BinderStub
    implements VideoController {

  public VideoControllerStub() {
    super("com.google.android.gms.ads.internal.client.IVideoController");
  }

  /**
   * A null binder yields null. A binder from the same process whose local interface is a
   * VideoController is returned directly without marshalling. Any other binder gets wrapped in a
   * proxy.
   */
  public static VideoController asInterface(IBinder obj) {
    if (obj == null) {
      return null;
    }
    IInterface iInterface = obj.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
    if (iInterface instanceof VideoController) {
      return (VideoController) iInterface;
    }
    return new VideoControllerProxy(obj);
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2) throws RemoteException {
    // Codes 1, 2 and 13 are play, pause and stop, and 3 sets mute. Codes 4 to 7, 9, 10 and 12 are
    // queries, 8 sets the lifecycle callbacks and 11 returns them. Codes 1, 2, 3, 8 and 13 break
    // to the shared reply at the end.
    switch (code) {
      case 1:
        play();
        break;
      case 2:
        pause();
        break;
      case 3:
        boolean muted = ParcelHelpers.readBoolean(parcel);
        ParcelHelpers.enforceNoDataAvail(parcel);
        setMuted(muted);
        break;
      case 4:
        // Queries write the no-exception marker and then their value, and return at once. This
        // skips the shared writeNoException below, so the marker is written exactly once and
        // always precedes the value.
        boolean isMuted = isMuted();
        parcel2.writeNoException();
        // Booleans travel as an int: 1 for true, 0 for false.
        parcel2.writeInt(isMuted ? 1 : 0);
        return true;
      case 5:
        int playbackState = getPlaybackState();
        parcel2.writeNoException();
        parcel2.writeInt(playbackState);
        return true;
      case 6:
        float aspectRatio = getAspectRatio();
        parcel2.writeNoException();
        parcel2.writeFloat(aspectRatio);
        return true;
      case 7:
        float currentTime = getCurrentTime();
        parcel2.writeNoException();
        parcel2.writeFloat(currentTime);
        return true;
      case 8:
        // A null binder clears the callbacks by passing null. A binder from the same process is
        // used directly, and any other binder is wrapped in VideoLifecycleCallbacksProxy.
        IBinder readStrongBinder = parcel.readStrongBinder();
        VideoLifecycleCallbacks callbacks;
        if (readStrongBinder == null) {
          callbacks = null;
        } else {
          IInterface localInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
          callbacks = localInterface instanceof VideoLifecycleCallbacks
              ? (VideoLifecycleCallbacks) localInterface
              : new VideoLifecycleCallbacksProxy(readStrongBinder);
        }
        // Checked only after the binder has been read, so any extra data in the request is
        // rejected before the setter runs.
        ParcelHelpers.enforceNoDataAvail(parcel);
        setVideoLifecycleCallbacks(callbacks);
        break;
      case 9:
        float duration = getDuration();
        parcel2.writeNoException();
        parcel2.writeFloat(duration);
        return true;
      case 10:
        boolean isClickToExpandEnabled = isClickToExpandEnabled();
        parcel2.writeNoException();
        parcel2.writeInt(isClickToExpandEnabled ? 1 : 0);
        return true;
      case 11:
        VideoLifecycleCallbacks videoLifecycleCallbacks = getVideoLifecycleCallbacks();
        parcel2.writeNoException();
        // Writes the callbacks' binder into the reply.
        ParcelHelpers.writeStrongInterface(parcel2, videoLifecycleCallbacks);
        return true;
      case 12:
        boolean isCustomControlsEnabled = isCustomControlsEnabled();
        parcel2.writeNoException();
        parcel2.writeInt(isCustomControlsEnabled ? 1 : 0);
        return true;
      case 13:
        stop();
        break;
      default:
        return false;
    }
    // Reached only by commands that return nothing.
    parcel2.writeNoException();
    return true;
  }
}
