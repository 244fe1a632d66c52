/*
 * Shows a two-panel enquiry form: notPurchasedLayout is the first panel and purchasedOptionLayout
 * the second. The launching intent can open the screen on the second panel by passing "in" as 1.
 * onCreate and onStart load the issue and order texts from "SHARED_PREFS1" and yesNoChoice from
 * the "yesNo" file, with "" or 0 when unset. The back icon, rows and radios use
 * EnquiryClickListener codes 0 to 6, and two scroll views use EnquiryFocusTouchListener 0 and 1. A
 * banner is loaded through AdLoader.
 */
package help.ddr.memorycarddatarecoveryassistant.contactus;

import app.contactus.ui.EnquiryFocusTouchListener;
import app.contactus.ui.EnquiryClickListener;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import ads.AdLoader;

import help.ddr.memorycarddatarecoveryassistant.R;

/**
 * Enquiry form with two panels, notPurchasedLayout and purchasedOptionLayout. pageState 2 means the
 * second panel is showing.
 */
public class Enquiry_message extends Activity {
    public static final int DEFAULT_VALUE=0;
    public RadioButton yesOption,noOption;
    public RelativeLayout relativeLayout,notPurchasedLayout,purchasedOptionLayout,relativeLayout3,extraDetailsLayout,relativeLayout4,relativeLayout5;
    public EditText messageInput,orderIdInput;
    /**
     * Fixed answer text, held final.
     */
    public final String noPurchaseDateText="No, I have not purchased yet.";
    public String issueText,orderText;
    /**
     * Starts at 0. Only onBackPressed in this file changes it, so opening with "in" 1 leaves it at
     * 0 and back then finishes the screen.
     */
    public int pageState=0;
    public int inValue;
    public int intentValue;
    public SharedPreferences prefs;
    public FrameLayout adContainer;
    public LinearLayout hiddenLayout;
    /**
     * The 1 lasts only until onCreate, which replaces it with the stored "yesNokey" value, or 0
     * when that was never written.
     */
    public int yesNoChoice = 1;

    @Override
    public final void onBackPressed() {

        // On pageState 2, back returns to the first panel and sets pageState to 1. Any other
        // pageState closes the screen.
        if (pageState==2) {
            pageState=1;
            notPurchasedLayout.setVisibility(View.VISIBLE);
            purchasedOptionLayout.setVisibility(View.GONE);
        }else{
            this.finish();
        }
    }
    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.enquiry_message);

        notPurchasedLayout = findViewById(R.id.messagePanel);
        purchasedOptionLayout=findViewById(R.id.orderPanel);
        relativeLayout3 = findViewById(R.id.nextRow);
        relativeLayout4=findViewById(R.id.orderNextRow);
        messageInput=findViewById(R.id.messageInput);
        orderIdInput=findViewById(R.id.orderIdInput);
        extraDetailsLayout=findViewById(R.id.orderIdLayout);
        RelativeLayout layout=findViewById(R.id.inputBox);
        yesOption=findViewById(R.id.orderYesRadio);
        noOption=findViewById(R.id.orderNoRadio);
        relativeLayout = findViewById(R.id.backRow);
        relativeLayout5=findViewById(R.id.orderBackRow);

        Intent intent1 = getIntent();
        // getIntExtra returns 0 for a missing extra, so an intent without "in" or "intent" gives 0
        // for both fields.
        inValue=intent1.getIntExtra("in",DEFAULT_VALUE);
        intentValue = intent1.getIntExtra("intent", DEFAULT_VALUE);
        // Only exactly 1 swaps the panels. Any other value leaves the visibility that the layout
        // file gives them.
        if(inValue==1){
            notPurchasedLayout.setVisibility(View.GONE);
            purchasedOptionLayout.setVisibility(View.VISIBLE);
        }
        // The same file and keys are read again in onStart, so both lifecycle paths see the same
        // values.
        prefs=getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
        issueText=prefs.getString("IssueTextKEY","");
        orderText=prefs.getString("OrderTextKEY","");
        SharedPreferences sharedPreferences3 = getSharedPreferences("yesNo", MODE_PRIVATE);
        yesNoChoice=sharedPreferences3.getInt("yesNokey",DEFAULT_VALUE);

        NestedScrollView s1 = findViewById(R.id.scroll1);
        NestedScrollView s2 = findViewById(R.id.scroll);
        // "scroll1" gets code 0 and "scroll" gets code 1.
        s1.setOnTouchListener(new EnquiryFocusTouchListener(this,0));
        s2.setOnTouchListener(new EnquiryFocusTouchListener(this,1));

        ImageView imageView=(ImageView)findViewById(R.id.back);
        imageView.setOnClickListener(new EnquiryClickListener(this,0));


        // backRow uses 1, orderBackRow 2, nextRow 3 and orderNextRow 4.
        relativeLayout.setOnClickListener(new EnquiryClickListener(this,1));
        relativeLayout5.setOnClickListener(new EnquiryClickListener(this,2));

        relativeLayout3.setOnClickListener(new EnquiryClickListener(this,3));

        relativeLayout4.setOnClickListener(new EnquiryClickListener(this,4));

        // Nothing here sets yesOption before this test, so extraDetailsLayout is shown only if the
        // layout starts with yesOption checked.
        if(yesOption.isChecked()){
            extraDetailsLayout.setVisibility(View.VISIBLE);
            relativeLayout3.setVisibility(View.VISIBLE);
        }else{
            // relativeLayout3 is made visible in the checked branch but is not touched here, so
            // when unchecked it keeps its layout visibility.
            extraDetailsLayout.setVisibility(View.GONE);
        }

        // yesOption and noOption use EnquiryClickListener codes 5 and 6.
        yesOption.setOnClickListener(new EnquiryClickListener(this,5));
        noOption.setOnClickListener(new EnquiryClickListener(this,6));

        //----------global ads code--------------
        hiddenLayout = findViewById(R.id.bottomHiddenLayout);
        hiddenLayout.setVisibility(View.GONE);
        adContainer = findViewById(R.id.adview_container);
        // The hidden layout is set to GONE just before it is handed to AdLoader with the
        // container.
        AdLoader.loadBanner(this, adContainer, hiddenLayout);
    }
    /**
     * Re-reads the stored texts and yesNoChoice each time the screen becomes visible again.
     */
    @Override
    public final void onStart() {

        prefs=getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
        issueText=prefs.getString("IssueTextKEY","");
        orderText=prefs.getString("OrderTextKEY","");
        SharedPreferences sharedPreferences3 = getSharedPreferences("yesNo", MODE_PRIVATE);
        yesNoChoice=sharedPreferences3.getInt("yesNokey",DEFAULT_VALUE);

        // The fields are refreshed before super.onStart is called.
        super.onStart();
    }
}
