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
 * Order details form with two panels, relativeLayout7 and relativeLayout8. step 2 means the second
 * panel is showing.
 */
public class Email_order_Details extends Activity {
    public static final int DEFAULT_VALUE=0;
    public RadioButton orderId, date, yes, no;
    public EditText editText, email;
    public TextView textView2;
    /**
     * Fixed answer texts for users who lack an order ID or a purchase date.
     */
    public final String noID = "No, I do not remember my Order ID.",
            noDate = "No, I do not remember the date of purchase.";

    public RelativeLayout relativeLayout,relativeLayout1,relativeLayout2,relativeLayout3,relativeLayout4,relativeLayout6,relativeLayout7,relativeLayout8;
    public ImageView calendarIcon;
    public SharedPreferences Sh;
    public Calendar calendar;
    public OrderDateSetListener date1;
    public String detailText;
    public String IssueText1,OrderText1;
    public int step=0;
    public int firstChoice, secondChoice;
    public int Ch;
    /**
     * Needs calendar and date1, which are both assigned in onCreate. The picker opens at the
     * calendar's day. Calendar.MONTH is zero-based, as DatePickerDialog expects.
     */
    public final void openDatePicker() {

        DatePickerDialog dialog = new DatePickerDialog(this, date1, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    /**
     * On step 2, back returns to relativeLayout7 and resets step to 0. Otherwise it closes the
     * screen.
     */
    @Override
    public final void onBackPressed() {

        if (step==2) {
            step=0;
            relativeLayout7.setVisibility(View.VISIBLE);
            relativeLayout8.setVisibility(View.GONE);
        }else{
            this.finish();
        }
    }
    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(2131427362);
        SharedPreferences sharedPreferences3 = getSharedPreferences("Choose", MODE_PRIVATE);
        Ch=sharedPreferences3.getInt("Choosekey",DEFAULT_VALUE);
        Sh = getSharedPreferences("SHARED_PREFS1", Context.MODE_PRIVATE);
        // Both stored texts fall back to "" when their keys are absent.
        IssueText1 = Sh.getString("IssueTextKEY", "");
        OrderText1 = Sh.getString("OrderTextKEY", "");
        orderId = (RadioButton) findViewById(2131230832);
        date = (RadioButton) findViewById(2131230778);
        yes = (RadioButton) findViewById(2131230743);
        no = (RadioButton) findViewById(2131230742);
        editText = findViewById(2131230780);
        textView2 = findViewById(2131230739);
        email = findViewById(2131230746);
        relativeLayout2 = findViewById(2131230779);
        relativeLayout4 = findViewById(2131230738);
        calendarIcon = findViewById(2131230740);
        relativeLayout1 = findViewById(2131230727);
        relativeLayout3 = findViewById(2131230783);
        relativeLayout = findViewById(2131230760);
        relativeLayout6=(RelativeLayout) findViewById(2131230765);
        relativeLayout8=(RelativeLayout) findViewById(2131230761);
        relativeLayout7=(RelativeLayout) findViewById(2131230782);


        // The second panel starts hidden, so the screen opens on relativeLayout7.
        relativeLayout8.setVisibility(View.GONE);

        View imageView=findViewById(R.id.back);
        imageView.setOnClickListener(new EmailOrderClickListener(this,0));

        orderId.setOnClickListener(new EmailOrderClickListener(this,4));

        date.setOnClickListener(new EmailOrderClickListener(this,5));

        yes.setOnClickListener(new EmailOrderClickListener(this,6));

        no.setOnClickListener(new EmailOrderClickListener(this,7));

        relativeLayout3.setOnClickListener(new EmailOrderClickListener(this,8));

        relativeLayout1.setOnClickListener(new EmailOrderClickListener(this,9));

        relativeLayout6.setOnClickListener(new EmailOrderClickListener(this,10));

        relativeLayout.setOnClickListener(new EmailOrderClickListener(this,1));

        // Created before any click can run, because clicks are dispatched only after onCreate
        // returns.
        calendar = Calendar.getInstance();

        calendarIcon.setOnClickListener(new EmailOrderClickListener(this, 2));
        textView2.setOnClickListener(new EmailOrderClickListener(this, 3));


        // Day as two digits, the full month name in the default locale, then a four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy");

        String currentDate = sdf.format(new Date());


        // Today's date is only a hint; textView2 holds no text until a date is set.
        textView2.setHint(currentDate);
        // Assigned last, and used by openDatePicker.
        date1 = new OrderDateSetListener(this);

    }
}
