/*
 * Bridges two review steps. When the request task succeeds it picks a check listener by mode,
 * casting the activity to that screen's type, and attaches it to the launch-flow task. A failed
 * request ends the chain, so no review is launched.
 */
package listeners;

import android.app.Activity;

import app.ui.BillingCallbacks;
import app.ui.FormattedMemoryBillingListener;
import app.ui.LostDataBillingListener;
import app.ui.RecoverBillingListener;

import review.ReviewManager;

import help.ddr.memorycarddatarecoveryassistant.FormattedMemory;
import help.ddr.memorycarddatarecoveryassistant.LostData;
import help.ddr.memorycarddatarecoveryassistant.Mobile_Phone_SD_Card_Data_Recovery;
import help.ddr.memorycarddatarecoveryassistant.Recover_Data_from_64_GB_Memory_Card;

import tasks.CompletionListener;
import tasks.TaskResult;

/**
 * Told when the review flow request of a guide screen completes: launches the review, and hands
 * its completion to the screen's check listener. The mode names the screen: 3 Formatted Memory,
 * 5 Lost Data, 6 Mobile Phone SD Card, 7 Recover 64 GB.
 */
public final class ReviewRequestListener implements CompletionListener {
    public final Activity activity;
    public final int mode;
    public final ReviewManager manager;

    public ReviewRequestListener(Activity activity, int mode, ReviewManager manager) {
        this.activity = activity;
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void onComplete(TaskResult task) {
        // An unsuccessful request returns before any cast, so a wrong activity type goes unnoticed
        // on failure.
        if (!task.isSuccessful()) {
            return;
        }
        CompletionListener checkListener;
        switch (mode) {
            case 3:
                checkListener = new FormattedMemoryBillingListener((FormattedMemory) activity);
                break;
            case 5:
                checkListener = new LostDataBillingListener((LostData) activity);
                break;
            case 6:
                checkListener = new BillingCallbacks((Mobile_Phone_SD_Card_Data_Recovery) activity);
                break;
            // Mode 7 and any other value land here, so the activity must then be a
            // Recover_Data_from_64_GB_Memory_Card or the cast throws.
            default:
                checkListener = new RecoverBillingListener((Recover_Data_from_64_GB_Memory_Card) activity);
        }
        // The request task's result is passed straight to the launch, which is why the launch can
        // only start from this callback.
        manager.launchReviewFlow(activity, task.getResult()).addOnCompleteListener(checkListener);
    }
}
