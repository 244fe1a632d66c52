/*
 * Sending side of IVideoLifecycleCallbacks. Each event is an empty parcel with its own transaction
 * code, except the mute change, which carries one int. The codes are 1 start, 2 pause, 3 play, 4
 * end and 5 mute change, so play and pause do not follow the order of the methods. Any receiver
 * must use these same numbers.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import binder.RemoteProxyBase;

public final class VideoLifecycleCallbacksProxy extends RemoteProxyBase implements VideoLifecycleCallbacks {

    public VideoLifecycleCallbacksProxy(IBinder remote) {
    // The value 2 is passed to RemoteProxyBase as it is, the same as in AdListenerProxy.
    super(remote, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 2);
  }

  @Override
  public final void onVideoStart() {
    final Parcel data = this.obtainParcel();
    this.sendTransaction(data, 1);
  }

  @Override
  public final void onVideoPlay() {
    final Parcel data = this.obtainParcel();
    this.sendTransaction(data, 3);
  }

  @Override
  public final void onVideoPause() {
    final Parcel data = this.obtainParcel();
    this.sendTransaction(data, 2);
  }

  @Override
  public final void onVideoEnd() {
    final Parcel data = this.obtainParcel();
    this.sendTransaction(data, 4);
  }

  @Override
  public final void onVideoMuteChange(boolean isMuted) {
    final Parcel data = this.obtainParcel();
    // Encoded as 1 for true and 0 for false, which is the form the stub side reads booleans in.
    data.writeInt(isMuted ? 1 : 0);
    this.sendTransaction(data, 5);
  }
}
