/*
 * Click listener for a FeedBack activity: mode 1 submits, and mode 0 or any other value goes back.
 * Submitting rejects an exactly empty message with an alert whose OK is handled by
 * ActivityDialogListener mode 2. Otherwise the text is kept in the activity's savedText and under
 * "TextKEY" in the "SHARED_PREFS" file, and then SendAllDetails is started.
 */
package app.contactus.ui;

import app.ui.ActivityDialogListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import help.ddr.memorycarddatarecoveryassistant.contactus.FeedBack;
import help.ddr.memorycarddatarecoveryassistant.contactus.SendAllDetails;

public final class FeedBackClickListener implements View.OnClickListener {
    private final int mode;
    private final FeedBack feedBack;

    public FeedBackClickListener(FeedBack feedBack, int mode) {
        this.mode = mode;
        this.feedBack = feedBack;
    }
    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 0:
                feedBack.onBackPressed();

                break;
            case 1:
                if (feedBack.messageInput.getText().toString().equals("")){
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(feedBack);
                    alertDialog.setTitle("Fill your Details");
                    alertDialog.setMessage("Please type your message");

                    alertDialog.setPositiveButton("OK",
                            new ActivityDialogListener(feedBack, 2));

                    AlertDialog alert = alertDialog.create();
                    alert.show();
                }else {
                    feedBack.savedText = feedBack.messageInput.getText().toString();
                    // "SHARED_PREFS" is a separate file from the "SHARED_PREFS1" used by the order
                    // and enquiry listeners.
                    SharedPreferences sharedPreferences = feedBack.getSharedPreferences("SHARED_PREFS",feedBack.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("TextKEY", feedBack.savedText);
                    editor.apply();

                    // apply updates the in-memory preferences before returning, so an activity
                    // started next that reads the same file sees the new text.
                    Intent intent = new Intent(feedBack, SendAllDetails.class);
                    feedBack.startActivity(intent);
                }

                break;
            default:
                feedBack.onBackPressed();
        }
    }
}
