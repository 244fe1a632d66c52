/*
 * Click listener for the Support_Enquiry menu: mode 0 goes back, mode 1 opens Data_Recovery, and
 * the remaining modes open Enquiry_message. Before starting Enquiry_message they store a
 * supportChoice, both on the activity and under "Supportkey" in the "Support" preferences. Because
 * apply updates memory at once, the stored value is in place by the time Enquiry_message is
 * created.
 */
package app.contactus.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import help.ddr.memorycarddatarecoveryassistant.contactus.Data_Recovery;
import help.ddr.memorycarddatarecoveryassistant.contactus.Enquiry_message;
import help.ddr.memorycarddatarecoveryassistant.contactus.Support_Enquiry;

public final class SupportClickListener implements View.OnClickListener {
    private final int mode;
    private final Support_Enquiry supportEnquiry;

    public SupportClickListener(Support_Enquiry supportEnquiry, int mode) {
        this.mode = mode;
        this.supportEnquiry = supportEnquiry;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode){
            case 0:
                supportEnquiry.onBackPressed();

                break;
            case 1:
                Support_Enquiry support_enquiry = supportEnquiry;
                // Mode 1 writes no supportChoice, so "Supportkey" keeps whatever value it held
                // before.
                Intent intent = new Intent(support_enquiry, Data_Recovery.class);
                support_enquiry.startActivity(intent);

                break;
            case 2:
                // The stored value is 2 for mode 2, 3 for mode 3 and 4 for every other mode; for
                // example, mode 7 also stores 4.
                supportEnquiry.supportChoice = 2;
                SharedPreferences sharedPreferences1 = supportEnquiry.getSharedPreferences("Support", supportEnquiry.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sharedPreferences1.edit();
                editor1.putInt("Supportkey", supportEnquiry.supportChoice);
                editor1.apply();
                Intent intent1 = new Intent(supportEnquiry, Enquiry_message.class);
                supportEnquiry.startActivity(intent1);

                break;
            case 3:
                supportEnquiry.supportChoice = 3;
                SharedPreferences sharedPreferences2 = supportEnquiry.getSharedPreferences("Support", supportEnquiry.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                editor2.putInt("Supportkey", supportEnquiry.supportChoice);
                editor2.apply();
                Intent intent2 = new Intent(supportEnquiry, Enquiry_message.class);
                supportEnquiry.startActivity(intent2);

                break;
            default:
                supportEnquiry.supportChoice = 4;
                SharedPreferences sharedPreferences3 = supportEnquiry.getSharedPreferences("Support", supportEnquiry.MODE_PRIVATE);
                SharedPreferences.Editor editor3 = sharedPreferences3.edit();
                editor3.putInt("Supportkey", supportEnquiry.supportChoice);
                editor3.apply();
                Intent intent3 = new Intent(supportEnquiry, Enquiry_message.class);
                supportEnquiry.startActivity(intent3);
        }
    }
}
