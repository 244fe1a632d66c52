package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.BinderStub;
import com.google.android.gms.internal.ads.ParcelHelpers;

/** Stub for IAdListener */
public abstract class AdListenerStub extends BinderStub
    implements AdListener {

  public AdListenerStub() {
    super("com.google.android.gms.ads.internal.client.IAdListener");
  }

  /**
   * This switch is the inverse of AdListenerProxy, so each code must keep its meaning on both
   * sides. An unknown code returns false.
   */
  @Override
  public final boolean dispatchTransaction(final int code, Parcel parcel, Parcel parcel2) {
    switch (code) {
      case 1: // TRANSACTION_onAdLoaded
        onAdLoaded();
        break;
      case 2: // TRANSACTION_onAdFailedToLoad
        // Reads the int written by AdListenerProxy.onAdFailedToLoad.
        int errorCode = parcel.readInt();
        ParcelHelpers.enforceNoDataAvail(parcel);
        onAdFailedToLoad(errorCode);
        break;
      case 3: // TRANSACTION_onAdClosed
        onAdClosed();
        break;
      case 4: // TRANSACTION_onAdOpened
        onAdOpened();
        break;
      case 5: // TRANSACTION_onAdClicked
        onAdClicked();
        break;
      case 6: // TRANSACTION_onAdLeftApplication
        onAdLeftApplication();
        break;
      case 7:
        onAdImpression();
        break;
      case 8:
        AdErrorParcel adErrorParcel = ParcelHelpers.readParcelable(parcel, AdErrorParcel.CREATOR);
        ParcelHelpers.enforceNoDataAvail(parcel);
        onAdMetadataChanged(adErrorParcel);
        break;
      case 9:
        onAdSwipeGestureClicked();
        break;
      default:
        return false;
    }
    parcel2.writeNoException();
    return true;
  }
}
