/*
 * Click listener for the SendAllDetails activity: modes 0 and 1 go back, and any other mode
 * composes a support email and hands it to a chooser. The body is built from the activity's
 * fields. choice selects the request kind, businessIntentNo splits choice 1, and enquiryChoice
 * together with whether storageTwo is null splits choice 2. Choices 3, 4 and 5 each have one
 * layout. The recipient and subject are set before the branching, and every body opens with the
 * same greeting and the app name from R.string.
 */
package app.contactus.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import help.ddr.memorycarddatarecoveryassistant.R;
import help.ddr.memorycarddatarecoveryassistant.contactus.SendAllDetails;

public final class SendEmailClickListener implements View.OnClickListener {
    private final int mode;
    private final SendAllDetails details;

    public SendEmailClickListener(SendAllDetails details, int mode) {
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
                details.onBackPressed();

                break;
            default:
                // ACTION_SENDTO with a bare mailto: URI matches only apps that handle mailto
                // links. The address goes in EXTRA_EMAIL as a one-element array.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));


                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@acmetools.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "User Enquiry From App:" + details.getString(R.string.serviquo_data_recovery_mcards));
                // choice 1 with businessIntentNo 1 or 2 includes the request title from
                // enquiryForText, while 3 leaves it out. Any choice outside 1 to 5, or choice 1
                // with another businessIntentNo, sets no EXTRA_TEXT, so the email opens with an
                // empty body.
                if (details.choice == 1 && details.businessIntentNo == 1) {

                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear AcmeTools.example Support Team, " +
                            "I downloaded your App " + details.getString(R.string.serviquo_data_recovery_mcards) + " and I have following query:\n\n" +
                            "Support Request for:" + details.enquiryForText.getText().toString() + "\n\n" + "Enquiry details:\n" + details.enquiryDetails);
                } else if (details.choice == 1 && details.businessIntentNo == 2) {
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear AcmeTools.example Support Team, " +
                            "I downloaded your App " + details.getString(R.string.serviquo_data_recovery_mcards) + " and I have following query:\n\n" +
                            "Support Request for:" + details.enquiryForText.getText().toString() + "\n\n" + "Enquiry details:\n" + details.enquiryDetails);
                } else if (details.choice == 1 && details.businessIntentNo == 3) {
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear AcmeTools.example Support Team, " +
                            "I downloaded your App " + details.getString(R.string.serviquo_data_recovery_mcards) + " and I have following query:\n\n" +
                            " Enquiry details:\n" + details.enquiryDetails);
                }else if (details.choice == 2){
                    // With enquiryChoice 1, a null storageTwo gives a single storage type line;
                    // otherwise both types are listed on separate lines. Any other enquiryChoice
                    // sends issueDetails instead of the data loss fields.
                    if (details.enquiryChoice==1) {
                        // Fields joined with + that are null appear in the body as the text null.
                        if (details.storageTwo == null) {
                            emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear AcmeTools.example Support Team, " +
                                    "I downloaded your App " + details.getString(R.string.serviquo_data_recovery_mcards) + " and I have following query:\n\n" +
                                    "Support Request for:\n" + details.enquiryForText.getText().toString() + "\n\n" + " Type of storage:\n" + details.storageOne +
                                    "\n\n" + " Brand/Model: " + details.brandModel + "\n\n" +
                                    "Storage capacity: " + details.storageCapacity + "\n\n" +
                                    "Data loss details:\n" + details.dataLossDetails + "\n\n" +
                                    "Error message:\n" + details.errorMessage + "\n\n" + "Order Id: " + details.orderId);
                        } else {
                            emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear AcmeTools.example Support Team, " +
                                    "I downloaded your App " + details.getString(R.string.serviquo_data_recovery_mcards) + " and I have following query:\n\n" +
                                    "Support Request for:\n" + details.enquiryForText.getText().toString() + "\n\n" + " Type of storage:\n" + details.storageOne + "\n" + details.storageTwo +
                                    "\n\n" + " Brand/Model: " + details.brandModel + "\n\n" +
                                    "Storage capacity: " + details.storageCapacity + "\n\n" +
                                    "Data loss details:\n" + details.dataLossDetails + "\n\n" +
                                    "Error message:\n" + details.errorMessage + "\n\n" + "Order Id: " + details.orderId);
                        }
                    } else {
                        emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear AcmeTools.example Support Team, " +
                                "I downloaded your App " + details.getString(R.string.serviquo_data_recovery_mcards) + " and I have following query:\n\n" +
                                "Support Request for:" + details.enquiryForText.getText().toString() + "\n\n" + " Issue Details:\n" + details.issueDetails + "\n\n" + "Order Id:" + details.orderId);
                    }
                }else if (details.choice == 3){
                    // Feedback sends only enquiryDetails under its own heading.
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear AcmeTools.example Support Team, " +
                            "I downloaded your App " + details.getString(R.string.serviquo_data_recovery_mcards) + " and I have following query:\n\n" +
                            "Feedback or suggestion:\n" + details.enquiryDetails);
                }else if (details.choice == 4){
                    // Choices 4 and 5 share the request, issue and order ID lines. Choice 5 opens
                    // with a paid-order sentence and adds purchaseDate at the end.
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear AcmeTools.example Support Team, " +
                            "I downloaded your App " + details.getString(R.string.serviquo_data_recovery_mcards) + " and I have following query:\n\n" +
                            "Enquiry for:" + details.enquiryForText.getText().toString() + "\n\n" + " Issue Details:\n" + details.issueDetails + "\n\n" + "Order Id:" + details.orderId);
                }else if (details.choice == 5){
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear AcmeTools.example Support Team, " +
                            "Customer Paid for " + details.getString(R.string.serviquo_data_recovery_mcards) + " Software with following order Details:\n\n" +
                            "Enquiry for:" + details.enquiryForText.getText().toString() + "\n\n" + " Issue Details:\n" + details.issueDetails + "\n\n" + "Order Id:" +details.orderId+"\n\n" + "Date of Purchase:" + details.purchaseDate);
                }
                try {
                    // If starting the chooser throws ActivityNotFoundException, a short toast
                    // appears and the screen stays open.
                    details.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(details, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
                // The log runs after the send attempt whatever its outcome. It records the
                // selector values, including yesNo and intentNo, which the body does not use.
                Log.e("Abc", "Choose" + details.choice + "Yes No:-" + details.yesNo + "intentNo" + details.intentNo + "businessIntentNo" + details.businessIntentNo);
        }
    }
}
