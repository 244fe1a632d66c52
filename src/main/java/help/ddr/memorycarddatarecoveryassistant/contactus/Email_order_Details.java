/*
 * Shows a two-panel order form: questionLayout starts visible and detailsLayout starts hidden.
 * onCreate reads "Choosekey" into chooseChoice and the issue and order texts from "SHARED_PREFS1",
 * with "" when they are unset. It then wires EmailOrderClickListener codes 0 to 10 to the back
 * icon, the radio buttons, the rows, the calendar icon and the date text. showDatePicker opens a
 * date dialog seeded from calendar that reports to date1, and both fields are set only in
 * onCreate. onBackPressed uses currentPage to step back from the second panel or to close the
 * screen.
 */
package help.ddr.memorycarddatarecoveryassistant.contactus;

import app.contactus.ui.EmailOrderClickListener;
import app.contactus.ui.OrderDateSetListener;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import help.ddr.memorycarddatarecoveryassistant.R;

/**
 * Order details form with two panels, questionLayout and detailsLayout. currentPage 2 means the
 * second panel is showing.
 */
public class Email_order_Details extends Activity {
    public static final int DEFAULT_VALUE=0;
    public RadioButton orderIdOption, purchaseDateOption, yesOption, noOption;
    public EditText orderIdInput, emailInput;
    public TextView purchaseDateInput;
    /**
     * Fixed texts for the "do not remember" answers, held as final fields so they cannot be
     * reassigned.
     */
    public final String noOrderIdText = "No, I do not remember my Order ID.",
            noPurchaseDateText = "No, I do not remember the date of purchase.";

    public RelativeLayout relativeLayout,relativeLayout1,issueLayout,relativeLayout3,dateOptionLayout,relativeLayout6,questionLayout,detailsLayout;
    public ImageView calendarIcon;
    public SharedPreferences prefs;
    public Calendar calendar;
    public OrderDateSetListener date1;
    public String issueText;
    public String savedIssueText,orderText;
    /**
     * Starts at 0. Only the value 2 makes back return to the first panel.
     */
    public int currentPage=0;
    public int pendingCounter, pendingIndex;
    public int chooseChoice;
    /**
     * Needs calendar and date1, which are assigned in onCreate, so it works only after onCreate
     * has run. Calendar.MONTH is zero-based, which is the form DatePickerDialog expects.
     */
    public final void showDatePicker() {

        DatePickerDialog dialog = new DatePickerDialog(this, date1, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    /**
     * On currentPage 2, back returns to questionLayout and resets currentPage to 0. Otherwise it closes the
     * screen.
     */
    @Override
    public final void onBackPressed() {

        // Any value other than 2, including the initial 0, closes the screen. After stepping back,
        // currentPage is 0, so a second back press finishes the activity.
        if (currentPage==2) {
            currentPage=0;
            questionLayout.setVisibility(View.VISIBLE);
            detailsLayout.setVisibility(View.GONE);
        }else{
            this.finish();
        }
    }
    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.email_order_details);
        SharedPreferences sharedPreferences3 = getSharedPreferences("Choose", MODE_PRIVATE);
        chooseChoice=sharedPreferences3.getInt("Choosekey",DEFAULT_VALUE);
        // The same "SHARED_PREFS1" file is read by Enquiry_message and FeedBack, so changes to
        // these keys affect all three screens.
        prefs = getSharedPreferences("SHARED_PREFS1", Context.MODE_PRIVATE);
        savedIssueText = prefs.getString("IssueTextKEY", "");
        orderText = prefs.getString("OrderTextKEY", "");
        orderIdOption = findViewById(R.id.orderYesRadio);
        purchaseDateOption = findViewById(R.id.orderNoRadio);
        yesOption = findViewById(R.id.dateYesRadio);
        noOption = findViewById(R.id.dateNoRadio);
        orderIdInput = findViewById(R.id.orderIdInput);
        purchaseDateInput = findViewById(R.id.dateText);
        emailInput = findViewById(R.id.messageInput);
        issueLayout = findViewById(R.id.orderIdLayout);
        dateOptionLayout = findViewById(R.id.dateLayout);
        calendarIcon = findViewById(R.id.calendarIcon);
        relativeLayout1 = findViewById(R.id.backRow);
        relativeLayout3 = findViewById(R.id.orderNextRow);
        relativeLayout = findViewById(R.id.messageBackRow);
        relativeLayout6=findViewById(R.id.nextRow);
        detailsLayout=findViewById(R.id.messagePanel);
        questionLayout=findViewById(R.id.orderPanel);


        // The second panel starts hidden, so the screen opens on questionLayout.
        detailsLayout.setVisibility(View.GONE);

        View imageView=findViewById(R.id.back);
        // The back icon uses 0, and the next lines use 4 to 7 for the four radios, 8 to 10 for
        // orderNextRow, backRow and nextRow, and 1 for messageBackRow.
        imageView.setOnClickListener(new EmailOrderClickListener(this,0));

        orderIdOption.setOnClickListener(new EmailOrderClickListener(this,4));

        purchaseDateOption.setOnClickListener(new EmailOrderClickListener(this,5));

        yesOption.setOnClickListener(new EmailOrderClickListener(this,6));

        noOption.setOnClickListener(new EmailOrderClickListener(this,7));

        relativeLayout3.setOnClickListener(new EmailOrderClickListener(this,8));

        relativeLayout1.setOnClickListener(new EmailOrderClickListener(this,9));

        relativeLayout6.setOnClickListener(new EmailOrderClickListener(this,10));

        relativeLayout.setOnClickListener(new EmailOrderClickListener(this,1));

        // Holds the moment onCreate ran, and showDatePicker opens on that day.
        calendar = Calendar.getInstance();

        // The calendar icon (2) and the date text (3) get separate codes, so a listener can tell
        // which one was tapped.
        calendarIcon.setOnClickListener(new EmailOrderClickListener(this, 2));
        purchaseDateInput.setOnClickListener(new EmailOrderClickListener(this, 3));


        // Produces a two-digit day, the full month name in the default locale and a four-digit
        // year, joined by hyphens.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy");

        String currentDate = sdf.format(new Date());


        // Today's date is only a hint; purchaseDateInput holds no text until a date is set.
        purchaseDateInput.setHint(currentDate);
        // Assigned last, and used by showDatePicker.
        date1 = new OrderDateSetListener(this);

    }
}
