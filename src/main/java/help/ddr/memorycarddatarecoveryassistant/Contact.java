/*
 * Activity for the support and order screen, which sells an in-app item through Google Play
 * Billing and shows the resulting order id. onCreate builds a billing client with this activity as
 * its purchase listener, stores it in a static field and starts the connection. onPurchasesUpdated
 * then records the order in preferences, refreshes the two text views and passes each purchase to
 * handlePurchase, which acknowledges purchased items. The state lives in a private preferences
 * file under the keys "order", "isorder" and "info"; FormattedMemory writes the same file.
 */
package help.ddr.memorycarddatarecoveryassistant;

import billing.BillingConnection;
import billing.BillingClientBuilder;
import billing.BillingParams;

import app.ui.BillingResultCallback;

import app.ui.ContactBillingListener;
import app.ui.ContactClickListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ContextListener;
import androidx.appcompat.app.StateProvider;
import androidx.appcompat.app.WindowDecorActionBar;

import java.util.Iterator;
import java.util.List;

public class Contact extends AppCompatActivity implements PurchasesUpdatedListener {
    public Button purchaseButton;
    public Button contactButton;
    public Button supportButton;
    public Button shareButton;
    public LinearLayout optionLayout;
    public final String passphrase;
    public SharedPreferences prefs;
    public String orderId;
    public TextView orderText;
    public TextView infoText;
    public String infoMessage;
    /**
     * Static, so handlePurchase and onPurchasesUpdated use whichever client the most recent
     * onCreate built. It is null until onCreate has run, and each new onCreate replaces it.
     */
    public static BillingConnection billingClient;

    public Contact() {
        this.savedStateController.registry.registerProvider("androidx:appcompat", new StateProvider(this));
        this.addContextListener(new ContextListener(this));
        this.passphrase = "jordanblake";
    }

    /**
     * Acknowledges one purchase. Items whose state is not 1 (Purchase.PurchaseState.PURCHASED),
     * pending ones for example, are ignored, and a purchased item without a token is rejected with
     * IllegalArgumentException. The call goes through the static client, so onCreate must already
     * have built it; the outcome is delivered to ContactBillingListener.
     */
    public final void handlePurchase(Purchase purchase) {
        if(purchase.getPurchaseState() != 1) {
            return;
        }

        String s = purchase.getPurchaseToken();
        if(s == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }

        // Constructor argument 0 gives the form used here for acknowledgement, with the token as
        // its value; onPurchasesUpdated uses argument 1 for a purchase query instead.
        BillingParams acknowledgeParams = new BillingParams(0);
        acknowledgeParams.value = s;
        ContactBillingListener contactBillingListener = new ContactBillingListener(this);
        Contact.billingClient.acknowledgePurchase(acknowledgeParams, contactBillingListener);
    }

    /**
     * Only response code 0 (BillingResponseCode.OK) does any work: it re-queries in-app purchases,
     * marks the order in preferences, updates the UI and acknowledges every purchase in the list.
     * Codes 1 and 7 leave the switch and reach the log line after it. Any other code returns
     * without doing anything.
     */
    @Override  // PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        int responseCode = billingResult.responseCode;
        switch(responseCode) {
            case 0: {
                BillingParams queryParams = new BillingParams(1);
                queryParams.value = "inapp";
                Contact.billingClient.queryPurchasesAsync(queryParams.build(), new ContactBillingListener(this));
                // The current orderId field is written back under "order" and then read straight
                // back. The displayed id is therefore whatever orderId held before this call,
                // either the value loaded in onCreate or " " if nothing was stored.
                SharedPreferences.Editor editor = this.prefs.edit();
                editor.putString("order", this.orderId);
                editor.putBoolean("isorder", true);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                this.orderId = this.prefs.getString("order", " ");
                this.infoMessage = this.prefs.getString("info", " ");
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.getApplicationContext(), "result success", 0).show();
                this.orderText.setText("Your Order id is : " + this.orderId + "\n");
                this.infoText.setText(infoMessage);
                // When the list is null, the preferences and text views are still updated; only
                // the acknowledgement step is skipped.
                if(list == null) {
                    return;
                }

                Iterator iterator = list.iterator();
                while(iterator.hasNext()) {
                    Object purchase = iterator.next();
                    // Each element is cast to Purchase. If one purchased item lacks a token,
                    // handlePurchase throws and the remaining items are not processed.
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

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.contact);
        // The action bar is hidden only if the app has not hidden it already, so updateVisibility
        // runs at most once here.
        WindowDecorActionBar actionBar = this.getSupportActionBar();
        if(!actionBar.hiddenByApp) {
            actionBar.hiddenByApp = true;
            actionBar.updateVisibility(false);
        }

        this.purchaseButton = this.findViewById(R.id.chooseSupportButton);
        this.contactButton = this.findViewById(R.id.websiteLink);
        this.supportButton = this.findViewById(R.id.orderDetailsButton);
        this.shareButton = this.findViewById(R.id.buyButton);
        this.optionLayout = this.findViewById(R.id.firstNavRow);
        // Mode 0 is Context.MODE_PRIVATE. " " is the fallback when no order or info has been
        // stored yet.
        this.prefs = this.getSharedPreferences("jordan", 0);
        this.orderId = this.prefs.getString("order", " ");
        this.infoMessage = this.prefs.getString("info", " ");
        this.orderText = this.findViewById(R.id.orderText);
        this.infoText = this.findViewById(R.id.infoText);
        // Pending purchases are enabled and this activity is set as the listener before build(),
        // so the client created here sends its purchase updates to onPurchasesUpdated.
        BillingClientBuilder billingClientBuilder = new BillingClientBuilder(this);
        billingClientBuilder.enablePendingPurchases();
        billingClientBuilder.listener = this;
        Contact.billingClient = billingClientBuilder.build();
        // This replaces the static client, so a Contact instance created earlier loses its handle
        // to billing.
        Contact.billingClient.startConnection(new BillingResultCallback(this, 15));
        this.orderText.setText(this.orderId);
        this.infoText.setText(this.infoMessage);
        ImageView backIcon = this.findViewById(R.id.backIcon);
        // Codes 0–4 tell ContactClickListener which control was tapped.
        backIcon.setOnClickListener(new ContactClickListener(this, 0));
        this.supportButton.setOnClickListener(new ContactClickListener(this, 1));
        this.purchaseButton.setOnClickListener(new ContactClickListener(this, 2));
        this.contactButton.setOnClickListener(new ContactClickListener(this, 3));
        this.optionLayout.setOnClickListener(new ContactClickListener(this, 4));
    }
}
