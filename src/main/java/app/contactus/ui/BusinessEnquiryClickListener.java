/*
 * Click handler for the business enquiry screen, with one instance per button selected by index.
 * Index 0 goes back. Every other index records a choice in the owner's businessChoice field, saves
 * it under Businesskey in the Business preferences and opens FeedBack. Index 1 records 1, index 2
 * records 2, and any other index records 3.
 */
package app.contactus.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import help.ddr.memorycarddatarecoveryassistant.contactus.Business_Enquiry;
import help.ddr.memorycarddatarecoveryassistant.contactus.FeedBack;

public final class BusinessEnquiryClickListener implements View.OnClickListener{
    public final int index;
    public final Business_Enquiry owner;

    public BusinessEnquiryClickListener(Business_Enquiry owner, int index){
        this.index=index;
        this.owner=owner;
    }

    @Override
    public final void onClick(View v) {
        // Any index outside 0 to 2 falls into the default branch, so a new button needs its own
        // case or it will record 3.
        switch (index){
            case 0:
                owner.onBackPressed();
                break;
            case 1: {
                // Set businessChoice to 1.
                owner.businessChoice = 1;

                // Store businessChoice in
                // SharedPreferences.
                SharedPreferences.Editor editor = owner.getSharedPreferences("Business", Context.MODE_PRIVATE).edit();

                editor.putInt("Businesskey", owner.businessChoice);
                // apply updates the in-memory preferences right away and writes to disk in the
                // background. The activity started next can therefore already read the new value.
                editor.apply();

                // Start FeedBackActivity.
                Intent box = new Intent(owner, FeedBack.class);
                owner.startActivity(box);
                break;
            }
            case 2: {
                // Set businessChoice to 2.
                owner.businessChoice = 2;

                // Store businessChoice in
                // SharedPreferences.
                SharedPreferences.Editor editor = owner.getSharedPreferences("Business", Context.MODE_PRIVATE).edit();

                editor.putInt("Businesskey", owner.businessChoice);
                editor.apply();

                // Start FeedBackActivity.
                Intent box2 = new Intent(owner, FeedBack.class);
                owner.startActivity(box2);
                break;
            }
            default: {
                // Set businessChoice to 3.
                owner.businessChoice = 3;

                // Store businessChoice in
                // SharedPreferences.
                SharedPreferences.Editor editor = owner.getSharedPreferences("Business", Context.MODE_PRIVATE).edit();

                editor.putInt("Businesskey", owner.businessChoice);
                editor.apply();

                // Start FeedBackActivity.
                Intent box3 = new Intent(owner, FeedBack.class);
                owner.startActivity(box3);
                break;
            }
        }
    }
}
