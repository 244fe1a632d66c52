/*
 * Three-second countdown for the privacy-policy screen that ticks once a second. When it runs out,
 * it asks the application's AppOpenAdManager to show an app-open ad over that screen. Each tick
 * stores the whole seconds left, rounded up, on the screen and logs them.
 */
package app.ui;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;

import help.ddr.memorycarddatarecoveryassistant.OpenAdsActivity;
import help.ddr.memorycarddatarecoveryassistant.PrivacyPolicy;

import java.util.concurrent.TimeUnit;

public final class PrivacyCountDownTimer extends CountDownTimer {
    public static final int FLAG_NONE = 0;
    public final PrivacyPolicy policy;

    public PrivacyCountDownTimer(PrivacyPolicy policy) {
        super(3000L, 1000L);
        this.policy = policy;

    }

    @Override
    public final void onFinish() {
        Activity activity = this.policy;
        // The Application object must be an OpenAdsActivity; otherwise this cast throws
        // ClassCastException.
        OpenAdsActivity application = (OpenAdsActivity) activity.getApplication();
        adflow.ShowCompleteCallback callback = new adflow.ShowCompleteCallback(3);



        application.appOpenAdManager.showAd(activity, callback);

    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TimeUnit time = TimeUnit.MILLISECONDS;
        // toSeconds truncates, so the + 1 rounds up. Example: 2,400 ms left gives 2 + 1 = 3
        // seconds.
        long seconds = time.toSeconds(millisUntilFinished) + 1L;
        PrivacyPolicy policy = this.policy;
        policy.elapsedTime = seconds;
        Log.e("Abc", "Time:-" + (policy.elapsedTime));

    }
}
