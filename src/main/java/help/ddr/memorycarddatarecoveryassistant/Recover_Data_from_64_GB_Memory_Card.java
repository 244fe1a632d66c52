/*
 * Explains memory-card recovery with a video, a navigation menu, and banner, native and
 * interstitial ads, and listens for purchase updates from a billing client. Each onCreate moves a
 * counter stored in the "jane" preferences from 0 to 1 to 2. When no order has been recorded, a
 * back press with the counter at 2 resets it and opens the remove-ads dialog. Otherwise a stored
 * "key" of 2 opens the rating dialog; failing that, the interstitial is shown if one is loaded, or
 * MainActivity starts. onStart also redirects to MainActivity whenever the "a" preference equals
 * 1. Purchase updates are saved and acknowledged the same way as on the order screen.
 */
package help.ddr.memorycarddatarecoveryassistant;

import billing.BillingClientBuilder;
import billing.BillingConnection;
import billing.BillingParams;

import ads.AdRequestBuilder;
import ads.AdRequest;

import ads.AdLoader;

import app.ui.ActivityResultCallback;
import app.ui.RecoverBillingListener;
import app.ui.RecoverPurchaseCallback;
import app.ui.RecoverClickListener;
import app.ui.ScrollChangeListener;
import app.ui.SectionClickListener;
import app.ui.ShowViewTask;
import app.ui.ViewClickListener;

import interstitial.InterstitialAd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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

public class Recover_Data_from_64_GB_Memory_Card extends Activity implements PurchasesUpdatedListener {

    public final String passphrase = "janedoe";

    public TextView dialogButton;
    public SharedPreferences prefs;
    public MediaController mediaController;
    public ScrollView sc_v;
    public VideoView videoView;
    public ImageButton playButton;
    /**
     * Stays null until something assigns it. onBackPressed shows it only when it is non-null and
     * otherwise starts MainActivity directly.
     */
    public InterstitialAd interstitialAd;
    public FrameLayout adContainer;
    public LinearLayout nativeAdLayout;
    public AlertDialog dialog;
    public LinearLayout menuLayout;
    public LinearLayout shareLayout;
    public LinearLayout rateLayout;
    public AdView bannerAd;
    public ImageView recoverButton;
    public ImageView scanButton;
    public ImageView restoreButton;
    public ImageView previewButton;
    public static final int INITIAL_STATE = 0;
    /**
     * Read once in onCreate. When onPurchasesUpdated later stores "isorder" as true, this field
     * keeps its old value until the next onCreate.
     */
    public boolean isOrdered;
    /**
     * Mirrors the "mypurchasevalue" counter. It only ever holds 0, 1 or 2, and it gates the
     * remove-ads dialog.
     */
    public int purchaseState;
    public   SharedPreferences myPrefs;
    /**
     * Loaded from "key" in the "MyPref" preferences. When it equals 2, the rating dialog replaces
     * the usual back behaviour.
     */
    public int savedKey;
    public int savedKeyAlt;
    public final String storeUrl = "https://play.google.com/store/apps/details?id=help.ddr.memorycarddatarecoveryassistant";
    public String orderNumber;
    /**
     * Built in onCreate and built again each time the remove-ads dialog opens. The most recent
     * client is the one that acknowledges and queries purchases.
     */
    public BillingConnection billingClient;

    public final void handlePurchase(Purchase purchase) {
        // State 1 is PURCHASED in the Play Billing library. Pending purchases are skipped and left
        // unacknowledged.
        if (purchase.getPurchaseState() == 1) {

            String purchaseToken = purchase.getPurchaseToken();
            if (purchaseToken != null) {
                BillingParams aParams = new BillingParams(0);
                aParams.value = purchaseToken;
                RecoverBillingListener acknowledgeListener = new RecoverBillingListener(this);
                billingClient.acknowledgePurchase(aParams, acknowledgeListener);
            } else {
                throw new IllegalArgumentException("Purchase token must be set");
            }
        }
    }
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        int responseCode = billingResult.responseCode;
        // 0 is OK. Codes 1 and 7 (user cancelled, item already owned) are only logged.
        if (responseCode == 0) {


            BillingParams queryParams = new BillingParams(1);
            queryParams.value = "inapp";
            billingClient.queryPurchasesAsync(queryParams.build(),
                    new RecoverBillingListener(this));

            SharedPreferences.Editor editor1=prefs.edit();
            editor1.putString("order",orderNumber);
            editor1.putBoolean("isorder",true);
            editor1.putString("info","you need to email this order number to our support team.Please press following Button to send us your order number :-");
            editor1.apply();
            orderNumber = prefs.getString("order", " ");
            if (purchases != null) {
                for (Purchase purchase : (List<Purchase>) purchases) {
                    handlePurchase(purchase);
                }
            }

        } else if (responseCode == 1 || responseCode == 7) {
            Log.d("a","a");
        }
    }

    @Override
    public void onBackPressed() {
        // Worked trace: the first visit moves the counter from 0 to 1, and the second moves it to
        // 2. A back press on that second visit shows this dialog and resets the counter to 0, so
        // with no order recorded the dialog returns every second visit.
        if(!isOrdered&& purchaseState==2){
            purchaseState=0;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("mypurchasevalue", 0);
            editor.apply();
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // setContentView runs after show() and replaces the default AlertDialog layout with the
        // custom popup.
        dialog.setContentView(R.layout.custompopupdismiss);
        dialog.setCancelable(false);
        dialog.setTitle("");
        // A transparent window background lets the custom layout's own shape show without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView customPopupCross = dialog.findViewById(R.id.popupCross);
        TextView RemoveAd = dialog.findViewById(R.id.removeAd);
        TextView rateMe = dialog.findViewById(R.id.rateMe);
        TextView remindLater=dialog.findViewById(R.id.remindLater);
        TextView dismessId=dialog.findViewById(R.id.dismessId);
        BillingClientBuilder paramsBuilder = new BillingClientBuilder(this);
            paramsBuilder.enablePendingPurchases();
            paramsBuilder.listener = this;
            // Replaces the client made in onCreate. The connection callback gets 0 here and 1 in
            // onCreate.
            billingClient = paramsBuilder.build();
            billingClient.startConnection(new RecoverPurchaseCallback(this,0));
        dismessId.setOnClickListener(new RecoverClickListener(this,3));
        dialogButton=RemoveAd;
        RemoveAd.setOnClickListener(new RecoverClickListener(this,4));
        remindLater.setOnClickListener(new RecoverClickListener(this,5));
            rateMe.setOnClickListener(new RecoverClickListener(this,6));
            customPopupCross.setOnClickListener(new RecoverClickListener(this,7));
        } else if (savedKey==2) {

            dialog = new AlertDialog.Builder(this).create();
            dialog.show();
            dialog.setContentView(R.layout.statedgetjoye);
            dialog.setCancelable(false);
            dialog.setTitle("");
            Button exitApp = dialog.findViewById(R.id.exitApp);
            Button rateInStisfy = dialog.findViewById(R.id.rateInStisfy);
            Button remindMeLater = dialog.findViewById(R.id.remindMeLater);
            TextView customPopupCross = dialog.findViewById(R.id.rateText);
            customPopupCross.setOnClickListener(new RecoverClickListener(this,13));
            exitApp.setOnClickListener(new RecoverClickListener(this,14));
            remindMeLater.setOnClickListener(new RecoverClickListener(this,1));
            rateInStisfy.setOnClickListener(new RecoverClickListener(this, 2));
        } else {

            // Neither path finishes this activity. The interstitial is shown if it has loaded;
            // otherwise MainActivity is started on top.
            if(interstitialAd!=null) {
                interstitialAd.show(this);
            }
            else
                startActivity(new Intent(this, MainActivity.class));
        }
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recover_data_64gb);
        BillingClientBuilder paramsBuilder = new BillingClientBuilder(this);
        paramsBuilder.enablePendingPurchases();
        paramsBuilder.listener = this;
        billingClient = paramsBuilder.build();
        // The client connects before the preferences are read. Its purchase callbacks use prefs,
        // which is assigned on the next line.
        billingClient.startConnection(new RecoverPurchaseCallback(this,1));
        prefs=getSharedPreferences("jane",Context.MODE_PRIVATE);
        isOrdered=prefs.getBoolean("isorder",false);
        purchaseState=prefs.getInt("mypurchasevalue",INITIAL_STATE);
        sc_v=findViewById(R.id.scv);
        mediaController = new MediaController(this);


        // Step the stored counter that enables the back-press dialog.
        if(purchaseState==0){
            purchaseState=1;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("mypurchasevalue", 1);
            editor.apply();
        } else if (purchaseState==1) {
            // A stored 2 is left as it is, so the counter stays at 2 until onBackPressed resets it
            // to 0.
            purchaseState=2;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("mypurchasevalue", 2);
            editor.apply();
        }


        TextView etx = findViewById(R.id.ddrTextTopId);
        // The middle string adds a second space, so the heading reads "Recover Data from  Memory
        // Card" with two spaces.
        etx.setText("Recover Data from "+" "+"Memory Card");
        recoverButton=findViewById(R.id.recoverBid);
        scanButton=findViewById(R.id.scanDetailBid);
        videoView=findViewById(R.id.videoView);
        playButton=findViewById(R.id.playButtonId);
        restoreButton=findViewById(R.id.restoreDetailBid);
        previewButton=findViewById(R.id.previewDetailsBid);
        ImageView amp_Img_top=findViewById(R.id.coverImage);
        ImageView amp_Img_sub_step_one=findViewById(R.id.ampImage275);
        ImageView amp_Img_sub_step_two=findViewById(R.id.ampImage276);
        ImageView amp_Img_sub_step_three=findViewById(R.id.ampImage277);
        ImageView amp_Img_sub_step_four=findViewById(R.id.ampImage278);
        TextView amp_Tx_sub_step_one=findViewById(R.id.ampTextId214);
        TextView amp_Tx_number_one=findViewById(R.id.ddr_number_1_Id);
        TextView amp_Tx_number_two=findViewById(R.id.ddr_number_2_Id);
        TextView amp_Tx_number_three=findViewById(R.id.ddr_number_3_Id);
        TextView amp_Tx_number_fore=findViewById(R.id.ddr_number_4_Id);
        TextView amp_Tx_number_five=findViewById(R.id.ddr_number_5_Id);
        TextView amp_Tx_number_six=findViewById(R.id.ddr_number_6_Id);
        TextView amp_Tx_number_seven=findViewById(R.id.ddr_number_7_Id);
        TextView amp_Tx_number_eight=findViewById(R.id.ddr_number_8_Id);
        TextView amp_Tx_number_nine=findViewById(R.id.ddr_number_9_Id);
        TextView amp_Tx_number_ten=findViewById(R.id.ddr_number_10_Id);
        TextView amp_Tx_number_eleven=findViewById(R.id.ddr_number_11_Id);
        TextView amp_Tx_number_twelve=findViewById(R.id.ddr_number_12_Id);
        TextView amp_Tx_number_thirteen=findViewById(R.id.ddr_number_13_Id);



menuLayout=findViewById(R.id.navDrawermenuLyt);
shareLayout=findViewById(R.id.navdrawershareLyt);
rateLayout=findViewById(R.id.navdarwerrateLyt);
bannerAd=findViewById(R.id.adView);
        AdRequestBuilder adRequest = new AdRequestBuilder(0);
        AdRequest adRequestsecond = new AdRequest(adRequest);

        bannerAd.loadAd(adRequestsecond);

        bannerAd.setAdListener(new ShowViewTask(this,3));
        AdRequestBuilder adLoader = new AdRequestBuilder(0);
        AdRequest interstitialRequest = new AdRequest(adLoader);
        // The interstitial ad unit id comes from the string resource named native_failure. The
        // load result goes to ActivityResultCallback.
        InterstitialAd.load(this, getString(R.string.native_failure), interstitialRequest, new ActivityResultCallback(this,3));

        nativeAdLayout=findViewById(R.id.rtAd);
        // The native ad row starts hidden and is passed to loadBanner together with the container,
        // so that call controls whether it appears.
        nativeAdLayout.setVisibility(View.GONE);

        adContainer=findViewById(R.id.fcAd);
        AdLoader.loadBanner(this,adContainer,nativeAdLayout);
        menuLayout.setOnClickListener(new RecoverClickListener(this,0));

        rateLayout.setOnClickListener(new RecoverClickListener(this, 8));
        shareLayout.setOnClickListener(new RecoverClickListener(this, 9));
savedKey=0;
        myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // When the key is absent, getInt returns the savedKey value just set to 0, so a fresh
        // install reads 0.
        savedKey = myPrefs.getInt("key", savedKey); // 0 is the default value

        savedKeyAlt=0;

        savedKeyAlt=myPrefs.getInt("key1", savedKeyAlt); // 0 is the default value



        // The listener is registered on the scroll view's tree observer, so it fires on every
        // scroll change in this layout.
        sc_v.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(this,3));



        playButton.setOnClickListener(new ViewClickListener(this,1));

        ImageView iv_home = findViewById(R.id.home);
        iv_home.setOnClickListener(new RecoverClickListener(this,10));


        // The recover and restore buttons share the same SectionClickListener argument, and
        // neither listener is given this activity.
        recoverButton.setOnClickListener(new SectionClickListener(3));

        scanButton.setOnClickListener(new RecoverClickListener(this, 11));

        restoreButton.setOnClickListener(new SectionClickListener(3));
        previewButton.setOnClickListener(new RecoverClickListener(this, 12));

    }













    @Override
    public final void onResume()
    {
        super.onResume();
        // Each time the screen resumes without playback, it goes back to showing the play button
        // and hides the video view.
        if(!videoView.isPlaying())
        {
            playButton.setVisibility(View.VISIBLE);
        playButton.setBackgroundResource(R.drawable.play_icon);
            videoView.setVisibility(View.GONE);
        }
    }
    @Override
    public void onStart() {
        SharedPreferences preferences = getSharedPreferences("a", MODE_PRIVATE);
        int value = preferences.getInt("a", 0);
        // The check runs before super.onStart and on every start. MainActivity is launched on top,
        // but this activity is not finished.
        if (value == 1) {
            Intent intentRedirect = new Intent(this, MainActivity.class);
            startActivity(intentRedirect);
        }
        super.onStart();
    }




}
