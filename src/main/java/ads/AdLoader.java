/*
 * Builds a fresh banner view inside the given container and reveals a second, hidden layout only
 * after the banner's first successful load.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

/** The app's banner loader: puts a banner into the container and shows the hidden layout once it loads. */
public final class AdLoader {
    private AdLoader() {
    }

    public static void loadBanner(Context context, FrameLayout container, LinearLayout hiddenLayout) {
        AdView adView = new AdView(context);
        // Clearing the container first stops repeated calls from stacking several banners in it.
        container.removeAllViews();
        container.addView(adView);
        adView.setAdListener(new AdListenerBase() {
            @Override
            public void onAdLoaded() {
                // The hidden layout stays hidden if the banner never loads.
                hiddenLayout.setVisibility(View.VISIBLE);
            }
        });
        adView.loadAd(new AdRequest(new AdRequestBuilder(0)));
    }
}
