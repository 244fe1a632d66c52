/*
 * Routes clicks on the main screen, with mode choosing the action. Modes 0 to 3 open one of four
 * recovery screens. Before opening, they reset the "a" flag to 0 and move the visit counter
 * forward. Modes 4 to 6 open the order, support and about screens. Mode 7 shares fixed recovery
 * steps through an email chooser, and any other mode shares an app recommendation that includes
 * appLink. The counter is saved under "key" in "MyPref", the same entry LostDataClickListener sets
 * to 0 or 3. The "a" flag is the one that listener's store path sets to 1.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import help.ddr.memorycarddatarecoveryassistant.About_us;
import help.ddr.memorycarddatarecoveryassistant.FormattedMemory;
import help.ddr.memorycarddatarecoveryassistant.LostData;
import help.ddr.memorycarddatarecoveryassistant.MainActivity;
import help.ddr.memorycarddatarecoveryassistant.Mobile_Phone_SD_Card_Data_Recovery;
import help.ddr.memorycarddatarecoveryassistant.Order;
import help.ddr.memorycarddatarecoveryassistant.Recover_Data_from_64_GB_Memory_Card;
import help.ddr.memorycarddatarecoveryassistant.contactus.Choose_Bussiness_support;

public final class MainActivityClickListener implements View.OnClickListener {
    /**
     * 0 to 3 are recovery screens, 4 to 6 are info screens, and 7 is the email of steps. Any other
     * value, such as 8, shares the app.
     */
    public final int mode;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // Cleared on every visit to a recovery screen, whatever the counter does.
                SharedPreferences.Editor edit = activity.getSharedPreferences("a", 0).edit();
                edit.putInt("a", 0);
                edit.apply();
                // The counter steps 0 to 1 to 2, and each step is saved to "key". At 2, or at any
                // other value, nothing is written. Starting from 0, the first click saves 1, the
                // second saves 2, and the third leaves it at 2.
                if (activity.visitCount == 0) {
                    // myPrefs is fetched again on each step rather than reused.
                    activity.myPrefs = activity.getSharedPreferences("MyPref", 0);
                    SharedPreferences.Editor prefsEditor = activity.myPrefs.edit();
                    activity.visitCount = 1;
                    prefsEditor.putInt("key", 1);
                    prefsEditor.apply();
                } else if (activity.visitCount == 1) {
                    activity.myPrefs = activity.getSharedPreferences("MyPref", 0);
                    SharedPreferences.Editor prefsEditor = activity.myPrefs.edit();
                    activity.visitCount = 2;
                    prefsEditor.putInt("key", 2);
                    prefsEditor.apply();
                }
                // The target screen opens whichever branch ran above.
                activity.startActivity(new Intent(activity, LostData.class));
                return;
            }
            case 1: {
                SharedPreferences.Editor edit = activity.getSharedPreferences("a", 0).edit();
                edit.putInt("a", 0);
                edit.apply();
                if (activity.visitCount == 0) {
                    activity.myPrefs = activity.getSharedPreferences("MyPref", 0);
                    SharedPreferences.Editor prefsEditor = activity.myPrefs.edit();
                    activity.visitCount = 1;
                    prefsEditor.putInt("key", 1);
                    prefsEditor.apply();
                } else if (activity.visitCount == 1) {
                    activity.myPrefs = activity.getSharedPreferences("MyPref", 0);
                    SharedPreferences.Editor prefsEditor = activity.myPrefs.edit();
                    activity.visitCount = 2;
                    prefsEditor.putInt("key", 2);
                    prefsEditor.apply();
                }
                // Modes 1 to 3 count exactly as mode 0 does. Only the screen they open differs.
                activity.startActivity(new Intent(activity, FormattedMemory.class));
                return;
            }
            case 2: {
                SharedPreferences.Editor edit = activity.getSharedPreferences("a", 0).edit();
                edit.putInt("a", 0);
                edit.apply();
                if (activity.visitCount == 0) {
                    activity.myPrefs = activity.getSharedPreferences("MyPref", 0);
                    SharedPreferences.Editor prefsEditor = activity.myPrefs.edit();
                    activity.visitCount = 1;
                    prefsEditor.putInt("key", 1);
                    prefsEditor.apply();
                } else if (activity.visitCount == 1) {
                    activity.myPrefs = activity.getSharedPreferences("MyPref", 0);
                    SharedPreferences.Editor prefsEditor = activity.myPrefs.edit();
                    activity.visitCount = 2;
                    prefsEditor.putInt("key", 2);
                    prefsEditor.apply();
                }
                activity.startActivity(new Intent(activity, Mobile_Phone_SD_Card_Data_Recovery.class));
                return;
            }
            case 3: {
                SharedPreferences.Editor edit = activity.getSharedPreferences("a", 0).edit();
                edit.putInt("a", 0);
                edit.apply();
                if (activity.visitCount == 0) {
                    activity.myPrefs = activity.getSharedPreferences("MyPref", 0);
                    SharedPreferences.Editor prefsEditor = activity.myPrefs.edit();
                    activity.visitCount = 1;
                    prefsEditor.putInt("key", 1);
                    prefsEditor.apply();
                } else if (activity.visitCount == 1) {
                    activity.myPrefs = activity.getSharedPreferences("MyPref", 0);
                    SharedPreferences.Editor prefsEditor = activity.myPrefs.edit();
                    activity.visitCount = 2;
                    prefsEditor.putInt("key", 2);
                    prefsEditor.apply();
                }
                activity.startActivity(new Intent(activity, Recover_Data_from_64_GB_Memory_Card.class));
                return;
            }
            case 4: {
                activity.getClass();
                // The Intent takes only the package from its context, so the application context
                // resolves the same Order screen.
                activity.startActivity(new Intent(activity.getApplicationContext(), Order.class));
                return;
            }
            case 5: {
                activity.getClass();
                activity.startActivity(new Intent(activity, Choose_Bussiness_support.class));
                return;
            }
            case 6: {
                activity.getClass();
                activity.startActivity(new Intent(activity, About_us.class));
                return;
            }
            case 7: {
                activity.getClass();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.EMAIL", "");
                intent.putExtra("android.intent.extra.SUBJECT", "How to Recover Data using Example Restore Suite?");
                intent.putExtra("android.intent.extra.TEXT", "Here are the steps to recover lost data using Example Restore Suite:\n \n1.       Download Example Restore Suite from: https://www.restore-suite.example\n2.       Connect your storage media to your computer (from which you want to recover your data)\n3.       Follow Recovery Steps as suggested by Example Restore Suite\n4.       Save recovered Data to your computer.\n \nIf you have not purchased the Example Restore Suite yet, you can also order data recovery software online form following URL of our website:\n \nhttps://www.restore-suite.example/order-online.html\n \nYou can choose any transaction currency on order form. Once your transaction is completed, you'll get FULL version download link instantly. You can find all Payment option on order from.\n \nIt is onetime charge. Once installed, our software never expires.\n \nIf you require any further assistance, please feel free to contact restore-suite.example Support Team at Email ID: support@restore-suite.example");
                // createChooser always shows a picker. The subject and body are fixed strings.
                activity.startActivity(Intent.createChooser(intent, "send mail"));
                return;
            }
            default: {
                activity.getClass();
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.addFlags(524288);
                intent2.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(2131623964));
                intent2.putExtra("android.intent.extra.TEXT", "Hey! I recommend this app for " + activity.getResources().getString(2131623964) + ". Click this link to download\n\n" + activity.appLink);
                try {
                    activity.startActivity(Intent.createChooser(intent2, "Send mail..."));
                } catch (ActivityNotFoundException e) {
                    Log.d("a", "a");
                }
            }
        }
    }
}
