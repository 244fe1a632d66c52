/*
 * Dialog button handler in which the id picks the action: 0 cancels the dialog, and any other id
 * returns without doing anything.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int buttonId;

    public DialogButtonListener(int buttonId) {
        this.buttonId = buttonId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (this.buttonId) {
            case 0:
                dialog.cancel();
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
