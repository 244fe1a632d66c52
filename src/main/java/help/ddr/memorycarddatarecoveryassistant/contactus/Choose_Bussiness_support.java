/*
 * Shows the contact-type menu: four rows and a back icon, each wired to a
 * ChooseBusinessClickListener holding this activity and a code. The back icon uses 0, the data
 * recovery row 1, the business enquiry row 2, the feedback row 3 and the general enquiry row 4.
 * chooseCounter is loaded from "Choosekey" in the "Choose" file in onCreate and again in onStart,
 * so it reflects whatever another screen stored in the meantime. A banner is loaded through
 * AdLoader after its hidden layout is set to GONE.
 */
package help.ddr.memorycarddatarecoveryassistant.contactus;

import app.contactus.ui.ChooseBusinessClickListener;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ads.AdLoader;

import help.ddr.memorycarddatarecoveryassistant.R;

public class Choose_Bussiness_support extends Activity {
    /**
     * Default for each getInt here, so unset keys read as 0.
     */
    public static final int DEFAULT_VALUE=0;

    public int chooseCounter;
    public LinearLayout linearLayout,linearLayout1,linearLayout2,linearLayout3;
    public FrameLayout adContainer;
    public LinearLayout hiddenLayout;
    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.choose_business_support);

        linearLayout = findViewById(R.id.businessEnquiryRow);
        linearLayout1 = findViewById(R.id.dataRecoveryRow);
        linearLayout2=findViewById(R.id.feedbackRow);
        linearLayout3=findViewById(R.id.generalEnquiryRow);


        SharedPreferences sharedPreferencescount3 = getSharedPreferences("Choose", MODE_PRIVATE);
        SharedPreferences sharedPreferencescount4 = getSharedPreferences("Support", MODE_PRIVATE);
        SharedPreferences sharedPreferencescount5 = getSharedPreferences("Business", MODE_PRIVATE);

        // chooseCounter is the stored "Choosekey" value, or 0 when it was never written.
        chooseCounter=sharedPreferencescount3.getInt("Choosekey",DEFAULT_VALUE);
        sharedPreferencescount4.getInt("Supportkey",DEFAULT_VALUE);
        sharedPreferencescount5.getInt("Businesskey",DEFAULT_VALUE);
        ImageView imageView=(ImageView)findViewById(R.id.back);
        imageView.setOnClickListener(new ChooseBusinessClickListener(this,0));


        // The codes do not follow the screen order of the rows: dataRecoveryRow gets 1 and
        // businessEnquiryRow gets 2.
        linearLayout1.setOnClickListener(new ChooseBusinessClickListener(this,1));

        linearLayout.setOnClickListener(new ChooseBusinessClickListener(this,2));


        linearLayout2.setOnClickListener(new ChooseBusinessClickListener(this,3));
        //----------global ads code--------------
        hiddenLayout = findViewById(R.id.bottomHiddenLayout);
        // Hidden before AdLoader receives it, together with the container.
        hiddenLayout.setVisibility(View.GONE);
        adContainer = findViewById(R.id.adview_container);
        AdLoader.loadBanner(this, adContainer, hiddenLayout);
        // The general enquiry row is wired last, after the banner request, but still within
        // onCreate, before any click can arrive.
        linearLayout3.setOnClickListener(new ChooseBusinessClickListener(this,4));
    }

    @Override
    public final void onStart() {

        SharedPreferences sharedPreferencescount3 = getSharedPreferences("Choose", MODE_PRIVATE);
        SharedPreferences sharedPreferencescount4 = getSharedPreferences("Support", MODE_PRIVATE);
        SharedPreferences sharedPreferencescount5 = getSharedPreferences("Business", MODE_PRIVATE);

        // Refreshed before super.onStart, so a value changed by the screen just left is picked up
        // on return.
        chooseCounter=sharedPreferencescount3.getInt("Choosekey",DEFAULT_VALUE);
        sharedPreferencescount4.getInt("Supportkey",DEFAULT_VALUE);
        sharedPreferencescount5.getInt("Businesskey",DEFAULT_VALUE);
        super.onStart();
    }
}
