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
 * Recovery request form with two panels, firstPageLayout and secondPageLayout. pageState records
 * which one is shown, and the back key uses it.
 */
public class Data_Recovery extends Activity {

    public RelativeLayout relativeLayout3,relativeLayout2;

    public RelativeLayout relativeLayout,relativeLayout1,otherStorageLayout;
    public EditText nameInput,emailInput,phoneInput;
    public RadioButton storageOptionTwo,storageOptionThree,otherStorageOption,storageOptionOne,storageOptionFour;
    /**
     * pageState is 0 until assigned. onBackPressed treats 2 as the second panel and any other value as
     * the first.
     */
    public int pageState;
    public TextView otherStorageLabel;
    public static final int DEFAULT_VALUE=0;
    public TextView storageLabel;

    public LinearLayout firstPageLayout,secondPageLayout;
    public FrameLayout adContainer;
    public LinearLayout hiddenLayout;

    public SharedPreferences.Editor storageEditor;


    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.data_recovery);

        storageOptionOne=(RadioButton)findViewById(R.id.radioComputer);
        storageOptionTwo=(RadioButton)findViewById(R.id.radioUsb);
        storageOptionThree=(RadioButton)findViewById(R.id.radioCard);
        storageOptionFour=(RadioButton)findViewById( R.id.radioExternal);
        otherStorageOption=(RadioButton)findViewById(R.id.radioOther);
        storageLabel=(TextView)findViewById(R.id.textview8);
        firstPageLayout=findViewById(R.id.storagePage);
        secondPageLayout=findViewById(R.id.storageDetailsPage);
        relativeLayout3 = findViewById(R.id.backRow);
        relativeLayout = findViewById(R.id.pageOneRow);
        relativeLayout2 = findViewById(R.id.nextRow);
        relativeLayout1 = findViewById(R.id.pageTwoNextRow);
        nameInput=findViewById(R.id.messageInput);
        emailInput=findViewById(R.id.detailInput);
        phoneInput=findViewById(R.id.capacityInput);
        otherStorageLayout = findViewById(R.id.inputBox);
        otherStorageLabel=(TextView)findViewById(R.id.textview6);


        //----------global ads code--------------
        hiddenLayout = findViewById(R.id.bottomHiddenLayout);
        hiddenLayout.setVisibility(View.GONE);
        adContainer = findViewById(R.id.adview_container);
        AdLoader.loadBanner(this, adContainer, hiddenLayout);


        NestedScrollView s1 = findViewById(R.id.scroll1);
        NestedScrollView s2 = findViewById(R.id.scroll2);
        NestedScrollView s3 = findViewById(R.id.scroll3);

        // Each scroll view gets its own DataRecoveryTouchListener index, from 0 to 2.
        s1.setOnTouchListener(new DataRecoveryTouchListener(this,0));
        s2.setOnTouchListener(new DataRecoveryTouchListener(this,1));
        s3.setOnTouchListener(new DataRecoveryTouchListener(this,2));


        // "Other" is checked just before the test, so this branch always runs on create.
        // otherStorageLayout and otherStorageLabel are shown and "Other:" is saved as the storage type.
        otherStorageOption.setChecked(true);
        if( otherStorageOption.isChecked()){

            otherStorageLayout.setVisibility(View.VISIBLE);
            otherStorageLabel.setVisibility(View.VISIBLE);
            // The preference file and its key are both named "storageType".
            storageEditor=getSharedPreferences("storageType", MODE_PRIVATE).edit();
            storageEditor.putString("storageType","Other:");
            storageEditor.apply();

        }

        // Click codes: the radio buttons use 7, 8, 9, 0, 1, the layouts use 2, 3, 5, 6, and back
        // uses 4. otherStorageLayout uses SectionClickListener(4) instead.
        storageOptionOne.setOnClickListener(new DataRecoveryClickListener(this,7));
        storageOptionTwo.setOnClickListener(new DataRecoveryClickListener(this, 8));
        storageOptionThree.setOnClickListener(new DataRecoveryClickListener(this, 9));
        storageOptionFour.setOnClickListener(new DataRecoveryClickListener(this, 0));
        otherStorageOption.setOnClickListener(new DataRecoveryClickListener(this, 1));
        otherStorageLayout.setOnClickListener(new SectionClickListener(4));
        relativeLayout2.setOnClickListener(new DataRecoveryClickListener(this, 2));
        relativeLayout1.setOnClickListener(new DataRecoveryClickListener(this, 3));
        ImageView imageView=(ImageView)findViewById(R.id.back);
        imageView.setOnClickListener(new DataRecoveryClickListener(this, 4));
        relativeLayout3.setOnClickListener(new DataRecoveryClickListener(this, 5));
        relativeLayout.setOnClickListener(new DataRecoveryClickListener(this, 6));
    }
    /**
     * On pageState 2 the back key swaps secondPageLayout out for firstPageLayout and stays on this
     * screen. Any other pageState closes the activity. pageState is set to 1 either way.
     */
    @Override
    public final void onBackPressed() {

        if (pageState==2) {

            secondPageLayout.setVisibility(View.GONE);
            firstPageLayout.setVisibility(View.VISIBLE);

            pageState=1;

        }else{
            pageState=1;
            this.finish();
        }

    }
}
