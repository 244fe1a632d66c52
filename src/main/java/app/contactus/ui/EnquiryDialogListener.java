/*
 * Dialog button listener that EnquiryClickListener attaches to its alerts: mode 0 for the
 * empty-message alert and 1 for the empty order ID alert. Both modes read the message field's text
 * and discard it, so pressing OK just closes the alert.
 */
package app.contactus.ui;

import android.content.DialogInterface;

import help.ddr.memorycarddatarecoveryassistant.contactus.Enquiry_message;

public final class EnquiryDialogListener implements DialogInterface.OnClickListener {
    private final int mode;
    private final Enquiry_message enquiry;
    public EnquiryDialogListener(Enquiry_message enquiry, int mode) {
        this.mode = mode;
        this.enquiry = enquiry;
    }
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (mode){
            case 0:
                enquiry.messageInput.getText();

                break;
            default:
                enquiry.messageInput.getText();
        }
    }
}
