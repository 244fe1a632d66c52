/*
 * Sending side of the ad event callback. Each method takes a parcel from obtainParcel, writes its
 * arguments and sends it under a fixed transaction code. An error event is code 2 and a start is
 * code 1, and the receiving side has to use the same codes.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import binder.RemoteProxyBase;
import com.google.android.gms.internal.ads.ParcelHelpers;

public final class AdEventCallbackProxy extends RemoteProxyBase implements AdEventCallback {

    @Override
    public final void onAdEvent(AdErrorParcel errorParcel) {
      Parcel data = this.obtainParcel();
      // The error parcel goes in through ParcelHelpers, so the receiver must read it back with the
      // matching parcelable reader.
      ParcelHelpers.writeParcelable(data, errorParcel);
      this.sendTransaction(data, 2);
    }

    @Override
    public final void onAdStarted() {
      Parcel data = this.obtainParcel();
      this.sendTransaction(data, 1);
    }

    /**
     * The descriptor and the third value are passed to RemoteProxyBase as given, so the caller
     * picks the interface descriptor here.
     */
    public AdEventCallbackProxy(IBinder remote, String descriptor, int code) {
      super(remote, descriptor, code);
    }
}
