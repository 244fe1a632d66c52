/*
 * Handles every click on the FormattedMemory screen and its dialogs, choosing a branch by the
 * index given at construction. Branches share state on the activity: the dialog they dismiss,
 * savedCount, which decides between requesting an in-app review and opening the store page, and
 * savedKey, which is written under key in the MyPref preferences. Other branches open the
 * business-support, LostData or Mobile_Phone_SD_Card_Data_Recovery screens, share recovery
 * instructions through a send intent, go back, or start the bundled video in place of the play
 * button.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import help.ddr.memorycarddatarecoveryassistant.FormattedMemory;
import help.ddr.memorycarddatarecoveryassistant.LostData;
import help.ddr.memorycarddatarecoveryassistant.Mobile_Phone_SD_Card_Data_Recovery;
import help.ddr.memorycarddatarecoveryassistant.contactus.Choose_Bussiness_support;

import listeners.ReviewRequestListener;

import review.ReviewManager;
import review.ReviewManagerProvider;

public final class FormattedMemoryClickListener implements View.OnClickListener {

    public final FormattedMemory memory;
    /**
     * Codes 0 and 9 run the same review-or-store logic, as do 1 and 2 with business support and 12
     * and 15 with back. Any code above 15 reaches the video branch.
     */
    public final int index;
    public FormattedMemoryClickListener(FormattedMemory activity, int index) {
        this.index = index;
        this.memory = activity;
    }
    @Override
    public final void onClick(View view) {
        FormattedMemory formattedMemory = this.memory;
        Intent intent;
        Uri uri;
        Intent intent1;
        Intent in;
        Uri uri1;
        switch (index) {
            case 0:
                // FormattedMemoryBillingListener sets savedCount to 3 after a successful purchases
                // query and 0 after a failed one. At 0 an in-app review is requested instead of
                // opening the store.
                if (formattedMemory.savedCount == 0) {
                    ReviewManager manager = ReviewManagerProvider.create(memory);
                    // The listener receives the activity, code 3 and the same manager. The dialog
                    // is dismissed immediately, without waiting for the request to finish.
                    manager.requestReviewFlow().addOnCompleteListener(new ReviewRequestListener(memory, 3, manager));
                    formattedMemory.dialog.dismiss();
                } else {
                    formattedMemory.dialog.dismiss();
                    // Persists 3 under key before the store page opens; case 11 writes the same
                    // value and case 10 writes 0.
                    formattedMemory.savedKey = 3;
                    SharedPreferences side = formattedMemory.getSharedPreferences("MyPref", 0);
                    formattedMemory.prefs = side;
                    SharedPreferences.Editor editor1 = formattedMemory.prefs.edit();
                    SharedPreferences.Editor editor2 = editor1.putInt("key", formattedMemory.savedKey);
                    editor2.apply();
                    uri = Uri.parse(formattedMemory.storeUrl);
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    formattedMemory.startActivity(intent);
                    // finish() returns normally, so the rest of this block still runs and the a
                    // preference file gets its flag of 1 while the activity is finishing.
                    formattedMemory.finish();
                    SharedPreferences side1 = formattedMemory.getSharedPreferences("a", 0);
                    SharedPreferences.Editor editor3 = side1.edit();
                    SharedPreferences.Editor editor4 = editor3.putInt("a", 1);
                    editor4.apply();
                }
                break;
            case 1:
                Intent intent2 = new Intent(formattedMemory, Choose_Bussiness_support.class);
                formattedMemory.startActivity(intent2);
                break;
            case 2:
                intent1 = new Intent(formattedMemory, Choose_Bussiness_support.class);
                formattedMemory.startActivity(intent1);
                break;
            case 3:
                in = new Intent(formattedMemory, Choose_Bussiness_support.class);
                formattedMemory.startActivity(in);
                formattedMemory.dialog.dismiss();
                break;
            case 4:
                // Replaces the dialog text's click handler with code 8, so later taps on that text
                // only dismiss the dialog.
                formattedMemory.dialogTextView.setOnClickListener(new FormattedMemoryClickListener(memory, 8));
                formattedMemory.dialog.dismiss();
                break;
            case 5:
                String str1 = "text/plain";
                String str2 = "\tHow to Recover Data using Acme Restore Tool?";
                String str3 = "Here are the steps to recover lost data using Acme Restore Tool:\n \n1.       Download Acme Restore Tool from: https://www.acme-restore.example\n2.       Connect your storage media to your computer (from which you want to recover your data)\n3.       Follow Recovery Steps as suggested by Acme Restore Tool\n4.       Save recovered Data to your computer.\n \nIf you have not purchased the Acme Restore Tool yet, you can also order data recovery software online form following URL of our website:\n \nhttps://www.acme-restore.example/order-online.html\n \nYou can choose any transaction currency on order form. Once your transaction is completed, you'll get FULL version download link instantly. You can find all Payment option on order from.\n \nIt is onetime charge. Once installed, our software never expires.\n \nIf you require any further assistance, please feel free to contact acme-restore.example Support Team at Email ID: support@acme-restore.example";
                // The chooser lets the user pick any app that accepts ACTION_SEND with plain text,
                // not only mail apps. The subject and body come from the fixed strings above.
                Intent intent3 = new Intent(Intent.ACTION_SEND);
                intent3.setType(str1);
                intent3.putExtra(Intent.EXTRA_EMAIL, "");
                intent3.putExtra(Intent.EXTRA_SUBJECT, str2);
                intent3.putExtra(Intent.EXTRA_TEXT, str3);
                formattedMemory.startActivity(Intent.createChooser(intent3, "send mail"));
                formattedMemory.dialog.dismiss();
                break;
            case 6:
                // Codes 6, 7 and 8 only close the dialog.
                formattedMemory.dialog.dismiss();
                break;
            case 7:
                formattedMemory.dialog.dismiss();
                break;
            case 8:
                formattedMemory.dialog.dismiss();
                break;
            case 9:
                if (formattedMemory.savedCount == 0) {
                    ReviewManager manager = ReviewManagerProvider.create(memory);
                    manager.requestReviewFlow().addOnCompleteListener(new ReviewRequestListener(memory, 3, manager));
                    formattedMemory.dialog.dismiss();
                } else {
                    formattedMemory.dialog.dismiss();
                    formattedMemory.savedKey = 3;
                    SharedPreferences side = formattedMemory.getSharedPreferences("MyPref", 0);
                    formattedMemory.prefs = side;
                    SharedPreferences.Editor editor1 = formattedMemory.prefs.edit();
                    SharedPreferences.Editor editor2 = editor1.putInt("key", formattedMemory.savedKey);
                    editor2.apply();
                    uri1 = Uri.parse(formattedMemory.storeUrl);
                    intent = new Intent(Intent.ACTION_VIEW, uri1);
                    formattedMemory.startActivity(intent);
                    formattedMemory.finish();
                    SharedPreferences side2 = formattedMemory.getSharedPreferences("a", 0);
                    SharedPreferences.Editor editor5 = side2.edit();
                    SharedPreferences.Editor editor6 = editor5.putInt("a", 1);
                    editor6.apply();
                }
                break;
            case 10:
                // Writes 0 under key, unlike cases 0, 9 and 11, then finishes the activity.
                // dismiss() still runs afterwards because finish() does not end this method.
                formattedMemory.savedKey = 0;
                SharedPreferences side = formattedMemory.getSharedPreferences("MyPref", 0);
                formattedMemory.prefs = side;
                SharedPreferences.Editor editor2 = formattedMemory.prefs.edit();
                SharedPreferences.Editor editor3 = editor2.putInt("key", formattedMemory.savedKey);
                editor3.apply();
                formattedMemory.finish();
                formattedMemory.dialog.dismiss();
                break;
            case 11:
                formattedMemory.dialog.dismiss();
                // Saves the same value 3 as the store branch, but opens business support and
                // leaves this activity running.
                formattedMemory.savedKey = 3;
                SharedPreferences side1 = formattedMemory.getSharedPreferences("MyPref", 0);
                formattedMemory.prefs = side1;
                SharedPreferences.Editor editor7 = formattedMemory.prefs.edit();
                SharedPreferences.Editor editor8 = editor7.putInt("key", formattedMemory.savedKey);
                editor8.apply();
                Intent intent4 = new Intent(formattedMemory, Choose_Bussiness_support.class);
                formattedMemory.startActivity(intent4);
                break;
            case 12:
                formattedMemory.onBackPressed();
                break;
            case 13:
                // Finishing after the start removes this screen from the back stack, so pressing
                // back on LostData does not return here; case 14 does the same for the other
                // screen.
                Intent intent5 = new Intent(formattedMemory, LostData.class);
                formattedMemory.startActivity(intent5);
                formattedMemory.finish();
                break;
            case 14:
                Intent intent6 = new Intent(formattedMemory, Mobile_Phone_SD_Card_Data_Recovery.class);
                formattedMemory.startActivity(intent6);
                formattedMemory.finish();
                break;
            case 15:
                formattedMemory.onBackPressed();
                break;
            default:
                // Builds an android.resource URI from the package name and a resource id, anchors
                // the media controller to the video view, then shows and starts the video while
                // hiding the play button. ScrollChangeListener brings the button back on scroll
                // once playback has stopped.
                Uri uri2 = Uri.parse("android.resource://" + formattedMemory.getPackageName() + "/" + 2131558402);
                formattedMemory.mediaController.setAnchorView(formattedMemory.videoView);
                formattedMemory.videoView.setMediaController(formattedMemory.mediaController);
                formattedMemory.videoView.setVideoURI(uri2);
                formattedMemory.videoView.setVisibility(0);
                formattedMemory.videoView.start();
                formattedMemory.playButton.setVisibility(8);
        }
    }
}
