package app.ui;

import android.content.DialogInterface;

import help.ddr.memorycarddatarecoveryassistant.PrivacyPolicy;
import help.ddr.memorycarddatarecoveryassistant.contactus.Data_Recovery;
import help.ddr.memorycarddatarecoveryassistant.contactus.Details;

/**
 * A dialog handler that needs no activity. buttonId 0 cancels the dialog, and the other values
 * return without touching it.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int buttonId;

    public DialogButtonListener(int buttonId) {
        this.buttonId = buttonId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (this.buttonId) {
            case 0:
                int policyState = PrivacyPolicy.DEFAULT_STATE;
                dialog.cancel();
                return;
            case 1:
                int recoveryValue = Data_Recovery.DEFAULT_VALUE;
                return;
            default:
                int detailsValue = Details.DEFAULT_VALUE;
                return;
        }
    }
}
