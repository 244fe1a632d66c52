/*
 * Binder callback interface reporting either an ad event that carries an error parcel or the start
 * of an ad.
 */
package app.ads.client;

import android.os.IInterface;

public interface AdEventCallback extends IInterface{
  void onAdEvent(AdErrorParcel error);
  void onAdStarted();
}
