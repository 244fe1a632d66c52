/*
 * Click handler for choosing the support type, with one instance per button selected by index.
 * Index 0 goes back. The other indexes each save a number under Choosekey in the Choose
 * preferences and then open the matching activity. Index 1 saves 2 and opens Data_Recovery, index
 * 2 saves 1 and opens Business_Enquiry, index 3 saves 3 and opens FeedBack, and any other index
 * saves 4 and opens Enquiry_message.
 */
package app.contactus.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import help.ddr.memorycarddatarecoveryassistant.contactus.Business_Enquiry;
import help.ddr.memorycarddatarecoveryassistant.contactus.Choose_Bussiness_support;
import help.ddr.memorycarddatarecoveryassistant.contactus.Data_Recovery;
import help.ddr.memorycarddatarecoveryassistant.contactus.Enquiry_message;
import help.ddr.memorycarddatarecoveryassistant.contactus.FeedBack;

public final class ChooseBusinessClickListener implements View.OnClickListener{
    public final int index;
    public final Choose_Bussiness_support owner;


    public ChooseBusinessClickListener(Choose_Bussiness_support owner, int index){
        this.index=index;
        this.owner=owner;
    }

    @Override
    public final void onClick(View v) {

        switch (index){
            case 0:
                owner.onBackPressed();
                break;
            // Only this branch leaves owner.chooseCounter unchanged, so the field and the saved
            // value can differ after this click. For example, a counter of 3 from an earlier click
            // stays 3 while 2 is saved.
            case 1: {
                // Store 2 under "Choosekey" without changing chooseCounter.
                SharedPreferences.Editor editor = owner.getSharedPreferences("Choose", Context.MODE_PRIVATE).edit();
                editor.putInt("Choosekey", 2);
                editor.apply();

                // Start Data_Recovery activity.
                Intent intent = new Intent(owner, Data_Recovery.class);
                owner.startActivity(intent);
                break;
            }

            // Index 2 saves 1 and index 1 saves 2, so the saved number does not equal the button
            // index.
            case 2: {
                // Set chooseCounter to 1.
                owner.chooseCounter = 1;

                // Save chooseCounter to SharedPreferences.
                SharedPreferences.Editor editor = owner.getSharedPreferences("Choose", Context.MODE_PRIVATE).edit();
                editor.putInt("Choosekey", owner.chooseCounter);
                editor.apply();

                // Start Business_Enquiry activity.
                Intent box1 = new Intent(owner, Business_Enquiry.class);
                owner.startActivity(box1);
                break;
            }
            case 3: {
                // Set chooseCounter to 3.
                owner.chooseCounter = 3;

                // Save chooseCounter to SharedPreferences.
                SharedPreferences.Editor editor = owner.getSharedPreferences("Choose", Context.MODE_PRIVATE).edit();
                editor.putInt("Choosekey", owner.chooseCounter);
                editor.apply();

                // Start FeedBack activity.
                Intent box2 = new Intent(owner, FeedBack.class);
                owner.startActivity(box2);
                break;
            }
            // Every index from 4 upward ends up here.
            default: {
                // Set chooseCounter to 4.
                owner.chooseCounter = 4;

                // Save chooseCounter to SharedPreferences.
                SharedPreferences.Editor editor = owner.getSharedPreferences("Choose", Context.MODE_PRIVATE).edit();
                editor.putInt("Choosekey", owner.chooseCounter);
                editor.apply();

                // Start Enquiry_message activity with intentFlag = 2.
                Intent intent1 = new Intent(owner, Enquiry_message.class);
                // The extra under the key "intent" carries 2. DetailsClickListener opens the same
                // activity with the key "in" instead.
                intent1.putExtra("intent", 2);
                owner.startActivity(intent1);
                break;
            }
        }
    }
}
