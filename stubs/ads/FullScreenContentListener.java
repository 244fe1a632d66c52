package ads;

import com.google.android.gms.internal.ads.tp;

/** Stand-in for the Google Mobile Ads FullScreenContentCallback: every event is ignored unless overridden. */
public abstract class FullScreenContentListener {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(tp error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
