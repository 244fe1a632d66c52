/*
 * Runs the lost-data recovery info screen. On creation it loads its layout, steps a stored
 * purchase-prompt counter, and hands every button to shared listener classes keyed by an index. It
 * also requests banner and interstitial ads and opens a billing connection with itself as the
 * purchase listener. Billing results arrive in onPurchasesUpdated, which records an order flag and
 * consumes each completed purchase through handlePurchase. The counter, the order flag and the
 * MyPref "key" value decide in onBackPressed whether back shows the completion dialog, the
 * add-code dialog, an interstitial or the main screen. onStart can send the user to the main
 * screen before anything else shows.
 */
package help.ddr.memorycarddatarecoveryassistant;

import billing.BillingClientBuilder;
import billing.BillingConnection;
import billing.BillingParams;

import ads.AdRequest;
import ads.AdRequestBuilder;

import app.ui.ActivityResultCallback;
import app.ui.LostDataBillingListener;
import app.ui.LostDataClickListener;
import app.ui.LostDataPurchaseListener;
import app.ui.ShowViewTask;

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
 * Implements PurchasesUpdatedListener so the billing clients built in onCreate and onBackPressed
 * report purchase results straight back to this activity.
 */
public class LostData extends Activity implements PurchasesUpdatedListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Holds the order flag, order number, info text and purchase-prompt counter. The SD card
     * screen opens the same file with the same keys, so both screens share one counter.
     */
    public SharedPreferences orderPrefs;
    public BillingConnection billingClient;
    public AdView adView;
    public ImageView imageFirst;
    public ImageView imageSecond;
    public ImageView imageThird;
    public ImageView imageFourth;
    public ScrollView scrollView;
    public MediaController mediaController;

    public ImageButton playButton;
    public String orderNumber;
    /**
     * True only if a successful purchase update was stored before onCreate read it; while true,
     * back never shows the completion dialog.
     */
    public boolean hasOrder;
    public TextView dialogText;
    /**
     * Purchase-prompt counter mirrored from preferences: onCreate moves 0 to 1 and 1 to 2, and
     * onBackPressed resets 2 to 0 when no order exists.
     */
    public int purchaseState;
    /**
     * The "key" int from MyPref; a value of 2 makes back open the add-code dialog when the
     * completion dialog is not due.
     */
    public int savedKey;
    public LinearLayout optionLayoutOne;
    public LinearLayout optionLayoutTwo;
    public LinearLayout optionLayoutThree;
    public LinearLayout hiddenBannerLayout;
    public FrameLayout adContainer;
    public SharedPreferences prefs;
    public int savedKeyAlt;
    /**
     * Starts null; onBackPressed shows it only once something has assigned it, and otherwise opens
     * the main screen.
     */
    public InterstitialAd interstitialAd;
    public VideoView videoView;
    /**
     * Latest dialog built by onBackPressed; each back press that opens a dialog replaces it.
     */
    public AlertDialog dialog;
    public final String storeUrl;
    public final String developerId;

    /**
     * Assigns the two final strings, which have no field initializers and so must be set here.
     */
    public LostData() {
        storeUrl = "https://play.google.com/store/apps/details?id=help.ddr.memorycarddatarecoveryassistant";
        developerId = "janedoesmith";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lost_data);

        // Absent keys give false and 0, which is the first-visit state.
        orderPrefs = getSharedPreferences("janedoe", Context.MODE_PRIVATE);
        hasOrder = orderPrefs.getBoolean("isorder", false);
        purchaseState = orderPrefs.getInt("mypurchasevalue", 0);
        scrollView = findViewById(R.id.scrollViewId);
        mediaController = new MediaController(this);
        orderPrefs = getSharedPreferences("janedoe", Context.MODE_PRIVATE);
        hasOrder = orderPrefs.getBoolean("isorder", false);
        purchaseState = orderPrefs.getInt("mypurchasevalue", 0);
        // Advances the counter one step per creation: a first visit turns 0 into 1, a second turns
        // 1 into 2, and 2 stays 2 until a back press resets it. Both the field and the stored
        // value change, so onBackPressed sees the new state.
        if (purchaseState == 0) {
            purchaseState = 1;
            SharedPreferences.Editor prefEditor = orderPrefs.edit();
            prefEditor.putInt("mypurchasevalue", 1);
            // apply writes in the background; the field already holds the new value, so nothing
            // here waits for the write.
            prefEditor.apply();

        } else if (purchaseState == 1) {
            purchaseState = 2;
            SharedPreferences.Editor prefEditor = orderPrefs.edit();
            prefEditor.putInt("mypurchasevalue", 2);
            prefEditor.apply();

        }

        //==========================BACK-BUTTON-PART==============================

        ImageView mainBackButton = findViewById(R.id.mainBackButtonId);

        // Each view passes a different index to the shared listener class, and the index picks the
        // action; keep indices unique within this screen.
        mainBackButton.setOnClickListener(new LostDataClickListener(this, 0));


        //==============================TITLE-PART================================

        TextView titleView = findViewById(R.id.titleId);

        titleView.setText("Lost Data Recovery");

        //=============================IMAGE-PART============================

        imageFirst = findViewById(R.id.imageOneId);

        imageSecond = findViewById(R.id.imageTwoId);

        imageThird = findViewById(R.id.imageThreeId);

        imageFourth = findViewById(R.id.imageFourId);


        //==============================TEXT-PART===========================

        TextView textIntro = findViewById(R.id.textIntroId);

        TextView textBenefit = findViewById(R.id.textBenefitsId);

        TextView textReason = findViewById(R.id.textReasonsId);

        TextView textQuestion = findViewById(R.id.textQuestionsId);

        TextView textUsing = findViewById(R.id.textUsingId);

        TextView textFirst = findViewById(R.id.textOneId);

        TextView textSecond = findViewById(R.id.textTwoId);

        TextView textThird = findViewById(R.id.textThreeId);

        TextView textFour = findViewById(R.id.textFourId);

        TextView textRecover = findViewById(R.id.textHowtoId);

        TextView textWithout = findViewById(R.id.textRecoverId);

        TextView textUnknown = findViewById(R.id.textUnknownId);

        ImageView imageOne = findViewById(R.id.imageFirstId);

        ImageView imageTwo = findViewById(R.id.imageSecondId);

        ImageView imageThird = findViewById(R.id.imageThirdId);

        ImageView imageQuery = findViewById(R.id.QueryId);

        ImageView imageUnknown = findViewById(R.id.imageUnknownId);

        videoView = findViewById(R.id.videoViewId);

        playButton = findViewById(R.id.playVideoId);


        optionLayoutOne = findViewById(R.id.tryVersionId);
        optionLayoutTwo = findViewById(R.id.desktopVersionId);
        optionLayoutThree = findViewById(R.id.buyNowId);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequestBuilder(0));

        adView.loadAd(adRequest);

        // Banner events for this screen go to ShowViewTask with index 1; the SD card screen passes
        // 2.
        adView.setAdListener(new ShowViewTask(this, 1));

        AdRequest adRequest1 = new AdRequest(new AdRequestBuilder(0));

        // Starts loading the full-screen ad at creation so it may be ready by the time back is
        // pressed.
        InterstitialAd.load(this, getString(R.string.Interstitials_ad_unit), adRequest1, new ActivityResultCallback(this, 1));



        hiddenBannerLayout = findViewById(R.id.bannerLayoutId);

        // Starts hidden; the layout is handed to AdLoader.loadBanner together with the banner
        // container.
        hiddenBannerLayout.setVisibility(View.GONE);

        adContainer = findViewById(R.id.banner_container);

        AdLoader.loadBanner(this, adContainer, hiddenBannerLayout);
        optionLayoutOne.setOnClickListener(new LostDataClickListener(this, 9));

        optionLayoutThree.setOnClickListener(new LostDataClickListener(this, 10));


        optionLayoutTwo.setOnClickListener(new LostDataClickListener(this, 11));

        // The same MyPref file the main screen reads its visit count from.
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);

        savedKey = prefs.getInt("key", 0);

        savedKeyAlt = prefs.getInt("key1", 0);

        {                                                                           //..........!BILLING CONNECTION .......!

            // Builds a billing client that reports purchase updates to onPurchasesUpdated, then
            // connects with a setup listener given index 1.
            BillingClientBuilder builder = new BillingClientBuilder(this);
            builder.enablePendingPurchases();
            builder.listener = this;
            billingClient = builder.build();
            //start the connection after initializing the billing client
            billingClient.startConnection(new LostDataPurchaseListener(this, 1));


        }


        // Scroll changes on the content go to the shared scroll listener with this screen's index
        // 1.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new app.ui.ScrollChangeListener(this, 1));
        playButton.setOnClickListener(new LostDataClickListener(this, 12));

        // The first and third images use SectionClickListener, which gets no activity reference;
        // the second and fourth go through the index-based listener.
        imageFirst.setOnClickListener(new app.ui.SectionClickListener(1));

        imageSecond.setOnClickListener(new LostDataClickListener(this, 13));

        this.imageThird.setOnClickListener(new app.ui.SectionClickListener(1));

        imageFourth.setOnClickListener(new LostDataClickListener(this, 14));

    }


    /**
     * Runs after onCreate and on every return to the screen: unless the video is playing, it falls
     * back to the play-button state with the video hidden.
     */
    @Override
    public final void onResume() {
        super.onResume();

        if (!videoView.isPlaying()) {
            playButton.setVisibility(View.VISIBLE);

            playButton.setBackgroundResource(R.drawable.play);

            videoView.setVisibility(View.GONE);
        }
    }

    //==========================BILLING-PART===============================

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // Only codes 0, 7 and 1 are checked; any other response passes through with nothing done.
        int response = billingResult.responseCode;
        if (response == 0) { // OK
            BillingConnection billingClient = LostData.this.billingClient;
            // Queries existing in-app purchases, with the result going to a new
            // LostDataBillingListener.
            BillingParams builder = new BillingParams(1);
            builder.value = "inapp";
            LostDataBillingListener subsListener = new LostDataBillingListener(this);
            billingClient.queryPurchasesAsync(builder.build(), subsListener);
            // Marks the order as placed and saves the current order number and the support text.
            // The hasOrder field is not changed here; it only picks up this flag the next time
            // onCreate runs.
            SharedPreferences.Editor edt = orderPrefs.edit();

            edt.putString("order", orderNumber);
            edt.putBoolean("isorder", true);
            edt.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
            edt.apply();

            // apply updates the in-memory preferences at once, so this reads back what was just
            // written. If orderNumber was null, putString removes the key and this read yields a
            // single space.
            orderNumber = orderPrefs.getString("order", " ");

            // The list may be null even on success; the consume loop is then skipped.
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
     * Consumes a purchase only in the PURCHASED state; pending and other states return without
     * action.
     */
    public final void handlePurchase(Purchase purchase) {

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {//.....!HERE WE HANDLE A COMPLETED PURCHASE

            String tokenString = purchase.getPurchaseToken();

            // Throwing here also ends the loop in onPurchasesUpdated, so any later purchases in
            // the list are not consumed.
            if (tokenString == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }

            // The token goes into the consume parameters, and the outcome is delivered to a new
            // LostDataBillingListener.
            BillingParams consumeParams = new BillingParams(0);
            consumeParams.value = tokenString;


            LostDataBillingListener listener = new LostDataBillingListener(this);

            billingClient.consumeAsync(consumeParams, listener);

        }

    }

    //---------------------------BACK-PART----------------------------
    @Override
    public final void onBackPressed() {

        // Completion-dialog branch: the counter reached 2 and no order is stored. The counter goes
        // back to 0 in memory and in storage, so two more creations of either recovery screen are
        // needed before this branch can run again.
        if (!hasOrder && purchaseState == 2) {
            purchaseState = 0;

            SharedPreferences.Editor prefEditor = orderPrefs.edit();

            prefEditor.putInt("mypurchasevalue", 0);

            prefEditor.apply();

            // show() comes before setContentView because AlertDialog installs its own content when
            // first shown, which would replace a layout set earlier.
            dialog = new AlertDialog.Builder(this).create();
            dialog.show();
            dialog.setContentView(R.layout.complete_code_ui);
            // Not cancelable, so the user can leave only through the dialog's own buttons.
            dialog.setCancelable(false);
            dialog.setTitle("");

            // A color of 0 is fully transparent, so only the custom layout's own background is
            // visible.
            ColorDrawable cd = new ColorDrawable(0);
            dialog.getWindow().setBackgroundDrawable(cd);
            TextView selectButton = dialog.findViewById(R.id.cancelDialogId);

            TextView completeText = dialog.findViewById(R.id.completeTextId);

            TextView doneButton = dialog.findViewById(R.id.doneDialogId);

            TextView completeButton = dialog.findViewById(R.id.compButtonId);

            TextView exitButton = dialog.findViewById(R.id.exitDialogId);

            {
                // Builds a new client and replaces the field, so later purchase updates and
                // consumes in this activity go through this connection; its setup listener uses
                // index 0.
                BillingClientBuilder builder = new BillingClientBuilder(this);
                builder.enablePendingPurchases();
                builder.listener = this;
                billingClient = builder.build();
                //start the connection after initializing the billing client
                billingClient.startConnection(new LostDataPurchaseListener(this, 0));
            }

            exitButton.setOnClickListener(new LostDataClickListener(this, 4));
            // Stored so the dialog's text view stays reachable from the activity after this method
            // returns.
            dialogText = completeText;
            completeText.setOnClickListener(new LostDataClickListener(this, 5));
            completeButton.setOnClickListener(new LostDataClickListener(this, 6));
            doneButton.setOnClickListener(new LostDataClickListener(this, 7));
            selectButton.setOnClickListener(new LostDataClickListener(this, 8));
        }

        else if (savedKey == 2) {

            // Add-code branch: MyPref "key" is 2 and the completion dialog was not due. The same
            // show-then-set-content order is kept.
            dialog = new AlertDialog.Builder(this).create();

            dialog.show();

            dialog.setContentView(R.layout.add_code_ui);

            dialog.setCancelable(false);

            dialog.setTitle("");

            Button cancelBtn = dialog.findViewById(R.id.cancelBtnId);

            Button addBtn = dialog.findViewById(R.id.addBtnId);

            Button previewBtn = dialog.findViewById(R.id.previewBtnId);

            TextView activateText = dialog.findViewById(R.id.activateCodeId);

            // Indices 15 and 1 to 3 belong to this dialog's controls; 4 to 8 belong to the
            // completion dialog.
            activateText.setOnClickListener(new LostDataClickListener(this, 15));
            cancelBtn.setOnClickListener(new LostDataClickListener(this, 1));
            previewBtn.setOnClickListener(new LostDataClickListener(this, 2));
            addBtn.setOnClickListener(new LostDataClickListener(this, 3));
        }

        else {
            // Last branch: show the interstitial if one is stored, else open the main screen.
            // super.onBackPressed is never called, so back never simply finishes this activity.
            if (interstitialAd != null) {
                interstitialAd.show(LostData.this);
            } else {
                Intent intent = new Intent(LostData.this, MainActivity.class);
                startActivity(intent);

            }
        }

    }

    /**
     * Before the normal start, a stored 1 under "a" in preferences "a" sends the user to the main
     * screen. This happens on every start of this activity, including returns from other screens.
     */
    @Override
    public final void onStart() {
        SharedPreferences sp = getSharedPreferences("a", MODE_PRIVATE);
        int t = sp.getInt("a", 0);
        if (t == 1) {
            Intent intent = new Intent(LostData.this, MainActivity.class);
            startActivity(intent);
        }
        super.onStart();
    }

}
