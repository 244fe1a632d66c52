/*
 * Handles clicks on the LostData screen, with mode choosing the action. The actions are: go back,
 * ask for a review or open the store page, dismiss the dialog and record a choice, open the
 * support screen, share recovery steps by email, move to MainActivity or FormattedMemory, or play
 * a bundled video. Some modes do the same thing: 0 and 11 both go back, 7 and 8 both only dismiss
 * the dialog, 13 and 14 both open support, and the default branch matches mode 1. Choices are
 * saved as savedKey under "key" in "MyPref", the same entry MainActivityClickListener uses for its
 * visit counter. The store path also sets "a" to 1.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import review.ReviewManager;

import help.ddr.memorycarddatarecoveryassistant.FormattedMemory;
import help.ddr.memorycarddatarecoveryassistant.LostData;
import help.ddr.memorycarddatarecoveryassistant.MainActivity;
import help.ddr.memorycarddatarecoveryassistant.contactus.Choose_Bussiness_support;

public final class LostDataClickListener implements View.OnClickListener {

    /**
     * Fixed when the listener is created. One instance is needed for each button that has a
     * different action.
     */
    public final int mode;
    public final LostData activity;

    public LostDataClickListener(LostData activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LostData activity = this.activity;
        switch (mode) {
            case 0: {
                activity.onBackPressed();
                return;
            }
            case 1: {
                // Until savedKeyAlt is set, start the flow; afterwards open storeUrl directly.
                if (activity.savedKeyAlt == 0) {
                    // The review listener is given tag 5 and the manager. The dialog closes right
                    // after the request is registered, without waiting for the request to
                    // complete.
                    ReviewManager manager = review.ReviewManagerProvider.create(activity);
                    manager.requestReviewFlow().addOnCompleteListener(new listeners.ReviewRequestListener(activity, 5, manager));
                    activity.dialog.dismiss();
                } else {
                    activity.dialog.dismiss();
                    // 3 is the value saved for this choice. Mode 2 saves 0 instead.
                    activity.savedKey = 3;
                    activity.prefs = activity.getSharedPreferences("MyPref", 0);
                    SharedPreferences.Editor edit = activity.prefs.edit();
                    edit.putInt("key", activity.savedKey);
                    edit.apply();
                    // finish() runs before the store intent starts. The intent is still sent,
                    // because finish() only marks this activity to close.
                    activity.finish();
                    Uri uri = Uri.parse(activity.storeUrl);
                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    // Sets the "a" entry in the "a" preferences to 1. MainActivityClickListener
                    // sets it back to 0 on its modes 0 to 3.
                    SharedPreferences.Editor editor = activity.getSharedPreferences("a", 0).edit();
                    editor.putInt("a", 1);
                    editor.apply();
                }
                return;
            }
            case 2: {
                // Declining saves 0 and closes the screen. The dialog is dismissed after finish().
                activity.savedKey = 0;
                activity.prefs = activity.getSharedPreferences("MyPref", 0);
                SharedPreferences.Editor edit = activity.prefs.edit();
                edit.putInt("key", activity.savedKey);
                edit.apply();
                activity.finish();
                activity.dialog.dismiss();
                return;
            }
            case 3: {
                activity.dialog.dismiss();
                // Same saved value as the store path, but this mode opens the support screen
                // instead of the store.
                activity.savedKey = 3;
                activity.prefs = activity.getSharedPreferences("MyPref", 0);
                SharedPreferences.Editor edit = activity.prefs.edit();
                edit.putInt("key", activity.savedKey);
                edit.apply();
                activity.startActivity(new Intent(activity, Choose_Bussiness_support.class));
                return;
            }
            case 4: {
                activity.getClass();
                activity.startActivity(new Intent(activity, Choose_Bussiness_support.class));
                activity.dialog.dismiss();
                return;
            }
            case 5: {
                // Replaces the click listener on dialogText, so any later tap on it is handled by
                // SectionClickListener(1). The dialog is then dismissed.
                activity.dialogText.setOnClickListener(new SectionClickListener(1));
                activity.dialog.dismiss();
                return;
            }
            case 6: {
                // createChooser shows an app picker each time. The subject and body are fixed
                // strings.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.EMAIL", "");
                intent.putExtra("android.intent.extra.SUBJECT", "\tHow to Recover Data using Example Restore Suite?");
                intent.putExtra("android.intent.extra.TEXT", "Here are the steps to recover lost data using Example Restore Suite:\n \n1.       Download Example Restore Suite from: https://www.restore-suite.example\n2.       Connect your storage media to your computer (from which you want to recover your data)\n3.       Follow Recovery Steps as suggested by Example Restore Suite\n4.       Save recovered Data to your computer.\n \nIf you have not purchased the Example Restore Suite yet, you can also order data recovery software online form following URL of our website:\n \nhttps://www.restore-suite.example/order-online.html\n \nYou can choose any transaction currency on order form. Once your transaction is completed, you'll get FULL version download link instantly. You can find all Payment option on order from.\n \nIt is onetime charge. Once installed, our software never expires.\n \nIf you require any further assistance, please feel free to contact restore-suite.example Support Team at Email ID: support@restore-suite.example");
                activity.startActivity(Intent.createChooser(intent, "send mail"));
                activity.dialog.dismiss();
                return;
            }
            case 7: {
                // Modes 7 and 8 only dismiss the dialog.
                activity.dialog.dismiss();
                return;
            }
            case 8: {
                activity.dialog.dismiss();
                return;
            }
            case 9: {
                activity.getClass();
                // finish() after the start removes LostData from the back stack, so pressing back
                // on MainActivity does not return here.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            case 10: {
                activity.getClass();
                activity.startActivity(new Intent(activity, FormattedMemory.class));
                activity.finish();
                return;
            }
            case 11: {
                activity.onBackPressed();
                return;
            }
            case 12: {
                activity.mediaController.setAnchorView(activity.videoView);
                Uri uri = Uri.parse("android.resource://" + activity.getPackageName() + "/" + 2131558403);
                activity.videoView.setMediaController(activity.mediaController);
                activity.videoView.setVideoURI(uri);
                activity.videoView.requestFocus();
                activity.playButton.setClickable(true);
                activity.videoView.setVisibility(0);
                activity.playButton.setVisibility(8);
                // Playback starts last, after the URI and controller are in place.
                activity.videoView.start();
                return;
            }
            case 13: {
                activity.getClass();
                activity.startActivity(new Intent(activity, Choose_Bussiness_support.class));
                return;
            }
            case 14: {
                activity.getClass();
                activity.startActivity(new Intent(activity, Choose_Bussiness_support.class));
                return;
            }
            default: {
                // Same steps as mode 1.
                if (activity.savedKeyAlt == 0) {
                    ReviewManager manager = review.ReviewManagerProvider.create(activity);
                    manager.requestReviewFlow().addOnCompleteListener(new listeners.ReviewRequestListener(activity, 5, manager));
                    activity.dialog.dismiss();
                } else {
                    activity.dialog.dismiss();
                    activity.savedKey = 3;
                    activity.prefs = activity.getSharedPreferences("MyPref", 0);
                    SharedPreferences.Editor edit = activity.prefs.edit();
                    edit.putInt("key", activity.savedKey);
                    edit.apply();
                    activity.finish();
                    Uri uri = Uri.parse(activity.storeUrl);
                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    SharedPreferences.Editor editor = activity.getSharedPreferences("a", 0).edit();
                    editor.putInt("a", 1);
                    editor.apply();
                }
            }
        }
    }
}
