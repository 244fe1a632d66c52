/*
 * Handles dialog button presses for three different activities. The id given at construction
 * decides how the stored Activity is cast. Id 0 needs a PrivacyPolicy, 1 an Email_order_Details
 * and any other id a FeedBack; with the wrong type the cast throws ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import help.ddr.memorycarddatarecoveryassistant.PrivacyPolicy;
import help.ddr.memorycarddatarecoveryassistant.contactus.Email_order_Details;
import help.ddr.memorycarddatarecoveryassistant.contactus.FeedBack;

public final class ActivityDialogListener implements DialogInterface.OnClickListener {
    public final int buttonId;
    public final Activity activity;

    public ActivityDialogListener(Activity activity, int buttonId) {
        this.buttonId = buttonId;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (this.buttonId) {
            case 0:
                Activity policy = (PrivacyPolicy) this.activity;
                // The dialog is cancelled first, then finishAffinity closes this activity together
                // with the ones below it in the same task.
                dialog.cancel();
                policy.finishAffinity();
                return;
            case 1:
                ((Email_order_Details) this.activity).orderIdInput.getText();
                return;
            default:
            ((FeedBack) this.activity).messageInput.getText();
            return;
        }
    }
}
