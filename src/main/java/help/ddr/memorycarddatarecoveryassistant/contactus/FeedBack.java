/*
 * Shows a single message form whose title and description depend on two stored ints: Ch from
 * "Choosekey" and B from "Businesskey". Ch 1 with B 1, 2 or 3 selects one of three business
 * enquiry descriptions, and any other pair selects the feedback texts. onCreate picks these texts
 * once, while onStart reloads Ch, B and savedText on every return to the screen. The back icon,
 * the next row and the back row use FeedBackClickListener codes 0, 1 and 2, and the scroll view
 * uses EditFocusTouchListener code 2.
 */
package help.ddr.memorycarddatarecoveryassistant.contactus;

import app.contactus.ui.EditFocusTouchListener;
import app.contactus.ui.FeedBackClickListener;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import ads.AdLoader;

import help.ddr.memorycarddatarecoveryassistant.R;

public class FeedBack extends Activity {
    public static final int DEFAULT_VALUE=0;
    public RelativeLayout relativeLayout,relativeLayout3;
    public EditText messageInput;
    public TextView descriptionText,titleText;
    /**
     * Ch holds "Choosekey" and B holds "Businesskey", and each is 0 when never stored.
     */
    public int B,Ch;

    public String savedText;
    public FrameLayout adContainer;
    public LinearLayout hiddenLayout;

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.feedback);

        relativeLayout = findViewById(R.id.feedbackNextRow);
        messageInput=findViewById(R.id.messageInput);
        descriptionText=findViewById(R.id.formDescription);
        titleText=findViewById(R.id.formTitle);
        relativeLayout3=findViewById(R.id.backRow);
        RelativeLayout layout=findViewById(R.id.messageBox);

        SharedPreferences sharedPreferences3 = getSharedPreferences("Choose", MODE_PRIVATE);
        SharedPreferences sharedPreferences4 = getSharedPreferences("Support", MODE_PRIVATE);
        SharedPreferences sharedPreferences5 = getSharedPreferences("Business", MODE_PRIVATE);

        Ch=sharedPreferences3.getInt("Choosekey",DEFAULT_VALUE);
        sharedPreferences4.getInt("Supportkey",DEFAULT_VALUE);
        B=sharedPreferences5.getInt("Businesskey",DEFAULT_VALUE);

        SharedPreferences Sh = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
        // savedText comes from "SHARED_PREFS", a different file from "SHARED_PREFS1", and is "" when
        // unset.
        savedText = Sh.getString("TextKEY", "");
        // prefs is the field declared at the end of the class, and Java allows a field to be used
        // in a method above its declaration.
        prefs=getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
        prefs.getString("IssueTextKEY","");
        prefs.getString("OrderTextKEY","");

        ImageView imageView=(ImageView)findViewById(R.id.back);
        imageView.setOnClickListener(new FeedBackClickListener(this,0));

        // DEFAULT_VALUE is 0, so these tests compare against 1, 2 and 3. For example, Ch 1 and B 2
        // shows the reseller text, while Ch 1 and B 4, or Ch 0 with any B, falls through to the
        // feedback texts.
        if (Ch==DEFAULT_VALUE+1&&B==DEFAULT_VALUE+1){

            titleText.setText("Business Enquiry ");
            descriptionText.setText("I want to sell your products and want to earn commission");

        }
        else if (Ch==DEFAULT_VALUE+1&&B==DEFAULT_VALUE+2){

            titleText.setText("Business Enquiry ");
            descriptionText.setText("I am interested in Reseller partnership opportunities");
        }
        else if (Ch==DEFAULT_VALUE+1&&B==DEFAULT_VALUE+3){

            titleText.setText("Business Enquiry ");
            descriptionText.setText("Enquiry details");
        } else{
            titleText.setText("Feedback or suggestion");
            descriptionText.setText("Feedback or suggestion");
        }

        // feedbackNextRow uses code 1 and backRow uses code 2, after the back icon's 0.
        relativeLayout.setOnClickListener(new FeedBackClickListener(this,1));
        relativeLayout3.setOnClickListener(new FeedBackClickListener(this,2));

        //----------global ads code--------------
        hiddenLayout = findViewById(R.id.bottomHiddenLayout);
        // Hidden before AdLoader receives it with the ad container.
        hiddenLayout.setVisibility(View.GONE);
        adContainer = findViewById(R.id.adview_container);
        AdLoader.loadBanner(this, adContainer, hiddenLayout);

        NestedScrollView s1 = findViewById(R.id.scroll1);
        // Uses code 2 of the same EditFocusTouchListener that Details uses with codes 0 and 1.
        s1.setOnTouchListener(new EditFocusTouchListener(this,2));
    }
    @Override
    public final void onStart() {
        SharedPreferences sharedPreferences3 = getSharedPreferences("Choose", MODE_PRIVATE);
        SharedPreferences sharedPreferences4 = getSharedPreferences("Support", MODE_PRIVATE);
        SharedPreferences sharedPreferences5 = getSharedPreferences("Business", MODE_PRIVATE);

        // The title and description are set only in onCreate, so new Ch or B values read here do
        // not change the displayed text.
        Ch=sharedPreferences3.getInt("Choosekey",DEFAULT_VALUE);
        sharedPreferences4.getInt("Supportkey",DEFAULT_VALUE);
        B=sharedPreferences5.getInt("Businesskey",DEFAULT_VALUE);

        SharedPreferences Sh = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
        savedText = Sh.getString("TextKEY", "");
        prefs=getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
        prefs.getString("IssueTextKEY","");
        prefs.getString("OrderTextKEY","");
        // All reads finish before super.onStart is called.
        super.onStart();
    }
    /**
     * Shared handle to "SHARED_PREFS1", assigned in both onCreate and onStart.
     */
    public SharedPreferences prefs ;
}
