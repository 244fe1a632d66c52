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
 * Enquiry form with two panels, relativeLayout1 and relativeLayout2. step 2 means the second panel
 * is showing.
 */
public class Enquiry_message extends Activity {
    public static final int DEFAULT_VALUE=0;
    public RadioButton yes,no;
    public RelativeLayout relativeLayout,relativeLayout1,relativeLayout2,relativeLayout3,relativeLayout8,relativeLayout4,relativeLayout5;
    public EditText editText2,editText5;
    public final String notPurchased="No, I have not purchased yet.";
    public String IssueText,OrderText;
    public int step=0;
    public int B;
    public int intentExtra;
    public SharedPreferences Sh;
    public FrameLayout adContainer;
    public LinearLayout hiddenLayout;
    /**
     * The initial 1 is replaced in onCreate by the stored "yesNokey", which falls back to 0.
     */
    public int yesNo = 1;

    @Override
    public final void onBackPressed() {

        // On step 2, back returns to the first panel and sets step to 1. Any other step closes the
        // screen.
        if (step==2) {
            step=1;
            relativeLayout1.setVisibility(View.VISIBLE);
            relativeLayout2.setVisibility(View.GONE);
        }else{
            this.finish();
        }
    }
    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(2131427363);

        relativeLayout1 =(RelativeLayout) findViewById(2131230761);
        relativeLayout2=(RelativeLayout) findViewById(2131230782);
        relativeLayout3 =(RelativeLayout) findViewById(2131230765);
        relativeLayout4=(RelativeLayout) findViewById(2131230783);
        editText2=(EditText)findViewById(2131230746);
        editText5=(EditText)findViewById(2131230780);
        relativeLayout8=(RelativeLayout) findViewById(2131230779);
        RelativeLayout layout=(RelativeLayout) findViewById(2131230762);
        yes=(RadioButton)findViewById(2131230832);
        no=(RadioButton)findViewById(2131230778);
        relativeLayout =(RelativeLayout) findViewById(2131230727);
        relativeLayout5=(RelativeLayout) findViewById(2131230728);

        Intent intent1 = getIntent();
        // An "in" extra of 1 opens straight on the second panel. A missing or different value
        // keeps the first.
        B=intent1.getIntExtra("in",DEFAULT_VALUE);
        intentExtra = intent1.getIntExtra("intent", DEFAULT_VALUE);
        if(B==1){
            relativeLayout1.setVisibility(View.GONE);
            relativeLayout2.setVisibility(View.VISIBLE);
        }
        Sh=getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
        // Both texts fall back to "" when unset. onStart reads them again.
        IssueText=Sh.getString("IssueTextKEY","");
        OrderText=Sh.getString("OrderTextKEY","");
        SharedPreferences sharedPreferences3 = getSharedPreferences("yesNo", MODE_PRIVATE);
        yesNo=sharedPreferences3.getInt("yesNokey",DEFAULT_VALUE);

        NestedScrollView s1 = findViewById(R.id.scroll1);
        NestedScrollView s2 = findViewById(R.id.scroll);
        s1.setOnTouchListener(new EnquiryFocusTouchListener(this,0));
        s2.setOnTouchListener(new EnquiryFocusTouchListener(this,1));

        ImageView imageView=(ImageView)findViewById(R.id.back);
        imageView.setOnClickListener(new EnquiryClickListener(this,0));


        relativeLayout.setOnClickListener(new EnquiryClickListener(this,1));
        relativeLayout5.setOnClickListener(new EnquiryClickListener(this,2));

        relativeLayout3.setOnClickListener(new EnquiryClickListener(this,3));

        relativeLayout4.setOnClickListener(new EnquiryClickListener(this,4));

        // Nothing here sets yes before this test, so relativeLayout8 is shown only if the layout
        // starts with yes checked.
        if(yes.isChecked()){
            relativeLayout8.setVisibility(View.VISIBLE);
            relativeLayout3.setVisibility(View.VISIBLE);
        }else{
            relativeLayout8.setVisibility(View.GONE);
        }

        // yes and no use EnquiryClickListener codes 5 and 6.
        yes.setOnClickListener(new EnquiryClickListener(this,5));
        no.setOnClickListener(new EnquiryClickListener(this,6));

        //----------global ads code--------------
        hiddenLayout = findViewById(R.id.bottomHiddenLayout);
        hiddenLayout.setVisibility(View.GONE);
        adContainer = findViewById(R.id.adview_container);
        AdLoader.loadBanner(this, adContainer, hiddenLayout);
    }
    /**
     * Re-reads the stored texts and yesNo each time the screen becomes visible again.
     */
    @Override
    public final void onStart() {

        Sh=getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
        IssueText=Sh.getString("IssueTextKEY","");
        OrderText=Sh.getString("OrderTextKEY","");
        SharedPreferences sharedPreferences3 = getSharedPreferences("yesNo", MODE_PRIVATE);
        yesNo=sharedPreferences3.getInt("yesNokey",DEFAULT_VALUE);

        super.onStart();
    }
}
