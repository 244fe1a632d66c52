/*
 * Shows the order number and info text saved in the "jane" preferences, and acts as the purchase
 * listener for a billing client. On a successful purchase update, it queries the "inapp"
 * purchases, saves the order fields with the "isorder" flag, and acknowledges each completed
 * purchase. onActivityResult clears the saved order and info when the request code is 1.
 * Everything here uses the static billingClient, so onCreate must run before any purchase
 * callback.
 */
package help.ddr.memorycarddatarecoveryassistant;

import billing.BillingClientBuilder;
import billing.BillingConnection;
import billing.BillingParams;

import app.ui.BillingResultCallback;

import app.ui.OrderBillingListener;
import app.ui.OrderClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class Order extends Activity implements PurchasesUpdatedListener {

    public final String passphrase = "janedoe";

    public Button orderButton;

    public String orderNumber;
    public String infoText;
    public TextView orderTextView;
    public TextView infoTextView;
    public SharedPreferences prefs;
    /**
     * Static, so every Order instance shares it. It is replaced each time onCreate runs, and the
     * latest client is the one that acknowledges and queries purchases.
     */
    public static BillingConnection billingClient;

    public final void handlePurchase(Purchase purchase) {
        // In the Play Billing library, state 1 is PURCHASED. Pending purchases (state 2) are not
        // acknowledged.
        if (purchase.getPurchaseState() == 1) {

            String purchaseToken = purchase.getPurchaseToken();
            if (purchaseToken != null) {
                BillingParams aParams = new BillingParams(0);
                aParams.value = purchaseToken;
                OrderBillingListener acknowledgeListener = new OrderBillingListener(this);
                billingClient.acknowledgePurchase(aParams, acknowledgeListener);
            } else {
                // This exception escapes the loop in onPurchasesUpdated, so the purchases after
                // this one in the list are not handled.
                throw new IllegalArgumentException("Purchase token must be set");
            }
        }
    }
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        int responseCode = billingResult.responseCode;
        // Response code 0 is OK. Codes 1 (USER_CANCELED) and 7 (ITEM_ALREADY_OWNED) are only
        // logged.
        if (responseCode == 0) {


            BillingParams queryParams = new BillingParams(1);
            queryParams.value = "inapp";
            billingClient.queryPurchasesAsync(queryParams.build(),
                    new OrderBillingListener(this));

            SharedPreferences.Editor editor1=prefs.edit();
            // Writes back the orderNumber that onCreate loaded, not a new value. When nothing was
            // stored before, this is the single-space default " ".
            editor1.putString("order",orderNumber);
            editor1.putBoolean("isorder",true);
            editor1.putString("info","you need to email this order number to our support team.Please press following Button to send us your order number :-");
            editor1.apply();
            // apply() updates the in-memory map right away, so this read already returns the value
            // just written.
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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order);
        orderButton=findViewById(R.id.order);
        prefs=getSharedPreferences("jane",Context.MODE_PRIVATE);
        // When the key is absent, the default is a single space, so the text view shows blank
        // rather than staying empty.
        orderNumber = prefs.getString("order", " ");
        infoText= prefs.getString("info"," ");
        orderTextView=findViewById(R.id.order_detail);
        infoTextView=findViewById(R.id.info);
        orderTextView.setText(orderNumber);
        infoTextView.setText(infoText);
        BillingClientBuilder paramsBuilder = new BillingClientBuilder(this);
        paramsBuilder.enablePendingPurchases();
        paramsBuilder.listener = this;
        billingClient = paramsBuilder.build();
        billingClient.startConnection(new BillingResultCallback(this, 17));
        ImageView iv_home = findViewById(R.id.home);
        iv_home.setOnClickListener(new OrderClickListener(this,0));
        Button btn_info = findViewById(R.id.info_request);
        btn_info.setOnClickListener(new OrderClickListener(this, 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Stores empty strings rather than removing the keys. The reads below therefore return ""
        // and not the " " default.
        if (requestCode == 1)
        {
            SharedPreferences.Editor editor1=prefs.edit();
            editor1.putString("order","");
            editor1.putString("info","");
            editor1.apply();
            orderNumber = prefs.getString("order", " ");
            infoText= prefs.getString("info"," ");
        }

    }
    @Override
    public void onStart() {
        super.onStart();
        orderButton=findViewById(R.id.order);
        Button btn_info=findViewById(R.id.info_request);
    }
}
