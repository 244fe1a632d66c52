/*
 * Click listener for the buttons of an Enquiry_message activity, with the button role fixed by
 * mode at construction. Modes 0 and 1 go back. Mode 2 clears the order ID field and hides the
 * keyboard, then goes back. Mode 3 checks that a message was typed, saves it and swaps to the
 * purchase question layout. Mode 4 checks the order ID when yes is chosen, stores the answer and
 * starts SendAllDetails. Mode 5 and any other value select yes or no and show or hide
 * extraDetailsLayout. The modes share the activity's public fields and the "SHARED_PREFS1" and
 * "yesNo" preference files.
 */
package app.contactus.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import help.ddr.memorycarddatarecoveryassistant.contactus.Enquiry_message;
import help.ddr.memorycarddatarecoveryassistant.contactus.SendAllDetails;

public final class EnquiryClickListener implements View.OnClickListener {
    private final int mode;
    private final Enquiry_message enquiry;

    public EnquiryClickListener(Enquiry_message enquiry, int mode) {
        this.mode = mode;
        this.enquiry = enquiry;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode){
            case 0:
                enquiry.onBackPressed();

                break;
            case 1:
                enquiry.onBackPressed();

                break;
            case 2:
                // The order ID text is cleared, and the keyboard is dismissed through the field's
                // window token before going back.
                enquiry.orderIdInput.setText("");
                enquiry.orderIdInput.requestFocus();
                InputMethodManager inputMethodManager1 = (InputMethodManager) enquiry.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager1.hideSoftInputFromWindow(enquiry.orderIdInput.getWindowToken(), 0);

                enquiry.onBackPressed();

                break;
            case 3:
                // The keyboard is hidden before validation, so this happens whether the message
                // turns out valid or not.
                enquiry.messageInput.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) enquiry.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(enquiry.messageInput.getWindowToken(), 0);



                // Only an exactly empty message is rejected; a message made only of spaces passes.
                // The alert's OK goes to EnquiryDialogListener mode 0.
                if (enquiry.messageInput.getText().toString().equals("")){
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(enquiry);
                    alertDialog.setTitle("Fill your Details");

                    alertDialog.setMessage("Please enter your message");
                    alertDialog.setPositiveButton("OK",
                            new EnquiryDialogListener(enquiry,0));

                    AlertDialog alert = alertDialog.create();
                    alert.show();
                }else {
                    // pageState 2 records that the message step is done. The message is saved
                    // under "IssueTextKEY", and the view switches from notPurchasedLayout to
                    // purchasedOptionLayout.
                    enquiry.pageState = 2;

                    enquiry.issueText = enquiry.messageInput.getText().toString();
                    enquiry.prefs = enquiry.getSharedPreferences("SHARED_PREFS1", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = enquiry.prefs.edit();
                    editor.putString("IssueTextKEY", enquiry.issueText);
                    editor.apply();

                    enquiry.notPurchasedLayout.setVisibility(View.GONE);
                    enquiry.purchasedOptionLayout.setVisibility(View.VISIBLE);
                }


                break;
            case 4:
                // The order ID is required only when yes is checked. With no checked, an empty
                // field is accepted and noPurchaseDateText becomes the order text.
                if (enquiry.yesOption.isChecked() && enquiry.orderIdInput.getText().toString().equals("")){
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(enquiry);
                    alertDialog.setTitle("Fill your Details");

                    alertDialog.setMessage("Please enter your Order ID");
                    alertDialog.setPositiveButton("OK",
                            new EnquiryDialogListener(enquiry,1));

                    AlertDialog alert = alertDialog.create();
                    alert.show();
                }else {
                    if (enquiry.yesOption.isChecked()) {
                        // yesNoChoice uses 1 for yes and 2 for no and goes to "yesNokey". That is
                        // the same file and key EmailOrderClickListener writes its order answer
                        // to, so whichever screen saves last wins.
                        enquiry.yesNoChoice = 1;
                        enquiry.orderText = enquiry.orderIdInput.getText().toString();
                    } else {
                        enquiry.orderText = enquiry.noPurchaseDateText;
                        enquiry.yesNoChoice = 2;
                    }
                    SharedPreferences sharedPreferences = enquiry.getSharedPreferences("yesNo", enquiry. MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("yesNokey", enquiry.yesNoChoice);
                    editor.apply();

                    // pageState moves to 2 unless inValue is 1, in which case it keeps its current
                    // value.
                    if (enquiry.inValue != 1) {
                        enquiry.pageState = 2;
                    }
                    enquiry.prefs = enquiry.getSharedPreferences("SHARED_PREFS1", Context.MODE_PRIVATE);

                    SharedPreferences.Editor editor2 = enquiry.prefs.edit();
                    editor2.putString("OrderTextKEY", enquiry.orderText);
                    editor2.apply();
                    Intent intent3 = new Intent(enquiry, SendAllDetails.class);
                    // inValue and intentValue are passed on to SendAllDetails as the "in" and
                    // "intent" extras.
                    intent3.putExtra("in", enquiry.inValue);
                    intent3.putExtra("intent", enquiry.intentValue);
                    enquiry.startActivity(intent3);
                }



                break;
            case 5:
                enquiry.yesOption.setChecked(true);
                enquiry.extraDetailsLayout.setVisibility(View.VISIBLE);

                break;
            default:
                enquiry.noOption.setChecked(true);
                enquiry.extraDetailsLayout.setVisibility(View.GONE);
        }
    }
}
