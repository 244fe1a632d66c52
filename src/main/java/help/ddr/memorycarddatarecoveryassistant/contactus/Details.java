/*
 * Shows a details form with a yes/no radio pair, two text fields, a back row and a next row, all
 * wired to DetailsClickListener with this activity and codes 0 to 4. Two scroll views get
 * EditFocusTouchListener codes 0 and 1. yesOption starts checked. showDetailsError raises an alert
 * asking for details, and its OK button uses DialogButtonListener(2).
 */
package help.ddr.memorycarddatarecoveryassistant.contactus;

import app.ui.DialogButtonListener;

import app.contactus.ui.DetailsClickListener;
import app.contactus.ui.EditFocusTouchListener;

import android.app.Activity;
import android.app.AlertDialog;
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

public class Details extends Activity {
    public static final int DEFAULT_VALUE=0;
    public RadioButton yesOption,noOption;
    public RelativeLayout relativeLayout,relativeLayout1,firstOptionLayout;
    public EditText nameInput,emailInput;


    public FrameLayout adContainer;
    public LinearLayout hiddenLayout;

    public SharedPreferences.Editor prefsEditor;

    /**
     * Each call builds and shows a new AlertDialog, so two calls put two dialogs on screen.
     */
    public final void showDetailsError() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Fill your Details");
        alertDialog.setMessage("Please enter details");

        alertDialog.setPositiveButton("OK", new  DialogButtonListener(2));

        AlertDialog alert = alertDialog.create();
        alert.show();
    }
    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.details);

        yesOption=(RadioButton)findViewById(R.id.radioComputer);
        noOption=(RadioButton)findViewById(R.id.radioUsb);
        firstOptionLayout = findViewById(R.id.errorLayout);
        relativeLayout1 = findViewById(R.id.backRow);
        relativeLayout = findViewById(R.id.nextRow);
        nameInput=findViewById(R.id.causeInput);
        emailInput=findViewById(R.id.detailInput);

        // setChecked does not fire an OnClickListener, and the listeners are attached later
        // anyway, so this default runs no DetailsClickListener code.
        yesOption.setChecked(true);

        //----------global ads code--------------
        hiddenLayout = findViewById(R.id.bottomHiddenLayout);
        // Hidden before AdLoader gets it along with the ad container.
        hiddenLayout.setVisibility(View.GONE);
        adContainer = findViewById(R.id.adview_container);
        AdLoader.loadBanner(this, adContainer, hiddenLayout);

        ImageView imageView=(ImageView)findViewById(R.id.back);
        // The back icon uses code 0, the yes and no radios 1 and 2, relativeLayout1 (backRow) 3
        // and relativeLayout (nextRow) 4.
        imageView.setOnClickListener(new  DetailsClickListener(this,0));

        NestedScrollView s1 = findViewById(R.id.scroll);
        NestedScrollView s2 = findViewById(R.id.scroll2);

        // Scroll view "scroll" gets code 0 and "scroll2" gets code 1.
        s1.setOnTouchListener(new EditFocusTouchListener(this,0));
        s2.setOnTouchListener(new EditFocusTouchListener(this,1));

        yesOption.setOnClickListener(new DetailsClickListener(this,1));
        noOption.setOnClickListener(new  DetailsClickListener(this,2));
        relativeLayout1.setOnClickListener(new DetailsClickListener(this,3));
        relativeLayout.setOnClickListener(new DetailsClickListener(this,4));
    }
}
