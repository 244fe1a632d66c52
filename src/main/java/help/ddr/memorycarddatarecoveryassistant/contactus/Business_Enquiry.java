/*
 * Shows the business enquiry menu: three choice rows and a back icon, each wired to a
 * BusinessEnquiryClickListener built from this activity and its own code, 0 for back and 1 to 3
 * for the rows. onCreate and onStart both copy the stored "Supportkey" and "Businesskey" ints into
 * S and businessChoice, and a key that was never written reads as 0. onCreate also writes a
 * nonzero Support value back to 0. A banner is requested through AdLoader, with the bottom hidden
 * layout passed in already GONE.
 */
package help.ddr.memorycarddatarecoveryassistant.contactus;

import app.contactus.ui.BusinessEnquiryClickListener;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ads.AdLoader;

import help.ddr.memorycarddatarecoveryassistant.R;

public class Business_Enquiry extends Activity {

    /**
     * Fallback for every getInt in this class, so a key that was never stored reads as 0.
     */
    public static final int DEFAULT_VALUE=0;
    public LinearLayout linearLayout,linearLayout1,linearLayout2;
    /**
     * S mirrors "Supportkey" in the "Support" file, and businessChoice mirrors "Businesskey" in
     * the "Business" file.
     */
    public int businessChoice,S;

    public FrameLayout adContainer;
    public LinearLayout hiddenLayout;
    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.contactus_bussiness_enquiry);

        linearLayout = findViewById(R.id.commissionRow);
        linearLayout1 = findViewById(R.id.resellerRow);
        linearLayout2=findViewById(R.id.otherBusinessRow);

        SharedPreferences sharedPreferencescount3 = getSharedPreferences("Choose", MODE_PRIVATE);
        sharedPreferencescount3.getInt("Choosekey",DEFAULT_VALUE);

        SharedPreferences sharedPreferencescount5 = getSharedPreferences("Support", MODE_PRIVATE);
        S=sharedPreferencescount5.getInt("Supportkey",DEFAULT_VALUE);

        SharedPreferences sharedPreferencescount6 = getSharedPreferences("Business", MODE_PRIVATE);
        businessChoice=sharedPreferencescount6.getInt("Businesskey",DEFAULT_VALUE);

        ImageView imageView=(ImageView)findViewById(R.id.back);
        imageView.setOnClickListener(new BusinessEnquiryClickListener(this,0));

        // Only a nonzero value causes a write. For example, a stored 3 sets S to 0 and stores 0,
        // while a stored 0 skips the write.
        if (S !=0) {
            S=0;

            SharedPreferences sharedPreferences1=getSharedPreferences("Support", MODE_PRIVATE);
            SharedPreferences.Editor editor1= sharedPreferences1.edit();
            editor1.putInt("Supportkey", S);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the 0 is visible to later reads right away.
            editor1.apply();
        }
        // commissionRow gets code 1, resellerRow code 2 and otherBusinessRow code 3.
        linearLayout.setOnClickListener(new BusinessEnquiryClickListener(this,1));


        linearLayout1.setOnClickListener(new BusinessEnquiryClickListener(this,2));


        linearLayout2.setOnClickListener(new BusinessEnquiryClickListener(this,3));

        //----------global ads code--------------

        hiddenLayout = findViewById(R.id.bottomHiddenLayout);
        // The layout is hidden before the banner is requested, and the same view is handed to
        // AdLoader.
        hiddenLayout.setVisibility(View.GONE);
        adContainer = findViewById(R.id.adview_container);
        AdLoader.loadBanner(this,adContainer,hiddenLayout);
    }

    /**
     * Runs on every return to the screen. It re-reads S and businessChoice so values changed by other screens
     * are seen here. The reset above happens only in onCreate.
     */
    @Override
    public final void onStart() {

        SharedPreferences sharedPreferencescount3 = getSharedPreferences("Choose", MODE_PRIVATE);
        sharedPreferencescount3.getInt("Choosekey",DEFAULT_VALUE);

        SharedPreferences sharedPreferencescount5 = getSharedPreferences("Support", MODE_PRIVATE);
        S=sharedPreferencescount5.getInt("Supportkey",DEFAULT_VALUE);

        SharedPreferences sharedPreferencescount6 = getSharedPreferences("Business", MODE_PRIVATE);
        businessChoice=sharedPreferencescount6.getInt("Businesskey",DEFAULT_VALUE);
        // Both fields are refreshed before super.onStart runs.
        super.onStart();
    }
}
