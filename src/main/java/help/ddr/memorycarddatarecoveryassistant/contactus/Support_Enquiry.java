/*
 * Support topic picker. onCreate restores the last stored topic into supportChoice, then gives
 * each row a SupportClickListener with this activity and its own mode, so one listener class
 * serves all five views.
 */
package help.ddr.memorycarddatarecoveryassistant.contactus;

import app.contactus.ui.SupportClickListener;

import android.app.Activity;
import android.os.Bundle;

import help.ddr.memorycarddatarecoveryassistant.R;

/**
 * Support topics: the back arrow uses SupportClickListener mode 0, Data Recovery mode 1 and the
 * other three topics modes 2 to 4, which store their choice under "Support"/"Supportkey".
 */
public class Support_Enquiry extends Activity {
    public static final int DEFAULT_VALUE=0;
    public int supportChoice;

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.support_enquiry);

        // A first visit reads 0, because nothing is stored under the key yet.
        supportChoice = getSharedPreferences("Support", MODE_PRIVATE).getInt("Supportkey", DEFAULT_VALUE);

        findViewById(R.id.back).setOnClickListener(new SupportClickListener(this, 0));
        findViewById(R.id.dataRecoveryRow).setOnClickListener(new SupportClickListener(this, 1));
        findViewById(R.id.softwareIssueRow).setOnClickListener(new SupportClickListener(this, 2));
        findViewById(R.id.orderPaymentRow).setOnClickListener(new SupportClickListener(this, 3));
        findViewById(R.id.otherEnquiryRow).setOnClickListener(new SupportClickListener(this, 4));
    }
}
