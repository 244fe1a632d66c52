/*
 * Sending side of IAdListener. Each method writes only its arguments into a fresh parcel and sends
 * it with one transaction code. The codes are 1 loaded, 2 failed to load, 3 closed, 4 opened, 5
 * clicked, 6 left application, 7 impression, 8 metadata changed and 9 swipe gesture click. They
 * must stay the same as the cases in AdListenerStub, or events will reach the wrong method on the
 * far side.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import binder.RemoteProxyBase;
import com.google.android.gms.internal.ads.ParcelHelpers;

public final class AdListenerProxy extends RemoteProxyBase implements AdListener {
    public AdListenerProxy(IBinder remote) {
        // The descriptor must equal the one AdListenerStub registers. The value 2 is passed
        // through to RemoteProxyBase as it is.
        super(remote, "com.google.android.gms.ads.internal.client.IAdListener",2);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
      Parcel data = this.obtainParcel();
      // The stub's case 2 reads exactly one int and then checks that no data remains, so nothing
      // else may be written here.
      data.writeInt(errorCode);
      this.sendTransaction(data, 2);
    }

    @Override
    public final void onAdOpened() {
      Parcel data = this.obtainParcel();
      this.sendTransaction(data, 4);
    }

    @Override
    public final void onAdClicked() {
      Parcel data = this.obtainParcel();
      this.sendTransaction(data, 5);
    }

    @Override
    public final void onAdClosed() {
      Parcel data = this.obtainParcel();
      this.sendTransaction(data, 3);
    }

    @Override
    public final void onAdLoaded() {
      Parcel data = this.obtainParcel();
      this.sendTransaction(data, 1);
    }

    @Override
    public final void onAdLeftApplication() {
      Parcel data = this.obtainParcel();
      this.sendTransaction(data, 6);
    }

    @Override
    public final void onAdMetadataChanged(AdErrorParcel errorParcel) {
      Parcel data = this.obtainParcel();
      // The stub's case 8 reads this back with AdErrorParcel.CREATOR and rejects any trailing
      // data.
      ParcelHelpers.writeParcelable(data, errorParcel);
      this.sendTransaction(data, 8);
    }

    @Override
    public final void onAdImpression() {
      Parcel data = this.obtainParcel();
      this.sendTransaction(data, 7);
    }

    @Override
    public final void onAdSwipeGestureClicked() {
      Parcel data = this.obtainParcel();
      this.sendTransaction(data, 9);
    }
}
