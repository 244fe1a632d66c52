/*
 * Routes the clickable controls of the recovery screen and its dialog through one listener class,
 * choosing the action by the id fixed at construction. Several ids save a status number under
 * "key" in the "MyPref" preferences before closing the screen or moving on: id 1 stores 0, and id
 * 2 stores 3. Ids 13 and above also store 3, but only when savedKeyAlt is not 0. Other ids go to
 * other screens, close the shared dialog or share a plain-text set of recovery steps. The branch
 * for ids 13 and above depends on savedKeyAlt, which RecoverBillingListener sets.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import review.ReviewManager;

import help.ddr.memorycarddatarecoveryassistant.LostData;
import help.ddr.memorycarddatarecoveryassistant.Mobile_Phone_SD_Card_Data_Recovery;
import help.ddr.memorycarddatarecoveryassistant.Recover_Data_from_64_GB_Memory_Card;
import help.ddr.memorycarddatarecoveryassistant.contactus.Choose_Bussiness_support;

public final class RecoverClickListener implements View.OnClickListener {
    public final int buttonId;
    /**
     * The owning recovery activity. Its dialog, dialogButton, preferences and status fields are
     * read and written directly.
     */
    public final Recover_Data_from_64_GB_Memory_Card card;

    public RecoverClickListener(Recover_Data_from_64_GB_Memory_Card card, int buttonId) {
        this.buttonId = buttonId;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {

        Recover_Data_from_64_GB_Memory_Card owner;
        Intent target;
        switch (this.buttonId) {
            case 0:
                owner = this.card;
                owner.getClass();
                target = new Intent(owner, Mobile_Phone_SD_Card_Data_Recovery.class);
                owner.startActivity(target);
                // Finishing right after starting the next screen removes this one from the back
                // stack, so going back from Mobile_Phone_SD_Card_Data_Recovery does not return
                // here.
                owner.finish();
                return;
            case 1:
                // savedKey is set first and then copied into preferences, so the field and the
                // stored "key" both hold 0.
                this.card.savedKey = 0;

                Recover_Data_from_64_GB_Memory_Card context = this.card;
                int variable = context.savedKey;
                context.myPrefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                Recover_Data_from_64_GB_Memory_Card activity = this.card;
                SharedPreferences prefs = activity.myPrefs;
                SharedPreferences.Editor prefsEditor = prefs.edit();
                String key = "key";
                prefsEditor.putInt(key, variable);
                prefsEditor.apply();
                this.card.finish();
                this.card.dialog.dismiss();
                return;
            case 2:
                // Here the dialog closes first. Then 3 is stored under "key" and the support
                // chooser opens over this activity, which is not finished.
                this.card.dialog.dismiss();
                this.card.savedKey = 3;

                Recover_Data_from_64_GB_Memory_Card context1 = this.card;
                int variable1 = context1.savedKey;
                context1.myPrefs = context1.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                Recover_Data_from_64_GB_Memory_Card activity1 = this.card;
                SharedPreferences prefs1 = activity1.myPrefs;
                SharedPreferences.Editor prefsEditor1 = prefs1.edit();
                String key1 = "key";
                prefsEditor1.putInt(key1, variable1);
                prefsEditor1.apply();
                Intent supportIntent = new Intent(this.card, Choose_Bussiness_support.class);
                this.card.startActivity(supportIntent);
                return;
            // This id opens the same support screen as ids 11 and 12, but it also closes the
            // dialog afterwards.
            case 3:
                owner = this.card;
                owner.getClass();
                Intent supportIntent3 = new Intent(owner, Choose_Bussiness_support.class);
                owner.startActivity(supportIntent3);
                owner.dialog.dismiss();
                return;
            case 4:
                // Case 4 takes no direct action. It gives the dialog button a new
                // SectionClickListener built with 3, then closes the dialog.
                this.card.dialogButton.setOnClickListener(new SectionClickListener(3));
                this.card.dialog.dismiss();
                return;
            case 5:
                owner = this.card;
                owner.getClass();
                // ACTION_SEND with text/plain lets any app that accepts shared text receive the
                // subject and the step-by-step body. The EMAIL extra is an empty string.
                Intent i = new Intent("android.intent.action.SEND");
                i.setType("text/plain");
                i.putExtra("android.intent.extra.EMAIL", "");
                i.putExtra("android.intent.extra.SUBJECT", "\tHow to Recover Data using Example Restore Suite?");
                i.putExtra("android.intent.extra.TEXT", "Here are the steps to recover lost data using Example Restore Suite:\n \n1.       Download Example Restore Suite from: https://www.vendor.example\n2.       Connect your storage media to your computer (from which you want to recover your data)\n3.       Follow Recovery Steps as suggested by Example Restore Suite\n4.       Save recovered Data to your computer.\n \nIf you have not purchased the Example Restore Suite yet, you can also order data recovery software online form following URL of our website:\n \nhttps://www.vendor.example/order-online.html\n \nYou can choose any transaction currency on order form. Once your transaction is completed, you'll get FULL version download link instantly. You can find all Payment option on order from.\n \nIt is onetime charge. Once installed, our software never expires.\n \nIf you require any further assistance, please feel free to contact Vendor.example Support Team at Email ID: support@vendor.example");
                // The chooser lists every app that takes plain text, not only email clients. The
                // dialog is closed only after the chooser starts.
                owner.startActivity(Intent.createChooser(i, "send mail"));
                this.card.dialog.dismiss();
                return;
            // Ids 6 and 7 only close the dialog.
            case 6:
                this.card.dialog.dismiss();
                return;
            case 7:
                this.card.dialog.dismiss();
                return;
            case 8:
                owner = this.card;
                owner.getClass();
                Intent lostDataIntent = new Intent(owner, LostData.class);
                owner.startActivity(lostDataIntent);
                // As with id 0, finishing here removes this screen from the back stack.
                owner.finish();
                return;
            // Ids 9 and 10 both act like the system back key.
            case 9:
                this.card.onBackPressed();
                return;
            case 10:
                this.card.onBackPressed();
                return;
            case 11:
                owner = this.card;
                owner.getClass();
                Intent supportIntent11 = new Intent(owner, Choose_Bussiness_support.class);
                owner.startActivity(supportIntent11);
                return;
            case 12:
                owner = this.card;
                owner.getClass();
                Intent supportIntent12 = new Intent(owner, Choose_Bussiness_support.class);
                owner.startActivity(supportIntent12);
                return;
            case 13:
                // A savedKeyAlt of 0, which RecoverBillingListener stores after a failed task,
                // starts the in-app review flow. ReviewRequestListener, built with 7, is attached
                // to the request, and the dialog closes at once without waiting for it. Any other
                // value, such as 3 after a success, takes the store path below.
                if (this.card.savedKeyAlt == 0) {
                    ReviewManager ratingManager = review.ReviewManagerProvider.create(this.card);
                    ratingManager.requestReviewFlow().addOnCompleteListener(new listeners.ReviewRequestListener(this.card, 7, ratingManager));
                    this.card.dialog.dismiss();
                } else {
                    this.card.dialog.dismiss();
                    // The store path saves 3 under "key" like id 2 does. It then finishes the
                    // activity, opens storeUrl in a viewer and stores 1 under "a" in the "a"
                    // preferences.
                    this.card.savedKey = 3;

                    Recover_Data_from_64_GB_Memory_Card context2 = this.card;
                    int variable2 = context2.savedKey;
                    context2.myPrefs = context2.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                    Recover_Data_from_64_GB_Memory_Card activity2 = this.card;
                    SharedPreferences prefs2 = activity2.myPrefs;
                    SharedPreferences.Editor prefsEditor2 = prefs2.edit();
                    String key2 = "key";
                    prefsEditor2.putInt(key2, variable2);
                    prefsEditor2.apply();
                    // finish only schedules the end of the activity, so the startActivity and
                    // preference calls that follow still run.
                    this.card.finish();
                    String uri = this.card.storeUrl;
                    Uri storeUri = Uri.parse(uri);
                    Intent viewIntent = new Intent("android.intent.action.VIEW", storeUri);
                    this.card.startActivity(viewIntent);
                    // The "a" preference is set to 1 only on this path; the review path leaves it
                    // unchanged.
                    SharedPreferences pref = this.card.getSharedPreferences("a", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor = pref.edit();
                    String key3 = "a";
                    prefEditor.putInt(key3, 1);
                    prefEditor.apply();
                }

                return;
            // Any id not listed above, such as 14 or a negative value, repeats the id 13 logic
            // exactly.
            default:
                if (this.card.savedKeyAlt == 0) {
                    ReviewManager ratingManager2 = review.ReviewManagerProvider.create(this.card);
                    ratingManager2.requestReviewFlow().addOnCompleteListener(new listeners.ReviewRequestListener(this.card, 7, ratingManager2));
                    this.card.dialog.dismiss();
                } else {
                    this.card.dialog.dismiss();
                    this.card.savedKey = 3;

                    Recover_Data_from_64_GB_Memory_Card context3 = this.card;
                    int variable3 = context3.savedKey;
                    context3.myPrefs = context3.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                    Recover_Data_from_64_GB_Memory_Card activity3 = this.card;
                    SharedPreferences prefs3 = activity3.myPrefs;
                    SharedPreferences.Editor prefencesEditor3 = prefs3.edit();
                    String key4 = "key";
                    prefencesEditor3.putInt(key4, variable3);
                    prefencesEditor3.apply();
                    this.card.finish();
                    String uri1 = this.card.storeUrl;
                    Uri storeUri2 = Uri.parse(uri1);
                    Intent viewIntent2 = new Intent("android.intent.action.VIEW", storeUri2);
                    this.card.startActivity(viewIntent2);
                    SharedPreferences pref1 = this.card.getSharedPreferences("a", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefEditor1 = pref1.edit();
                    String key5 = "a";
                    prefEditor1.putInt(key5, 1);
                    prefEditor1.apply();
                }
                return;

        }
    }
}
