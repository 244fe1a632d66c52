/*
 * Handles the privacy-policy screen's buttons. Id 0 stops the pending countdown and opens
 * MainActivity; any other id asks the screen to show its exit dialog.
 */
package app.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import help.ddr.memorycarddatarecoveryassistant.MainActivity;
import help.ddr.memorycarddatarecoveryassistant.PrivacyPolicy;

public final class PrivacyClickListener implements View.OnClickListener {
    public final int buttonId;
    public final PrivacyPolicy policy;

    public PrivacyClickListener(PrivacyPolicy policy, int buttonId) {
        this.buttonId = buttonId;
        this.policy = policy;
    }

    @Override
    public final void onClick(View view) {

        switch (this.buttonId) {
            case 0:
                PrivacyPolicy policy = this.policy;
                // closeRequested is set and the countdown cancelled before leaving, so the timer's
                // onFinish does not run after the user has moved on.
                policy.closeRequested = 1;
                CountDownTimer loadingTask = policy.loadingTask;
                // The countdown may be absent; a null timer is simply skipped.
                if (loadingTask != null) {
                    loadingTask.cancel();
                }

                Intent intent = new Intent(policy, MainActivity.class);
                // PrivacyPolicy is not finished, so it stays below MainActivity in the back stack.
                policy.startActivity(intent);
                return;
            default:
                this.policy.showExitDialog();
                return;
        }
    }

}
