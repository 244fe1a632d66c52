/*
 * Shows the legal text as clickable HTML, with an accept button and a close icon, and starts the
 * consent-information update when the screen is created. A back press opens a Yes/No exit dialog.
 * On restart, it loads an app-open ad through the application object if none has been shown yet,
 * then starts a countdown timer. onStart finishes the activity once closeRequested is 1. The
 * consent manager is a process-wide singleton, shared across every instance of this screen.
 */
package help.ddr.memorycarddatarecoveryassistant;

import consent.ConsentManager;

import com.google.android.ump.ConsentClient;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInfoUpdateTask;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import listeners.ConsentCompleteListener;

import consentflow.ConsentFormCallback;

import app.ui.ActivityDialogListener;
import app.ui.DialogButtonListener;
import app.ui.PrivacyClickListener;
import app.ui.PrivacyCountDownTimer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;

public class PrivacyPolicy extends Activity {

    public ConsentManager consentManager;
    public Button acceptButton;
    public ImageView closeImage;
    /**
     * Replaced with a new timer on every restart. The old reference is dropped without being
     * cancelled here.
     */
    public PrivacyCountDownTimer loadingTask;
    public long elapsedTime;
    /**
     * Public, so other classes can set it. onStart checks it every time the screen becomes
     * visible, and only the value 1 finishes the activity.
     */
    public int closeRequested = 0;
    public final AtomicBoolean pending = new AtomicBoolean(false);
    public static final int DEFAULT_STATE = 0;
    public TextView policyTextView;

    public void showExitDialog() {
        // Initialize an AlertDialog.Builder object
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Set the AlertDialog properties
        alertDialog.setMessage("Do you want to close this Application?");

        // With cancel disabled, neither a back press nor a touch outside closes the dialog, so the
        // user must choose Yes or No.
        alertDialog.setCancelable(false);
        // Handle the Yes button click
        alertDialog.setPositiveButton("Yes", new ActivityDialogListener(this, 0));

        // Handle the No button click
        alertDialog.setNegativeButton("No", new DialogButtonListener(0));

        // Create the AlertDialog object
        AlertDialog dialog = alertDialog.create();
        // Show the AlertDialog
        dialog.show();
        // getButton returns the dialog's buttons only after show() has created them, which is why
        // the colour change comes after show().
        TextView button1 = (TextView) dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        TextView button2 = (TextView) dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button1.setTextColor(android.graphics.Color.BLUE);
        button2.setTextColor(android.graphics.Color.BLUE);

    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);
        Context appContext = getApplicationContext();
        // Created lazily on first use with the application context, so the shared instance does
        // not hold on to this activity.
        if (ConsentManager.instance == null) {
            ConsentManager.instance = new ConsentManager(appContext);
        }
        consentManager = ConsentManager.instance;
        ConsentCompleteListener onConsentUpdateSuccessListener = new ConsentCompleteListener(this, 14);
        // Build the consent request and run the consent information update on the consent executor.
        ConsentDebugSettings.Builder debugSettingsBuilder = new ConsentDebugSettings.Builder(this);
        debugSettingsBuilder.debugGeography = 1;
        ConsentDebugSettings debugSettings = debugSettingsBuilder.build();
        ConsentRequestParameters requestParamsBuilder = new ConsentRequestParameters();
        requestParamsBuilder.consentDebugSettings = debugSettings;
        // The first parameters object only carries the debug settings. They are copied into this
        // second object, which is the one passed to the update task.
        ConsentRequestParameters requestParams = new ConsentRequestParameters();
        requestParams.consentDebugSettings = requestParamsBuilder.consentDebugSettings;
        ConsentInformation consentInformation = consentManager.consentInformation;
        ConsentFormCallback updateSuccessCallback = new ConsentFormCallback(this, 4, onConsentUpdateSuccessListener);
        // The failure callback wraps the same completion listener as the success path, with a
        // different code, so both outcomes reach one listener.
        ConsentCompleteListener updateFailureCallback = new ConsentCompleteListener(onConsentUpdateSuccessListener, 8);
        // The flag is set under the consent information's own lock before the task is queued, so
        // other threads that take that lock see it.
        synchronized (consentInformation.lock) {
            consentInformation.updateRequested = true;
        }
        ConsentClient consentClient = consentInformation.client;
        ConsentInfoUpdateTask updateTask = new ConsentInfoUpdateTask(consentClient, this, requestParams, updateSuccessCallback, updateFailureCallback, 0);
        // The update runs on the consent client's executor, so onCreate returns without waiting.
        // Its result comes back later through the callbacks above.
        consentClient.executor.execute(updateTask);
        acceptButton = findViewById(R.id.iaccept_id);
        closeImage=findViewById(R.id.close_icon);
        policyTextView=findViewById(R.id.policy_text);
        Spanned spanned = Html.fromHtml(getResources().getString(R.string.legal_title));
        policyTextView.setText(spanned);
        // Without LinkMovementMethod, the links parsed from the HTML would be displayed but could
        // not be clicked.
        policyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        acceptButton.setOnClickListener(new PrivacyClickListener(this,0));
        closeImage.setOnClickListener(new PrivacyClickListener(this,1));

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // This cast needs OpenAdsActivity to be the manifest's application class; otherwise it
        // throws ClassCastException.
        OpenAdsActivity application = (OpenAdsActivity) getApplication();
        // openAdsShown holds the value read at the last process start. While it is 0, coming back
        // to this screen loads another ad.
        if (application.openAdsShown == 0) {
            application.appOpenAdManager.loadAd(this);
        }
        loadingTask = new PrivacyCountDownTimer(this);
        loadingTask.start();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (closeRequested == 1) {
            finish();
        }
    }
}
