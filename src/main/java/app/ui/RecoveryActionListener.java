/*
 * Dispatches a click to one of fifteen numbered behaviours, or a default, chosen when the listener
 * is built. Every behaviour acts on the shared recovery activity. The behaviours open other
 * screens, close the activity's dialog, start an in-app review, or share a fixed text through a
 * send chooser. Some also save savedKey as 0 or 3 under the key entry of MyPref. Cases 0, 7, 8 and
 * 9 write preferences, and 0 and 7 choose their path from the savedCount that BillingCallbacks
 * stores.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import listeners.ReviewRequestListener;

import help.ddr.memorycarddatarecoveryassistant.FormattedMemory;
import help.ddr.memorycarddatarecoveryassistant.MainActivity;
import help.ddr.memorycarddatarecoveryassistant.Mobile_Phone_SD_Card_Data_Recovery;
import help.ddr.memorycarddatarecoveryassistant.Recover_Data_from_64_GB_Memory_Card;
import help.ddr.memorycarddatarecoveryassistant.contactus.Choose_Bussiness_support;

import review.ReviewManager;
import review.ReviewManagerProvider;

public final class RecoveryActionListener implements View.OnClickListener {
    public final int action;
    public final Mobile_Phone_SD_Card_Data_Recovery activity;

    public RecoveryActionListener(Mobile_Phone_SD_Card_Data_Recovery activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Mobile_Phone_SD_Card_Data_Recovery activity = this.activity;
        switch (action) {
            // Actions 0 and 7 run the same steps. BillingCallbacks.onComplete stores
            // savedCount as 3 or 0. Zero starts the review flow; any other value records key 3 and
            // opens storeUrl.
            case 0:
                // A savedCount of 0, as stored after a failed task, requests the review flow and
                // hands its result to ReviewRequestListener with tag 6.
                if (activity.savedCount == 0) {
                    ReviewManager reviewManager = ReviewManagerProvider.create(activity);
                    reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewRequestListener(activity, 6, reviewManager));
                    // The dialog is dismissed as soon as the request is issued, without waiting
                    // for the review task to complete.
                    activity.dialog.dismiss();
                } else {
                    activity.dialog.dismiss();
                    // savedKey is kept on the activity and also written under key. Case 8 writes 0
                    // to the same entry and case 9 writes 3.
                    activity.savedKey = 3;
                    activity.prefs = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = activity.prefs.edit();
                    editor.putInt("key", activity.savedKey);
                    editor.apply();
                    // The activity is finished before the store page is requested, and the view
                    // intent is still started from its context.
                    activity.finish();
                    String url = activity.storeUrl;
                    Uri uri = Uri.parse(url);
                    // If no installed app can handle this view URI, startActivity throws
                    // ActivityNotFoundException and the preference write below is skipped.
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(viewIntent);
                    // A separate preferences file named a receives 1 under entry a, apart from
                    // MyPref.
                    SharedPreferences ratePrefs = activity.getSharedPreferences("a", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = ratePrefs.edit();
                    edit.putInt("a", 1);
                    edit.apply();
                }
                return;
            case 1: {
                // Opens the 64 GB card screen and finishes this one, so pressing back from there
                // does not return here.
                Intent intent_64gb = new Intent(activity, Recover_Data_from_64_GB_Memory_Card.class);
                activity.startActivity(intent_64gb);
                activity.finish();
                return;
            }
            case 2: {
                // Cases 2 and 3 both behave exactly like a system back press.
                activity.onBackPressed();
                return;
            }
            case 3: {
                activity.onBackPressed();
                return;
            }
            case 4: {
                // Cases 4 and 5 open business support and leave the dialog open. Case 10 opens the
                // same screen and also dismisses the dialog.
                activity.startActivity(new Intent(activity, Choose_Bussiness_support.class));
                return;
            }
            case 5:
                activity.startActivity(new Intent(activity, Choose_Bussiness_support.class));
                return;
            case 6:
                // This is also the listener that case 11 installs on titleView. After that, a
                // title tap only dismisses the dialog.
                activity.dialog.dismiss();
                return;
            case 7:
                if (activity.savedCount == 0) {
                    ReviewManager reviewManager = ReviewManagerProvider.create(activity);
                    reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewRequestListener(activity, 6, reviewManager));
                    activity.dialog.dismiss();
                } else {
                    activity.dialog.dismiss();
                    activity.savedKey = 3;
                    activity.prefs = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = activity.prefs.edit();
                    editor.putInt("key", activity.savedKey);
                    editor.apply();
                    activity.finish();
                    String url = activity.storeUrl;
                    Uri uri = Uri.parse(url);
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(viewIntent);
                    SharedPreferences ratePrefs = activity.getSharedPreferences("a", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = ratePrefs.edit();
                    edit.putInt("a", 1);
                    edit.apply();
                }
                return;
            case 8:
                // Resets the saved key entry to 0 before leaving.
                activity.savedKey = 0;
                activity.prefs = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = activity.prefs.edit();
                editor.putInt("key", activity.savedKey);
                editor.apply();
                Intent intent2 = new Intent(activity, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes any activities stacked above an existing
                // MainActivity, and the EXIT extra set to true travels with the intent.
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.putExtra("EXIT", true);
                activity.startActivity(intent2);
                activity.dialog.dismiss();
                return;
            case 9:
                activity.dialog.dismiss();
                // Unlike case 10, this path also saves key as 3 before opening support.
                activity.savedKey = 3;
                activity.prefs = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = activity.prefs.edit();
                editor1.putInt("key", activity.savedKey);
                editor1.apply();
                activity.startActivity(new Intent(activity, Choose_Bussiness_support.class));
                return;
            case 10: {
                activity.startActivity(new Intent(activity, Choose_Bussiness_support.class));
                activity.dialog.dismiss();
                return;
            }
            case 11: {
                // Replaces titleView's current click listener with a new instance for case 6.
                activity.titleView.setOnClickListener(new RecoveryActionListener(activity, 6));
                activity.dialog.dismiss();
                return;
            }
            case 12:
                // A plain-text send intent carrying a fixed subject and body. createChooser below
                // lets the user pick which app sends it.
                Intent intent1 = new Intent(android.content.Intent.ACTION_SEND);
                intent1.setType("text/plain");
                intent1.putExtra(android.content.Intent.EXTRA_EMAIL, "");
                intent1.putExtra(android.content.Intent.EXTRA_SUBJECT, "\tHow to Recover Data using Acme Data Recovery Software?");
                intent1.putExtra(android.content.Intent.EXTRA_TEXT, "Here are the steps to recover lost data using Acme Data Recovery Software:\n \n" +
                        "1.       Download Acme Data Recovery Software from: https://www.vendor.example\n" +
                        "2.       Connect your storage media to your computer (from which you want to recover your data)\n" +
                        "3.       Follow Recovery Steps as suggested by Acme Data Recovery Software\n" +
                        "4.       Save recovered Data to your computer.\n \n" +
                        "If you have not purchased the Acme Recovery Software yet, you can also order data recovery software online form following URL of our website:\n \n" +
                        "https://www.vendor.example/order-online.html\n \n" +
                        "You can choose any transaction currency on order form. Once your transaction is completed, you'll get FULL version download link instantly. You can find all Payment option on order from.\n \n" +
                        "It is onetime charge. Once installed, our software never expires.\n \n" +
                        "If you require any further assistance, please feel free to contact vendor.example Support Team at Email ID: support@vendor.example");
                activity.startActivity(Intent.createChooser(intent1, "send mail"));
                // The dialog is dismissed only after the chooser has been requested.
                activity.dialog.dismiss();
                return;
            case 13:
                // Cases 13 and 14 only dismiss the dialog, the same as case 6.
                activity.dialog.dismiss();
                return;
            case 14: {
                activity.dialog.dismiss();
                return;
            }
            default: {
                // Any action outside 0 to 14 opens FormattedMemory and finishes this activity.
                Intent intent_3 = new Intent(activity, FormattedMemory.class);
                activity.startActivity(intent_3);
                activity.finish();
            }
        }
    }
}
