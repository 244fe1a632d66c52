/*
 * Gathers the answers of the contact-us flow in onCreate, from several SharedPreferences files and
 * the launching intent, then renders a heading and a summary text from them. enquiryFor and
 * summary both switch on choice and read only fields that onCreate filled, so they must run after
 * those reads. The three buttons hand this activity to SendEmailClickListener, and its public
 * fields stay readable from there.
 */
package help.ddr.memorycarddatarecoveryassistant.contactus;

import app.contactus.ui.SendEmailClickListener;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import help.ddr.memorycarddatarecoveryassistant.R;

/**
 * Last screen of the contact-us flow. It reads what the forms stored and shows it before the mail
 * is sent. The back arrow and the back row use SendEmailClickListener modes 0 and 1, Send uses
 * mode 2.
 */
public class SendAllDetails extends Activity {
    /**
     * Every int read falls back to 0, so an unset key sends both switches to their default branch.
     */
    public static final int DEFAULT_VALUE=0;

    /**
     * "Choosekey": 1 business, 2 support (data recovery), 3 feedback, 4 enquiry, 5 paid order.
     */
    public int choice;
    /** "Businesskey" of Business_Enquiry, 1 to 3. */
    public int businessIntentNo;
    /** "Supportkey" of Support_Enquiry, 2 to 4; it names the support topic. */
    public int supportChoice;
    /** The "in" extra: 1 when the data-recovery forms were filled. */
    public int enquiryChoice;
    /** The "intent" extra of the enquiry flow. */
    public int intentNo;
    /** "yesNokey": 1 when an order ID was typed, 2 when not. */
    public int yesNo;

    /** Feedback or business text ("SHARED_PREFS"/"TextKEY"). */
    public String enquiryDetails;
    /** Storage type and the typed "Other" type; storageTwo is null unless "Other" was picked. */
    public String storageOne, storageTwo;
    /**
     * Read from the storage file; each is null when unset.
     */
    public String brandModel, storageCapacity;
    /** Data loss cause and error message of Details; errorMessage is null when there was none. */
    public String dataLossDetails, errorMessage;
    /**
     * Read from SHARED_PREFS1; each is an empty string when never saved.
     */
    public String orderId, issueDetails, purchaseDate;

    public TextView enquiryForText, summaryText;

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.send_all_details);

        // Each of these keys lives in its own preferences file; a missing file or key reads as 0.
        choice = getSharedPreferences("Choose", MODE_PRIVATE).getInt("Choosekey", DEFAULT_VALUE);
        businessIntentNo = getSharedPreferences("Business", MODE_PRIVATE).getInt("Businesskey", DEFAULT_VALUE);
        supportChoice = getSharedPreferences("Support", MODE_PRIVATE).getInt("Supportkey", DEFAULT_VALUE);
        yesNo = getSharedPreferences("yesNo", MODE_PRIVATE).getInt("yesNokey", DEFAULT_VALUE);

        Intent intent = getIntent();
        enquiryChoice = intent.getIntExtra("in", DEFAULT_VALUE);
        intentNo = intent.getIntExtra("intent", DEFAULT_VALUE);

        // All storage answers share one preferences file. Absent keys stay null, and summary tests
        // for null only on storageTwo and errorMessage.
        SharedPreferences storage = getSharedPreferences("storageType", MODE_PRIVATE);
        storageOne = storage.getString("storageType", null);
        storageTwo = storage.getString("storageTypeOther", null);
        brandModel = storage.getString("storageModel", null);
        storageCapacity = storage.getString("storageCapacity", null);
        dataLossDetails = storage.getString("cause", null);
        errorMessage = storage.getString("error", null);

        // These default to empty strings, so an unsaved order ID leaves "Order Id: " with nothing
        // after it.
        SharedPreferences texts = getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
        orderId = texts.getString("OrderTextKEY", "");
        issueDetails = texts.getString("IssueTextKEY", "");
        purchaseDate = texts.getString("DateTextKEY", "");
        enquiryDetails = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE).getString("TextKEY", "");

        enquiryForText = findViewById(R.id.enquiryForText);
        summaryText = findViewById(R.id.summaryText);
        // Both texts are set once here, so later changes to the preferences do not update the
        // screen.
        enquiryForText.setText(enquiryFor());
        summaryText.setText(summary());

        findViewById(R.id.back).setOnClickListener(new SendEmailClickListener(this, 0));
        findViewById(R.id.backButton).setOnClickListener(new SendEmailClickListener(this, 1));
        findViewById(R.id.sendButton).setOnClickListener(new SendEmailClickListener(this, 2));
    }

    /** What the enquiry is about, by the choice made on the earlier screens. */
    private String enquiryFor() {
        switch (choice) {
            case 1:
                // The same texts FeedBack shows for the business rows.
                if (businessIntentNo == 1) {
                    return "I want to sell your products and want to earn commission";
                } else if (businessIntentNo == 2) {
                    return "I am interested in Reseller partnership opportunities";
                }
                // businessIntentNo 3, or any other value, falls back to the generic label.
                return "Business Enquiry";
            case 2:
                // The data-recovery flag comes before the stored topic: enquiryChoice 1 with
                // supportChoice 3 still gives Data Recovery.
                if (enquiryChoice == 1) {
                    return "Data Recovery";
                } else if (supportChoice == 2) {
                    return "Software Issue";
                } else if (supportChoice == 3) {
                    return "Order and Payment";
                }
                // supportChoice 4, or no stored topic, gives the catch-all label.
                return "Other Enquiry";
            case 3:
                return "Feedback or suggestion";
            case 4:
                return "General Enquiry";
            case 5:
                return "Order Details";
            default:
                // Choice 0, when nothing was stored, leaves the heading empty.
                return "";
        }
    }

    /** The details that go into the mail body. */
    private String summary() {
        switch (choice) {
            case 1:
                return "Enquiry details:\n" + enquiryDetails;
            case 2:
                if (enquiryChoice == 1) {
                    // Optional parts add a line only when present. For example, storageTwo null
                    // and errorMessage "E" give the storage type alone, then brand, capacity, loss
                    // details, the error block and the order ID.
                    return "Type of storage:\n" + storageOne + (storageTwo == null ? "" : "\n" + storageTwo)
                            + "\n\nBrand/Model: " + brandModel
                            + "\n\nStorage capacity: " + storageCapacity
                            + "\n\nData loss details:\n" + dataLossDetails
                            + (errorMessage == null ? "" : "\n\nError message:\n" + errorMessage)
                            + "\n\nOrder Id: " + orderId;
                }
                // Support topics other than data recovery share the issue layout of case 4.
                return "Issue Details:\n" + issueDetails + "\n\nOrder Id: " + orderId;
            case 3:
                return "Feedback or suggestion:\n" + enquiryDetails;
            case 4:
                return "Issue Details:\n" + issueDetails + "\n\nOrder Id: " + orderId;
            case 5:
                // Only paid orders add the purchase date.
                return "Issue Details:\n" + issueDetails + "\n\nOrder Id: " + orderId
                        + "\n\nDate of Purchase: " + purchaseDate;
            default:
                // An unknown choice gives an empty body.
                return "";
        }
    }
}
