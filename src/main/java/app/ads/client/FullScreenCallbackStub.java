/*
 * Receiving side of IFullScreenContentCallback that adapts binder transactions onto a
 * FullScreenContentListener. dispatchTransaction maps code 1 to a failure to show, 2 to shown and
 * 3 to dismissed. Codes 4 and 5 are acknowledged without any call, and any other code is reported
 * as unhandled. Impressions and clicks are never forwarded, and every forwarding path tolerates a
 * null listener.
 */
package app.ads.client;

import android.os.Parcel;

import ads.FullScreenContentListener;
import com.google.android.gms.internal.ads.BinderStub;
import com.google.android.gms.internal.ads.ParcelHelpers;

public final class FullScreenCallbackStub extends BinderStub
    implements FullScreenContentCallback {

  /**
   * May be null. Each forwarding method checks it, so a stub built without a listener simply
   * swallows events.
   */
  public final FullScreenContentListener callback;

  public FullScreenCallbackStub(FullScreenContentListener callback) {
    super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    this.callback = callback;
  }

  @Override
  public final void onAdImpression() {
    // Not forwarded to the listener.
  }

  @Override
  public final void onAdClicked() {
    // Not forwarded to the listener.
  }

  @Override
  public final void onAdShowed() {
    FullScreenContentListener callback = this.callback;
    if (callback != null) {
      callback.onAdShowedFullScreenContent();
    }
  }

  @Override
  public final void onAdDismissed() {
    FullScreenContentListener callback = this.callback;
    if (callback != null) {
      callback.onAdDismissedFullScreenContent();
    }
  }

  @Override
  public final void onAdFailedToShow(AdErrorParcel error) {
    FullScreenContentListener callback = this.callback;
    if (callback != null) {
      // Converts the wire parcel to the listener's error type. The error read from the transaction
      // is passed on without a null check.
      callback.onAdFailedToShowFullScreenContent(error.toAdError());
    }
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2) {
    switch (code) {
      case 1:
        // Case 1 reads one parcelable error and then requires that nothing more remains in the
        // request.
        AdErrorParcel error = ParcelHelpers.readParcelable(parcel, AdErrorParcel.CREATOR);
        ParcelHelpers.enforceNoDataAvail(parcel);
        onAdFailedToShow(error);
        break;
      case 2:
        onAdShowed();
        break;
      case 3:
        onAdDismissed();
        break;
      // Codes 4 and 5 still get a success reply, so the caller does not see them as unknown even
      // though nothing is invoked.
      case 4:
        break;
      case 5:
        break;
      default:
        return false;
    }
    // Every handled code replies with no exception and no return value.
    parcel2.writeNoException();
    return true;
  }
}
