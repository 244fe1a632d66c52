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
    public BillingConnection billingClient;
    public MediaController mediaController;
    public InterstitialAd interstitialAd;
    public int savedCount;
    public int savedKey;
    public String orderId;
    public SharedPreferences appPrefs;
    public TextView titleView;
    public ImageView topIcon;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public ImageView bottomIcon;
    public final String passphrase;
    public boolean isOrdered;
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

    @Override  // PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        int responseCode = billingResult.responseCode;
        switch(responseCode) {
            case 0: {
                BillingParams queryParams = new BillingParams(1);
                queryParams.value = "inapp";
                this.billingClient.queryPurchasesAsync(queryParams.build(), new FormattedMemoryBillingListener(this));
                SharedPreferences.Editor editor = this.appPrefs.edit();
                editor.putString("order", this.orderId);
                editor.putBoolean("isorder", true);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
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

    @Override  // android.app.Activity
    public final void onBackPressed() {
        if(!this.isOrdered && this.purchaseState == 2) {
            this.purchaseState = 0;
            SharedPreferences.Editor editor = this.appPrefs.edit();
            editor.putInt("mypurchasevalue", 0);
            editor.apply();
            this.dialog = new AlertDialog.Builder(this).create();
            this.dialog.show();
            this.dialog.setContentView(0x7F0B003C);
            this.dialog.setCancelable(false);
            this.dialog.setTitle("");
            this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            TextView cancelView = (TextView)this.dialog.findViewById(0x7F0800E9);
            TextView exitView = (TextView)this.dialog.findViewById(0x7F080131);
            TextView noView = (TextView)this.dialog.findViewById(0x7F0801AA);
            TextView rateView = (TextView)this.dialog.findViewById(0x7F0801E0);
            TextView yesView = (TextView)this.dialog.findViewById(0x7F080278);
            BillingClientBuilder billingClientBuilder = new BillingClientBuilder(this);
            billingClientBuilder.enablePendingPurchases();
            billingClientBuilder.listener = this;
            this.billingClient = billingClientBuilder.build();
            this.billingClient.startConnection(new FormattedMemoryPurchaseListener(this, 0));

            yesView.setOnClickListener(new FormattedMemoryClickListener(this, 3));
            this.dialogTextView = exitView;
            this.dialogTextView.setOnClickListener(new FormattedMemoryClickListener(this, 4));
            rateView.setOnClickListener(new FormattedMemoryClickListener(this, 5));
            noView.setOnClickListener(new FormattedMemoryClickListener(this, 6));
            cancelView.setOnClickListener(new FormattedMemoryClickListener(this, 7));
        }
        else if(this.savedKey == 2) {
            this.dialog = new AlertDialog.Builder(this).create();
            this.dialog.show();
            this.dialog.setContentView(0x7F0B003D);
            this.dialog.setCancelable(false);
            this.dialog.setTitle("");

            Button shareButton = (Button)this.dialog.findViewById(0x7F0800D2);
            Button rateButton = (Button)this.dialog.findViewById(0x7F0800DD);
            Button homeButton = (Button)this.dialog.findViewById(0x7F0800D6);
            TextView noView = (TextView)this.dialog.findViewById(0x7F080211);

            noView.setOnClickListener(new FormattedMemoryClickListener(this, 0));
            shareButton.setOnClickListener(new FormattedMemoryClickListener(this, 9));
            homeButton.setOnClickListener(new FormattedMemoryClickListener(this, 10));
            rateButton.setOnClickListener(new FormattedMemoryClickListener(this, 11));
        }
        else {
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
        this.setContentView(0x7F0B0030);
        this.titleView = (TextView)this.findViewById(0x7F0800C6);
        this.appPrefs = this.getSharedPreferences("jordan", 0);
        this.isOrdered = this.appPrefs.getBoolean("isorder", false);
        this.purchaseState = this.appPrefs.getInt("mypurchasevalue", 0);
        this.scrollView = (ScrollView)this.findViewById(0x7F0801D3);
        this.mediaController = new MediaController(this);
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

        ImageView icon = (ImageView)this.findViewById(0x7F0800CF);
        icon.setOnClickListener(new FormattedMemoryClickListener(this, 12));
        this.titleView.setText("Formatted Memory Card Data Recovery");

        this.topIcon = (ImageView)this.findViewById(0x7F0801B2);
        this.leftIcon = (ImageView)this.findViewById(0x7F0800FD);
        this.rightIcon = (ImageView)this.findViewById(0x7F0801B3);
        this.bottomIcon = (ImageView)this.findViewById(0x7F0800FE);
        ImageView icon5 = (ImageView)this.findViewById(0x7F08014F);
        ImageView icon6 = (ImageView)this.findViewById(0x7F080150);
        ImageView icon7 = (ImageView)this.findViewById(0x7F080151);
        ImageView icon8 = (ImageView)this.findViewById(0x7F080152);
        ImageView icon9 = (ImageView)this.findViewById(0x7F080146);
        this.videoView = (VideoView)this.findViewById(0x7F08026C);
        this.playButton = (ImageButton)this.findViewById(0x7F080148);
        TextView textView = (TextView)this.findViewById(0x7F080214);
        TextView textView3 = (TextView)this.findViewById(0x7F08021A);
        TextView textView5 = (TextView)this.findViewById(0x7F08021E);
        TextView textView7 = (TextView)this.findViewById(0x7F08021F);
        TextView textView9 = (TextView)this.findViewById(0x7F080220);
        TextView textView11 = (TextView)this.findViewById(0x7F080221);
        TextView textView13 = (TextView)this.findViewById(0x7F080222);
        TextView textView15 = (TextView)this.findViewById(0x7F080225);
        TextView textView17 = (TextView)this.findViewById(0x7F080226);
        TextView textView19 = (TextView)this.findViewById(0x7F080228);
        TextView textView21 = (TextView)this.findViewById(0x7F080229);
        TextView textView23 = (TextView)this.findViewById(0x7F08022B);
        TextView textView25 = (TextView)this.findViewById(0x7F080235);
        TextView textView27 = (TextView)this.findViewById(0x7F080236);
        this.optionLayout = (LinearLayout)this.findViewById(0x7F080132);
        this.menuLayout = (LinearLayout)this.findViewById(0x7F08013A);
        this.purchaseLayout = (LinearLayout)this.findViewById(0x7F0801A2);
        this.adView = (AdView)this.findViewById(0x7F0800B0);
        AdRequestBuilder adRequest = new AdRequestBuilder(0);
        AdRequest adRequest2 = new AdRequest(adRequest);
        InterstitialAd.load(this, this.getString(0x7F0E0041), adRequest2, new ActivityResultCallback(this, 0));

        adRequest = new AdRequestBuilder(0);
        adRequest2 = new AdRequest(adRequest);
        this.adView.loadAd(adRequest2);
        this.adView.setAdListener(new ShowViewTask(this, 0));
        this.adLayout = (LinearLayout)this.findViewById(0x7F08018D);
        this.adLayout.setVisibility(8);
        AdLoader.loadBanner(this, this.adFrame = (FrameLayout)this.findViewById(0x7F08012B), this.adLayout);

        this.optionLayout.setOnClickListener(new FormattedMemoryClickListener(this, 13));
        this.purchaseLayout.setOnClickListener(new FormattedMemoryClickListener(this, 14));
        this.menuLayout.setOnClickListener(new FormattedMemoryClickListener(this, 15));
        this.prefs = this.getSharedPreferences("MyPref", 0);
        this.savedKey = this.prefs.getInt("key", 0);
        this.savedCount = this.prefs.getInt("key1", 0);
        BillingClientBuilder billingClientBuilder = new BillingClientBuilder(this);
        billingClientBuilder.enablePendingPurchases();
        billingClientBuilder.listener = this;
        this.billingClient = billingClientBuilder.build();
        this.billingClient.startConnection(new FormattedMemoryPurchaseListener(this, 1));
        this.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(this, 0));
        this.playButton.setOnClickListener(new FormattedMemoryClickListener(this, 16));
        SectionClickListener topClickListener = new SectionClickListener(0);
        this.topIcon.setOnClickListener(topClickListener);
        this.leftIcon.setOnClickListener(new FormattedMemoryClickListener(this, 1));
        SectionClickListener rightClickListener = new SectionClickListener(0);
        this.rightIcon.setOnClickListener(rightClickListener);
        this.bottomIcon.setOnClickListener(new FormattedMemoryClickListener(this, 2));
    }

    @Override  // android.app.Activity
    public final void onResume() {
        super.onResume();
        if(!this.videoView.isPlaying()) {
            this.playButton.setVisibility(0);
            this.playButton.setBackgroundResource(0x7F07008C);
            this.videoView.setVisibility(8);
        }
    }

    @Override  // android.app.Activity
    public final void onStart() {
        if(this.getSharedPreferences("a", 0).getInt("a", 0) == 1) {
            this.startActivity(new Intent(this, MainActivity.class));
        }

        super.onStart();
    }
}
