/*
 * Binder interface for ad lifecycle events. AdListenerProxy encodes each method as its own
 * transaction code, and AdListenerStub decodes those codes back into these calls.
 */
package app.ads.client;

import android.os.IInterface;

/** Listener for Ad callbacks in the frontend. */
public interface AdListener extends IInterface {
    void onAdFailedToLoad(int errorCode);

    void onAdLeftApplication();

    void onAdClosed();

    void onAdImpression();

    void onAdOpened();

    void onAdClicked();

    void onAdLoaded();

    void onAdSwipeGestureClicked();

    /**
     * Despite its name, this event carries an AdErrorParcel.
     */
    void onAdMetadataChanged(AdErrorParcel adErrorParcel);
}
