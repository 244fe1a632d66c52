/*
 * Runs the mobile phone SD card recovery info screen with the same flow as the lost-data screen.
 * Creation loads the layout, steps the shared purchase-prompt counter, wires views to
 * RecoveryActionListener and ViewClickListener by index, requests banner and interstitial ads and
 * connects billing with this activity as the purchase listener. Purchase results are recorded in
 * the order preferences, and completed purchases are consumed through handlePurchase with
 * BillingCallbacks. onBackPressed uses the counter, the order flag and MyPref "key" to choose
 * between the completion dialog, the add-code dialog, an interstitial, or returning to the main
 * screen with the task above it cleared.
 */
package help.ddr.memorycarddatarecoveryassistant;

import billing.BillingClientBuilder;
import billing.BillingConnection;
import billing.BillingParams;

import ads.AdRequest;
import ads.AdRequestBuilder;

import app.ui.ActivityResultCallback;
import app.ui.BillingCallbacks;
import app.ui.BillingSetupListener;
import app.ui.RecoveryActionListener;
import app.ui.ShowViewTask;
import app.ui.ViewClickListener;

import interstitial.InterstitialAd;

import ads.AdLoader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdView;

import java.util.List;

/**
 * Receives purchase updates from the billing clients built in onCreate and onBackPressed.
 */
public class Mobile_Phone_SD_Card_Data_Recovery extends Activity implements PurchasesUpdatedListener {
    public static final int DEFAULT_VALUE = 0;
    public BillingConnection billingClient;
    /**
     * Starts as a detached TextView created in onCreate; onBackPressed replaces it with the
     * completion dialog's text view.
     */
    public TextView titleView;
    /**
     * Same preferences file and keys as the lost-data screen, so the order flag and counter are
     * shared between the two screens.
     */
    public SharedPreferences orderPrefs;
    public String orderNumber;
    public boolean hasOrder;
    /**
     * Counter cycle 0, 1, 2: each creation steps it up to 2, and a back press with no order resets
     * 2 to 0.
     */
    public int purchaseState;
    public ScrollView scrollView;
    public MediaController mediaController;
    public VideoView videoView;
    public ImageButton playButton;
    /**
     * MyPref "key"; a value of 2 selects the add-code dialog on back.
     */
    public int savedKey;
    public AdView adView;
    public ImageView imageFirst;
    public ImageView imageSecond;
    public ImageView imageThird;
    public ImageView imageFourth;
    public SharedPreferences prefs;
    public int savedCount;
    public LinearLayout optionLayoutOne;
    public LinearLayout optionLayoutTwo;
    public LinearLayout optionLayoutThree;
    public LinearLayout hiddenBannerLayout;
    public FrameLayout adContainer;
    /**
     * Starts null; back shows it only once something has assigned it.
     */
    public InterstitialAd interstitialAd;
    public AlertDialog dialog;
    public final String storeUrl;
    public final String developerId;

    /**
     * Sets both final strings, which have no initializers.
     */
    public Mobile_Phone_SD_Card_Data_Recovery() {
        storeUrl = "https://play.google.com/store/apps/details?id=help.ddr.memorycarddatarecoveryassistant";
        developerId = "janedoesmith";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobile_phone_sd_card_data_recovery);

        // Absent keys give false and 0, so a first visit starts the counter at 0.
        orderPrefs = getSharedPreferences("janedoe", Context.MODE_PRIVATE);
        hasOrder = orderPrefs.getBoolean("isorder", false);
        purchaseState = orderPrefs.getInt("mypurchasevalue", 0);
        // A placeholder view not attached to the layout. The local titleView declared below
        // shadows this field, so the screen title goes to the layout's view instead.
        titleView = new TextView(this);
        scrollView = findViewById(R.id.scrollViewId);
        mediaController = new MediaController(this);

        // Example: a stored 1 on entry becomes 2 here and is saved, and a stored 2 is left
        // unchanged.
        if (purchaseState == 0) {
            purchaseState = 1;
            SharedPreferences.Editor prefEditor = orderPrefs.edit();
            prefEditor.putInt("mypurchasevalue", 1);
            prefEditor.apply();

        } else if (purchaseState == 1) {
            purchaseState = 2;
            SharedPreferences.Editor prefEditor = orderPrefs.edit();
            prefEditor.putInt("mypurchasevalue", 2);
            prefEditor.apply();

        }

        //===========================TITLE-PART===========================================


        TextView titleView = findViewById(R.id.titleId);

        // Sets the text on the local titleView found in the layout, not on the field.
        titleView.setText("Mobile Phone SD Card Data Recovery");

        //=========================IMAGE-PART===============================

        imageFirst = findViewById(R.id.sdImageOneId);

        imageSecond = findViewById(R.id.sdImageTwoId);

        videoView = findViewById(R.id.sdVideoViewId);

        playButton = findViewById(R.id.sdPlayVideoId);

        imageThird = findViewById(R.id.sdImageThreeId);

        imageFourth = findViewById(R.id.sdImageFourId);


        //==============================TEXT-PART===========================

        TextView textIntro = findViewById(R.id.sdTextIntroId);

        TextView textBenefit = findViewById(R.id.sdTextBenefitsId);

        TextView textReason = findViewById(R.id.textReasonId);

        TextView textCaused = findViewById(R.id.textCausedId);

        TextView textUsing = findViewById(R.id.sdTextUsingId);

        TextView textFirst = findViewById(R.id.sdTextOneId);

        TextView textSecond = findViewById(R.id.sdTextTwoId);

        TextView textThird = findViewById(R.id.sdTextThreeId);

        TextView textFour = findViewById(R.id.sdTextFourId);

        TextView textRecover = findViewById(R.id.sdTextHowtoId);

        TextView textWithout = findViewById(R.id.sdTextRecoverId);

        TextView textUnknown = findViewById(R.id.sdTextUnknownId);

        TextView textWriting = findViewById(R.id.textWritingId);

        TextView textAfter = findViewById(R.id.textAfterId);

        TextView textRestore = findViewById(R.id.textRestoreId);

        ImageView imageOne = findViewById(R.id.sdImageFirstId);

        ImageView imageTwo = findViewById(R.id.sdImageSecondId);

        ImageView imageThird = findViewById(R.id.sdImageThirdId);

        ImageView imageQuery = findViewById(R.id.sdQueryId);

        ImageView imageUnknown = findViewById(R.id.sdImageUnknownId);


        optionLayoutOne = findViewById(R.id.tryVersionId);
        optionLayoutTwo = findViewById(R.id.desktopVersionId);
        optionLayoutThree = findViewById(R.id.buyNowId);
        adView = findViewById(R.id.adView);

        // The banner request loads at once; its ad listener gets index 2, which tells this screen
        // apart from the lost-data screen's 1.
        AdRequest adRequest = new AdRequest(new AdRequestBuilder(0));

        adView.loadAd(adRequest);

        adView.setAdListener(new ShowViewTask(this, 2));

        AdRequest adRequest1 = new AdRequest(new AdRequestBuilder(0));

        // Begins loading the interstitial with callback index 2 so it can be ready for a later
        // back press.
        InterstitialAd.load(this, getString(R.string.Interstitials_ad_unit), adRequest1, new ActivityResultCallback(this, 2));


        hiddenBannerLayout = findViewById(R.id.bannerLayoutId);

        // Kept hidden; AdLoader.loadBanner receives it with the banner container.
        hiddenBannerLayout.setVisibility(View.GONE);

        adContainer = findViewById(R.id.banner_container);

        AdLoader.loadBanner(this, adContainer, hiddenBannerLayout);
        // RecoveryActionListener indices: 15, 1 and 2 for the three option layouts, 3 for back, 4
        // and 5 for the second and fourth images, and 0 and 7 to 14 for the dialogs built on back.
        optionLayoutOne.setOnClickListener(new RecoveryActionListener(this, 15));
        optionLayoutThree.setOnClickListener(new RecoveryActionListener(this, 1));
        optionLayoutTwo.setOnClickListener(new RecoveryActionListener(this, 2));
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);

        // savedKey holds "key", which onBackPressed compares with 2; savedCount holds "key1".
        savedKey = prefs.getInt("key", 0);
        savedCount = prefs.getInt("key1", 0);

        // Scroll changes go to the shared scroll listener with this screen's index 2.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new app.ui.ScrollChangeListener(this, 2));

        {                                                                 //..........!BILLING CONNECTION .......!

            // The billing client reports to onPurchasesUpdated; its setup listener gets index 1
            // here and 0 when the client is rebuilt on back.
            BillingClientBuilder builder = new BillingClientBuilder(this);
            builder.enablePendingPurchases();
            builder.listener = this;
            billingClient = builder.build();
            //start the connection after initializing the billing client
            billingClient.startConnection(new BillingSetupListener(this, 1));
        }


        // The play button uses ViewClickListener rather than RecoveryActionListener.
        playButton.setOnClickListener(new ViewClickListener(this, 0));

        ImageView imageBackButton = findViewById(R.id.mainBackButtonId);

        imageBackButton.setOnClickListener(new RecoveryActionListener(this, 3));

        // The first and third images use SectionClickListener with index 2, which takes no
        // activity reference.
        imageFirst.setOnClickListener(new app.ui.SectionClickListener(2));

        imageSecond.setOnClickListener(new RecoveryActionListener(this, 4));

        this.imageThird.setOnClickListener(new app.ui.SectionClickListener(2));

        imageFourth.setOnClickListener(new RecoveryActionListener(this, 5));


    }


    /**
     * Each time the screen resumes, a stopped video is hidden and the play button shown again with
     * the play_button drawable.
     */
    @Override
    public final void onResume() {
        super.onResume();

        if (!videoView.isPlaying()) {
            playButton.setVisibility(View.VISIBLE);

            playButton.setBackgroundResource(R.drawable.play_button);

            videoView.setVisibility(View.GONE);
        }
    }

    //======================================BILLING-PART==========================================

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // Code 0 is handled fully, 7 and 1 only log, and other codes fall through with nothing
        // done.
        int response = billingResult.responseCode;
        if (response == 0) { // OK
            BillingConnection billingClient = Mobile_Phone_SD_Card_Data_Recovery.this.billingClient;
            // Asks for current in-app purchases; BillingCallbacks receives that result.
            BillingParams builder = new BillingParams(1);
            builder.value = "inapp";
            BillingCallbacks subsListener = new BillingCallbacks(this);
            billingClient.queryPurchasesAsync(builder.build(), subsListener);
            // Stores the order number, sets isorder and saves the support text; the hasOrder field
            // is only refreshed from this flag in onCreate.
            SharedPreferences.Editor edt = orderPrefs.edit();

            edt.putString("order", orderNumber);
            edt.putBoolean("isorder", true);
            edt.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
            edt.apply();

            // apply updates the in-memory map at once, so this reads back what was just written. A
            // null orderNumber removes the key and yields a single space.
            orderNumber = orderPrefs.getString("order", " ");
            // A null list on success skips consumption entirely.
            if (purchases != null) {
                for (Purchase purchase : (List<Purchase>) purchases) {
                    handlePurchase(purchase);
                }
            }

        } else if (response == 7) {

            // The item is already owned.

            Log.d("a", "a");
        } else if (response == 1) {

            // Handle an error caused by a user cancelling the purchase flow.
            Log.d("a", "a");

        }
    }

    /**
     * Consumption happens only in the PURCHASED state; other states such as pending are left
     * alone.
     */
    public final void handlePurchase(Purchase purchase) {

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {//..... HERE ARE WE HANDLING THE PURCHASE
            String tokenString = purchase.getPurchaseToken();

            // Throwing here stops the loop in onPurchasesUpdated, so purchases after this one are
            // not consumed.
            if (tokenString == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }

            BillingParams consumeParams = new BillingParams(0);
            consumeParams.value = tokenString;


            // The consume result goes to a fresh BillingCallbacks bound to this activity.
            BillingCallbacks listener = new BillingCallbacks(this);

            billingClient.consumeAsync(consumeParams, listener);

        }

    }

    //---------------------------BACK-PART----------------------------
    @Override
    public final void onBackPressed() {

        // Completion-dialog branch: the counter is at 2 with no stored order. After the reset to
        // 0, two more creations of either recovery screen are needed before it shows again.
        if (!hasOrder && purchaseState == 2) {
            purchaseState = 0;

            SharedPreferences.Editor prefEditor = orderPrefs.edit();
            prefEditor.putInt("mypurchasevalue", 0);
            prefEditor.apply();
            {
                // show() must come before setContentView, because AlertDialog installs its own
                // content on first show and would overwrite an earlier layout.
                dialog = new AlertDialog.Builder(this).create();
                dialog.show();
                dialog.setContentView(R.layout.complete_code_ui);
                dialog.setCancelable(false);
                dialog.setTitle("");

                // A transparent window background lets the dialog's layout define its visible
                // shape.
                ColorDrawable cd = new ColorDrawable(0);
                dialog.getWindow().setBackgroundDrawable(cd);

                TextView cancelBtn = dialog.findViewById(R.id.cancelDialogId);


                TextView textView = dialog.findViewById(R.id.completeTextId);


                final TextView closeBtn = dialog.findViewById(R.id.doneDialogId);


                TextView completeBtn = dialog.findViewById(R.id.compButtonId);

                TextView exitBtn = dialog.findViewById(R.id.exitDialogId);
                // A new billing client replaces the field; onPurchasesUpdated and handlePurchase
                // use it from now on.
                BillingClientBuilder builder = new BillingClientBuilder(this);
                builder.enablePendingPurchases();
                builder.listener = this;
                billingClient = builder.build();
                //start the connection after initializing the billing client
                billingClient.startConnection(new BillingSetupListener(this, 0));


                exitBtn.setOnClickListener(new RecoveryActionListener(this, 10));
                // The field now points at the dialog's text view, so it stays reachable after this
                // method returns.
                titleView = textView;
                textView.setOnClickListener(new RecoveryActionListener(this, 11));
                completeBtn.setOnClickListener(new RecoveryActionListener(this, 12));
                closeBtn.setOnClickListener(new RecoveryActionListener(this, 13));
                cancelBtn.setOnClickListener(new RecoveryActionListener(this, 14));

            }
        } else if (savedKey == 2) {
            {
                // Add-code branch for MyPref "key" equal to 2, reached only when the completion
                // dialog was not due.
                dialog = new AlertDialog.Builder(this).create();
                dialog.show();
                dialog.setContentView(R.layout.add_code_ui);
                dialog.setCancelable(false);
                dialog.setTitle("");

                Button cancelBtn =  dialog.findViewById(R.id.cancelBtnId);


                Button saveBtn =  dialog.findViewById(R.id.addBtnId);

                Button previewBtn =  dialog.findViewById(R.id.previewBtnId);

                TextView activateText =  dialog.findViewById(R.id.activateCodeId);

                // Indices 0 and 7 to 9 cover this dialog; 10 to 14 cover the completion dialog.
                activateText.setOnClickListener(new RecoveryActionListener(this,  0));
                cancelBtn.setOnClickListener(new RecoveryActionListener(this,  7));
                previewBtn.setOnClickListener(new RecoveryActionListener(this,  8));
                saveBtn.setOnClickListener(new RecoveryActionListener(this,  9));
            }
        } else {

            // If an interstitial is stored it is shown; otherwise the main screen opens. super is
            // never called here, so back does not finish this activity directly.
            if (interstitialAd != null) {

                interstitialAd.show(Mobile_Phone_SD_Card_Data_Recovery.this);
            } else {
                Intent intent = new Intent(Mobile_Phone_SD_Card_Data_Recovery.this, MainActivity.class);
                // If a main screen already exists in the task, CLEAR_TOP finishes every activity
                // above it, this one included, instead of stacking a new copy on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                intent.putExtra("EXIT", true);
                startActivity(intent);

            }
        }


    }

    /**
     * On each start, a stored 1 under "a" in preferences "a" opens the main screen before the
     * normal start continues.
     */
    @Override
    public final void onStart() {
        SharedPreferences sp=getSharedPreferences("a",MODE_PRIVATE);
        int t=sp.getInt("a",0);
        if(t==1)
        {
            Intent intent=new Intent(Mobile_Phone_SD_Card_Data_Recovery.this,MainActivity.class);
            startActivity(intent);
        }
        super.onStart();
    }
}
