package ads;

import com.google.android.gms.ads.AdError;

/** Stand-in for the Google Mobile Ads FullScreenContentCallback: every event is ignored unless overridden. */
public abstract class FullScreenContentListener {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
