/*
 * Activity that shows the guide to recovering data from a formatted memory card, with step images,
 * text, a video, banner and interstitial ads, and an in-app purchase prompt. onCreate moves a
 * visit counter in preferences forward (0→1→2), loads the ads, reads rating state from "MyPref",
 * builds a billing client and attaches FormattedMemoryClickListener codes to the views.
 * onBackPressed chooses one of three paths: the order dialog, the rate dialog, or leaving through
 * the interstitial or MainActivity. Purchase results pass through onPurchasesUpdated to
 * handlePurchase as in Contact, but on a client this instance owns.
 */
package help.ddr.memorycarddatarecoveryassistant;

import billing.BillingConnection;
import billing.BillingClientBuilder;
import billing.BillingParams;

import ads.AdRequestBuilder;
import ads.AdRequest;

import app.ui.FormattedMemoryBillingListener;
import app.ui.FormattedMemoryClickListener;
import app.ui.FormattedMemoryPurchaseListener;
import app.ui.ActivityResultCallback;
import app.ui.ScrollChangeListener;
import app.ui.SectionClickListener;
import app.ui.ShowViewTask;

import interstitial.InterstitialAd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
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

import java.util.Iterator;
import java.util.List;

import ads.AdLoader;

public class FormattedMemory extends Activity implements PurchasesUpdatedListener {
    public AlertDialog dialog;
    public final String storeUrl;
    public TextView dialogTextView;
    public SharedPreferences prefs;
    /**
     * Owned by this instance, unlike Contact's static client. onBackPressed may replace it with a
     * newly connected client.
     */
    public BillingConnection billingClient;
    public MediaController mediaController;
    /**
     * Checked in onBackPressed; while it is still null, a back press goes straight to
     * MainActivity.
     */
    public InterstitialAd interstitialAd;
    /**
     * Value stored under "key1" in "MyPref", loaded once in onCreate.
     */
    public int savedCount;
    /**
     * Value stored under "key" in "MyPref". When it equals 2, onBackPressed shows the rate dialog,
     * provided the order dialog does not take precedence.
     */
    public int savedKey;
    public String orderId;
    public SharedPreferences appPrefs;
    public TextView titleView;
    public ImageView topIcon;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public ImageView bottomIcon;
    public final String passphrase;
    /**
     * True once a purchase update with code 0 has written "isorder". It is read only in onCreate,
     * so it reflects the state at the moment the screen opened.
     */
    public boolean isOrdered;
    /**
     * Visit counter mirrored in "mypurchasevalue". onCreate changes 0 to 1 and 1 to 2 and leaves 2
     * unchanged; onBackPressed resets it to 0 when it shows the order dialog.
     */
    public int purchaseState;
    public LinearLayout optionLayout;
    public LinearLayout menuLayout;
    public LinearLayout purchaseLayout;
    public VideoView videoView;
    public ImageButton playButton;
    public ScrollView scrollView;
    public AdView adView;
    public LinearLayout adLayout;
    public FrameLayout adFrame;
    public static final int DEFAULT_MODE = 0;

    public FormattedMemory() {
        this.storeUrl = "https://play.google.com/store/apps/details?id=help.ddr.memorycarddatarecoveryassistant";
        this.passphrase = "jordanblake";
    }

    /**
     * Follows the same acknowledgement rule as Contact. Only state 1 (PURCHASED) continues, a
     * missing token throws, and the outcome goes to FormattedMemoryBillingListener through this
     * activity's own client.
     */
    public final void handlePurchase(Purchase purchase) {
        if(purchase.getPurchaseState() != 1) {
            return;
        }

        String s = purchase.getPurchaseToken();
        if(s == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }

        BillingParams acknowledgeParams = new BillingParams(0);
        acknowledgeParams.value = s;
        FormattedMemoryBillingListener formattedMemoryBillingListener = new FormattedMemoryBillingListener(this);
        this.billingClient.acknowledgePurchase(acknowledgeParams, formattedMemoryBillingListener);
    }

    /**
     * Works like Contact.onPurchasesUpdated but touches no views. On code 0 it re-queries in-app
     * purchases, marks the order in the shared preferences file and acknowledges each purchase;
     * codes 1 and 7 reach the log line, and every other code returns.
     */
    @Override  // PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        int responseCode = billingResult.responseCode;
        switch(responseCode) {
            case 0: {
                BillingParams queryParams = new BillingParams(1);
                queryParams.value = "inapp";
                this.billingClient.queryPurchasesAsync(queryParams.build(), new FormattedMemoryBillingListener(this));
                // appPrefs is the same file Contact uses, so the "isorder" flag written here
                // appears on both screens.
                SharedPreferences.Editor editor = this.appPrefs.edit();
                editor.putString("order", this.orderId);
                editor.putBoolean("isorder", true);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                // onCreate never loads orderId. If the field is still null at this point,
                // putString with null removes the "order" key, and this read returns the default "
                // ".
                this.orderId = this.appPrefs.getString("order", " ");
                if(list == null) {
                    return;
                }

                Iterator iterator = list.iterator();
                while(iterator.hasNext()) {
                    Object purchase = iterator.next();
                    this.handlePurchase(((Purchase)purchase));
                }

                return;
            }
            case 1: {
                break;
            }
            default: {
                if(responseCode != 7) {
                    return;
                }
                break;
            }
        }

        Log.d("a", "a");
    }

    /**
     * Chooses between three paths. With no recorded order and purchaseState at 2, it resets the
     * counter and shows the order dialog. Otherwise, if savedKey is 2, it shows the rate dialog.
     * In all other cases it leaves through the interstitial if one is loaded, or starts
     * MainActivity directly. super.onBackPressed is never called, so a back press never closes
     * this activity by itself.
     */
    @Override  // android.app.Activity
    public final void onBackPressed() {
        if(!this.isOrdered && this.purchaseState == 2) {
            // The counter is reset to 0 both in memory and in preferences, so the dialog can
            // return only after two more openings bring it back to 2.
            this.purchaseState = 0;
            SharedPreferences.Editor editor = this.appPrefs.edit();
            editor.putInt("mypurchasevalue", 0);
            editor.apply();
            // The layout is set after show() because AlertDialog installs its own content the
            // first time it is shown; a layout set earlier would be replaced.
            this.dialog = new AlertDialog.Builder(this).create();
            this.dialog.show();
            this.dialog.setContentView(R.layout.formatted_memory_order_dialog);
            // The dialog cannot be cancelled, so it closes only through its own views.
            this.dialog.setCancelable(false);
            this.dialog.setTitle("");
            // A ColorDrawable with color 0 is fully transparent, which removes the default window
            // background behind the custom layout.
            this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            TextView cancelView = this.dialog.findViewById(R.id.dialogCancel);
            TextView exitView = this.dialog.findViewById(R.id.dialogBuy);
            TextView noView = this.dialog.findViewById(R.id.dialogNo);
            TextView rateView = this.dialog.findViewById(R.id.dialogShareSteps);
            TextView yesView = this.dialog.findViewById(R.id.dialogSupport);
            // A new billing client is built and connected here, replacing the one from onCreate;
            // purchase updates from this dialog still arrive in onPurchasesUpdated.
            BillingClientBuilder billingClientBuilder = new BillingClientBuilder(this);
            billingClientBuilder.enablePendingPurchases();
            billingClientBuilder.listener = this;
            this.billingClient = billingClientBuilder.build();
            this.billingClient.startConnection(new FormattedMemoryPurchaseListener(this, 0));

            // Listener codes 3–7 belong to the order dialog's views, 0 and 9–11 to the rate
            // dialog, and 1–2 and 12–16 to the main layout. Every listener instance holds this
            // activity.
            yesView.setOnClickListener(new FormattedMemoryClickListener(this, 3));
            // dialogTextView keeps the buy view reachable after this method returns.
            this.dialogTextView = exitView;
            this.dialogTextView.setOnClickListener(new FormattedMemoryClickListener(this, 4));
            rateView.setOnClickListener(new FormattedMemoryClickListener(this, 5));
            noView.setOnClickListener(new FormattedMemoryClickListener(this, 6));
            cancelView.setOnClickListener(new FormattedMemoryClickListener(this, 7));
        }
        else if(this.savedKey == 2) {
            this.dialog = new AlertDialog.Builder(this).create();
            this.dialog.show();
            this.dialog.setContentView(R.layout.formatted_memory_rate_dialog);
            this.dialog.setCancelable(false);
            this.dialog.setTitle("");

            Button shareButton = this.dialog.findViewById(R.id.rateNowButton);
            Button rateButton = this.dialog.findViewById(R.id.rateSupportButton);
            Button homeButton = this.dialog.findViewById(R.id.rateLaterButton);
            TextView noView = this.dialog.findViewById(R.id.rateText);

            noView.setOnClickListener(new FormattedMemoryClickListener(this, 0));
            shareButton.setOnClickListener(new FormattedMemoryClickListener(this, 9));
            homeButton.setOnClickListener(new FormattedMemoryClickListener(this, 10));
            rateButton.setOnClickListener(new FormattedMemoryClickListener(this, 11));
        }
        else {
            // If no interstitial is loaded, MainActivity starts without finishing this activity,
            // so this activity stays on the back stack.
            InterstitialAd adManager = this.interstitialAd;
            if(adManager != null) {
                adManager.show(this);
            }
            else {
                this.startActivity(new Intent(this, MainActivity.class));
            }
        }
    }

    @Override  // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.formatted_memory);
        this.titleView = this.findViewById(R.id.titleText);
        // appPrefs is the file shared with Contact. isOrdered and purchaseState are snapshots
        // taken once here.
        this.appPrefs = this.getSharedPreferences("jordan", 0);
        this.isOrdered = this.appPrefs.getBoolean("isorder", false);
        this.purchaseState = this.appPrefs.getInt("mypurchasevalue", 0);
        this.scrollView = this.findViewById(R.id.guideScroll);
        this.mediaController = new MediaController(this);
        // A stored 0 becomes 1 and a stored 1 becomes 2, each saved with apply. A stored 2, or any
        // other value, is left as it is, so from the third opening onward purchaseState stays at 2
        // until onBackPressed resets it.
        int purchase = this.purchaseState;
        if(purchase == 0) {
            this.purchaseState = 1;
            SharedPreferences.Editor editor = this.appPrefs.edit();
            editor.putInt("mypurchasevalue", 1);
            editor.apply();
        }
        else if(purchase == 1) {
            this.purchaseState = 2;
            SharedPreferences.Editor editor = this.appPrefs.edit();
            editor.putInt("mypurchasevalue", 2);
            editor.apply();
        }

        ImageView icon = this.findViewById(R.id.backIcon);
        icon.setOnClickListener(new FormattedMemoryClickListener(this, 12));
        this.titleView.setText("Formatted Memory Card Data Recovery");

        this.topIcon = this.findViewById(R.id.stepImageTop);
        this.leftIcon = this.findViewById(R.id.stepImageLeft);
        this.rightIcon = this.findViewById(R.id.stepImageRight);
        this.bottomIcon = this.findViewById(R.id.stepImageBottom);
        ImageView icon5 = this.findViewById(R.id.pictureOne);
        ImageView icon6 = this.findViewById(R.id.pictureTwo);
        ImageView icon7 = this.findViewById(R.id.pictureThree);
        ImageView icon8 = this.findViewById(R.id.pictureFour);
        ImageView icon9 = this.findViewById(R.id.pictureFive);
        this.videoView = this.findViewById(R.id.guideVideo);
        this.playButton = this.findViewById(R.id.guidePlayButton);
        TextView textView = this.findViewById(R.id.guideTextOne);
        TextView textView3 = this.findViewById(R.id.guideTextTwo);
        TextView textView5 = this.findViewById(R.id.guideTextThree);
        TextView textView7 = this.findViewById(R.id.guideTextFour);
        TextView textView9 = this.findViewById(R.id.guideTextFive);
        TextView textView11 = this.findViewById(R.id.guideTextSix);
        TextView textView13 = this.findViewById(R.id.guideTextSeven);
        TextView textView15 = this.findViewById(R.id.guideTextEight);
        TextView textView17 = this.findViewById(R.id.guideTextNine);
        TextView textView19 = this.findViewById(R.id.guideTextTen);
        TextView textView21 = this.findViewById(R.id.guideTextEleven);
        TextView textView23 = this.findViewById(R.id.guideTextTwelve);
        TextView textView25 = this.findViewById(R.id.guideTextThirteen);
        TextView textView27 = this.findViewById(R.id.guideTextFourteen);
        this.optionLayout = this.findViewById(R.id.firstNavRow);
        this.menuLayout = this.findViewById(R.id.backNavRow);
        this.purchaseLayout = this.findViewById(R.id.nextNavRow);
        this.adView = this.findViewById(R.id.bannerAdView);
        // Two separate AdRequests are built: one for the interstitial load, whose callback
        // receives this activity, and one for the banner adView.
        AdRequestBuilder adRequest = new AdRequestBuilder(0);
        AdRequest adRequest2 = new AdRequest(adRequest);
        InterstitialAd.load(this, this.getString(R.string.formatted_memory_interstitial_ad_unit), adRequest2, new ActivityResultCallback(this, 0));

        adRequest = new AdRequestBuilder(0);
        adRequest2 = new AdRequest(adRequest);
        this.adView.loadAd(adRequest2);
        this.adView.setAdListener(new ShowViewTask(this, 0));
        this.adLayout = this.findViewById(R.id.adHiddenLayout);
        // As in About_us, the placeholder starts out GONE and AdLoader.loadBanner receives both
        // the placeholder and the frame.
        this.adLayout.setVisibility(8);
        AdLoader.loadBanner(this, this.adFrame = (FrameLayout)this.findViewById(R.id.adFrame), this.adLayout);

        this.optionLayout.setOnClickListener(new FormattedMemoryClickListener(this, 13));
        this.purchaseLayout.setOnClickListener(new FormattedMemoryClickListener(this, 14));
        this.menuLayout.setOnClickListener(new FormattedMemoryClickListener(this, 15));
        // Rating state comes from "MyPref", a file separate from appPrefs. Both keys default to 0,
        // so no rate dialog appears until 2 is stored under "key".
        this.prefs = this.getSharedPreferences("MyPref", 0);
        this.savedKey = this.prefs.getInt("key", 0);
        this.savedCount = this.prefs.getInt("key1", 0);
        BillingClientBuilder billingClientBuilder = new BillingClientBuilder(this);
        billingClientBuilder.enablePendingPurchases();
        billingClientBuilder.listener = this;
        this.billingClient = billingClientBuilder.build();
        this.billingClient.startConnection(new FormattedMemoryPurchaseListener(this, 1));
        // The listener is registered on the ViewTreeObserver, which reports scroll changes
        // anywhere in the view tree, not only in this ScrollView.
        this.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(this, 0));
        this.playButton.setOnClickListener(new FormattedMemoryClickListener(this, 16));
        // topIcon and rightIcon each get a SectionClickListener(0), while leftIcon and bottomIcon
        // use FormattedMemoryClickListener codes 1 and 2.
        SectionClickListener topClickListener = new SectionClickListener(0);
        this.topIcon.setOnClickListener(topClickListener);
        this.leftIcon.setOnClickListener(new FormattedMemoryClickListener(this, 1));
        SectionClickListener rightClickListener = new SectionClickListener(0);
        this.rightIcon.setOnClickListener(rightClickListener);
        this.bottomIcon.setOnClickListener(new FormattedMemoryClickListener(this, 2));
    }

    /**
     * When the video is not playing, the play button is shown with its icon (0 is VISIBLE) and the
     * VideoView is hidden (8 is GONE). Returning to the screen therefore shows the button instead
     * of a stopped video.
     */
    @Override  // android.app.Activity
    public final void onResume() {
        super.onResume();
        if(!this.videoView.isPlaying()) {
            this.playButton.setVisibility(0);
            this.playButton.setBackgroundResource(R.drawable.formatted_memory_play);
            this.videoView.setVisibility(8);
        }
    }

    /**
     * If the preferences file "a" holds 1 under the key "a", MainActivity is started first; this
     * activity still runs its normal onStart afterwards.
     */
    @Override  // android.app.Activity
    public final void onStart() {
        if(this.getSharedPreferences("a", 0).getInt("a", 0) == 1) {
            this.startActivity(new Intent(this, MainActivity.class));
        }

        super.onStart();
    }
}
