/*
 * Binder interface for a shown ad's full-screen events: failing to show, showing, dismissal,
 * impression and click.
 */
package app.ads.client;

import android.os.IInterface;

/**
 * Full-screen content events of a shown ad. FullScreenCallbackStub receives them: 1 failed to
 * show, 2 showed, 3 dismissed.
 */
public interface FullScreenContentCallback extends IInterface {
    void onAdFailedToShow(AdErrorParcel error);

    void onAdShowed();

    void onAdDismissed();

    void onAdImpression();

    void onAdClicked();
}
