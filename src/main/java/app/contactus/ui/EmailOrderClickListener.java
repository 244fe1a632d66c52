/*
 * Click listener that drives the two-page order form of an Email_order_Details activity, with the
 * button's role fixed by mode when the listener is built. Most modes do one of three things:
 * toggle a radio option and show or hide the layout tied to it, open the date picker, or move
 * between the question page and the details page by setting currentPage and swapping visibility.
 * Mode 8 validates the question page. On success it copies the order and date answers into fields
 * of the activity and into the "yesNo" preferences. The default mode then writes orderText,
 * issueText and the typed issue to "SHARED_PREFS1" and opens SendAllDetails. It reads orderText
 * and issueText, which mode 8 fills.
 */
package app.contactus.ui;

import app.ui.ActivityDialogListener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import help.ddr.memorycarddatarecoveryassistant.contactus.Email_order_Details;
import help.ddr.memorycarddatarecoveryassistant.contactus.SendAllDetails;

public final class EmailOrderClickListener implements View.OnClickListener {
    private final int mode;
    private final Email_order_Details details;

    public EmailOrderClickListener(Email_order_Details details, int mode) {
        this.mode = mode;
        this.details = details;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode){
            case 0:
                details.onBackPressed();

                break;
            case 1:
               // Returns to the first page: currentPage 0, with the question layout shown and the
               // details hidden.
               details.currentPage = 0;
                details.questionLayout.setVisibility(View.VISIBLE);
                details.detailsLayout.setVisibility(View.GONE);

                break;
            case 2:
                details.showDatePicker();

                break;
            case 3:
                details.showDatePicker();

                break;
            case 4:
                // Choosing the order ID option reveals issueLayout, while mode 5 chooses the
                // purchase date option and hides it.
                details.orderIdOption.setChecked(true);
                details.issueLayout.setVisibility(View.VISIBLE);


                break;
            case 5:
                details.purchaseDateOption.setChecked(true);
                details.issueLayout.setVisibility(View.GONE);

                break;
            case 6:
                details.yesOption.setChecked(true);
                details.dateOptionLayout.setVisibility(View.VISIBLE);

                break;
            case 7:
                details.noOption.setChecked(true);
                details.dateOptionLayout.setVisibility(View.GONE);

                break;
            case 8:
                // An empty field blocks the move only when its option is checked. For example,
                // order ID checked with an empty input and yes unchecked makes this test true, the
                // combined test false and the date test false, so the order ID message is shown.
                if((details.orderIdOption.isChecked() && details.orderIdInput.getText().toString().equals("")) || (details.yesOption.isChecked() && details.purchaseDateInput.getText().toString().equals(""))){
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(details);
                    alertDialog.setTitle("Fill your Details");
                    // The combined case is tested first, and otherwise the date message takes
                    // precedence over the order ID one. The outer test guarantees that one of the
                    // three branches sets a message.
                    if ((details.orderIdOption.isChecked() && details.orderIdInput.getText().toString().equals("")) && (details.yesOption.isChecked() && details.purchaseDateInput.getText().toString().equals(""))){

                        alertDialog.setMessage("Please enter your Order ID and date of purchase");
                    } else if (details.yesOption.isChecked() && details.purchaseDateInput.getText().toString().equals("")) {

                        alertDialog.setMessage("Please enter the Date of Purchase");
                    }else if (details.orderIdOption.isChecked() && details.orderIdInput.getText().toString().equals("")){
                        alertDialog.setMessage("Please enter your Order ID");
                    }

                    alertDialog.setPositiveButton("OK",
                            new ActivityDialogListener(details,1));

                    AlertDialog alert = alertDialog.create();
                    alert.show();

                }else {
                    // currentPage 2 marks the details page.
                    details.currentPage = 2;
                    details.questionLayout.setVisibility(View.GONE);
                    details.detailsLayout.setVisibility(View.VISIBLE);

                    // pendingCounter and pendingIndex encode each answer as 1 for provided and 2
                    // for not. When an option is off, the activity's fallback text (noOrderIdText
                    // or noPurchaseDateText) is stored instead of the input.
                    if (details.orderIdOption.isChecked()) {
                        details.pendingCounter = 1;
                        details.orderText = details.orderIdInput.getText().toString();
                    } else {
                        details.orderText = details.noOrderIdText;
                        details.pendingCounter = 2;
                    }

                    if (details.yesOption.isChecked()) {
                        details.pendingIndex = 1;
                        details.issueText = details.purchaseDateInput.getText().toString();
                    } else {
                        details.issueText = details.noPurchaseDateText;
                        details.pendingIndex = 2;
                    }

                    // Both codes go to "yesNokey" and "DyesNokey" in the "yesNo" file. apply
                    // updates memory at once and writes to disk in the background.
                    SharedPreferences sharedPreferences = details.getSharedPreferences("yesNo", details.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("yesNokey", details.pendingCounter);
                    editor.putInt("DyesNokey", details.pendingIndex);
                    editor.apply();
                }

                break;
            case 9:
                details.finish();

                break;
            default:
                // Records choice 5 under "Choosekey" in the "Choose" preferences before the next
                // screen opens.
                details.chooseChoice = 5;
                SharedPreferences sharedPreferencess = details.getSharedPreferences("Choose", details.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferencess.edit();
                editor.putInt("Choosekey", details.chooseChoice);
                editor.apply();

                // The free text from emailInput becomes the issue text. All three strings are
                // saved to "SHARED_PREFS1" before SendAllDetails is started.
                details.savedIssueText = details.emailInput.getText().toString();
                details.prefs = details.getSharedPreferences("SHARED_PREFS1", Context.MODE_PRIVATE);
                editor = details.prefs.edit();
                editor.putString("OrderTextKEY", details.orderText);
                editor.putString("DateTextKEY",details.issueText);
                editor.putString("IssueTextKEY", details.savedIssueText);
                editor.apply();
                Intent intent5 = new Intent(details, SendAllDetails.class);
                details.startActivity(intent5);

                break;
        }
    }
}
