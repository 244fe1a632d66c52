package help.ddr.memorycarddatarecoveryassistant.contactus;

import app.ui.SectionClickListener;

import app.contactus.ui.DataRecoveryTouchListener;
import app.contactus.ui.DataRecoveryClickListener;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import ads.AdLoader;

import help.ddr.memorycarddatarecoveryassistant.R;

/**
 * Recovery request form with two panels, ll and lload. step records which one is shown, and the
 * back key uses it.
 */
public class Data_Recovery extends Activity {

    public RelativeLayout relativeLayout3,relativeLayout2;

    public RelativeLayout relativeLayout,relativeLayout1,ssd;
    public EditText name,email,phone;
    public RadioButton usb,card,other,computerHardDrive,externalHardDrive;
    /**
     * step is 0 until assigned. onBackPressed treats 2 as the second panel and any other value as
     * the first.
     */
    public int step;
    public TextView textView8;
    public static final int DEFAULT_VALUE=0;
    public TextView textView;

    public LinearLayout lload,ll;
    public FrameLayout adContainer;
    public LinearLayout hiddenLayout;

    public SharedPreferences.Editor dataStorageEditor;


    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(2131427360);

        computerHardDrive=(RadioButton)findViewById(R.id.radioComputer);
        usb=(RadioButton)findViewById(R.id.radioUsb);
        card=(RadioButton)findViewById(R.id.radioCard);
        externalHardDrive=(RadioButton)findViewById( R.id.radioExternal);
        other=(RadioButton)findViewById(R.id.radioOther);
        textView=(TextView)findViewById(R.id.textview8);
        lload=(LinearLayout)findViewById(2131231076);
        ll=(LinearLayout)findViewById(2131231077);
        relativeLayout3 =(RelativeLayout) findViewById(2131230727);
        relativeLayout =(RelativeLayout) findViewById(2131230729);
        relativeLayout2 =(RelativeLayout) findViewById(2131230765);
        relativeLayout1 =(RelativeLayout) findViewById(2131230766);
        name=(EditText)findViewById(2131230746);
        email=(EditText)findViewById(2131230748);
        phone=(EditText)findViewById(2131230749);
        ssd =(RelativeLayout) findViewById(2131230762);
        textView8=(TextView)findViewById(R.id.textview6);


        //----------global ads code--------------
        hiddenLayout = findViewById(R.id.bottomHiddenLayout);
        hiddenLayout.setVisibility(View.GONE);
        adContainer = findViewById(R.id.adview_container);
        AdLoader.loadBanner(this, adContainer, hiddenLayout);


        NestedScrollView s1 = findViewById(R.id.scroll1);
        NestedScrollView s2 = findViewById(2131231133);
        NestedScrollView s3 = findViewById(R.id.scroll3);

        // Each scroll view gets its own DataRecoveryTouchListener index, from 0 to 2.
        s1.setOnTouchListener(new DataRecoveryTouchListener(this,0));
        s2.setOnTouchListener(new DataRecoveryTouchListener(this,1));
        s3.setOnTouchListener(new DataRecoveryTouchListener(this,2));


        // "Other" is checked just before the test, so this branch always runs on create. ssd and
        // textView8 are shown and "Other:" is saved as the storage type.
        other.setChecked(true);
        if( other.isChecked()){

            ssd.setVisibility(View.VISIBLE);
            textView8.setVisibility(View.VISIBLE);
            // The preference file and its key are both named "storageType".
            dataStorageEditor=getSharedPreferences("storageType", MODE_PRIVATE).edit();
            dataStorageEditor.putString("storageType","Other:");
            dataStorageEditor.apply();

        }

        // Click codes: the radio buttons use 7, 8, 9, 0, 1, the layouts use 2, 3, 5, 6, and back
        // uses 4. ssd uses SectionClickListener(4) instead.
        computerHardDrive.setOnClickListener(new DataRecoveryClickListener(this,7));
        usb.setOnClickListener(new DataRecoveryClickListener(this, 8));
        card.setOnClickListener(new DataRecoveryClickListener(this, 9));
        externalHardDrive.setOnClickListener(new DataRecoveryClickListener(this, 0));
        other.setOnClickListener(new DataRecoveryClickListener(this, 1));
        ssd.setOnClickListener(new SectionClickListener(4));
        relativeLayout2.setOnClickListener(new DataRecoveryClickListener(this, 2));
        relativeLayout1.setOnClickListener(new DataRecoveryClickListener(this, 3));
        ImageView imageView=(ImageView)findViewById(R.id.back);
        imageView.setOnClickListener(new DataRecoveryClickListener(this, 4));
        relativeLayout3.setOnClickListener(new DataRecoveryClickListener(this, 5));
        relativeLayout.setOnClickListener(new DataRecoveryClickListener(this, 6));
    }
    /**
     * On step 2 the back key swaps ll out for lload and stays on this screen. Any other step
     * closes the activity. step is set to 1 either way.
     */
    @Override
    public final void onBackPressed() {

        if (step==2) {

            ll.setVisibility(View.GONE);
            lload.setVisibility(View.VISIBLE);

            step=1;

        }else{
            step=1;
            this.finish();
        }

    }
}
