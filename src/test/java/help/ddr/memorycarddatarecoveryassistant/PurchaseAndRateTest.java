/*
 * Exercises purchases and rating through the billing test connection.
 * BillingConnection.queuePurchase supplies the purchase the next billing flow returns, and with
 * none queued the same click stores nothing. Success shows up in stored preferences and in a
 * single log line under a tag field of the screen.
 */
package help.ddr.memorycarddatarecoveryassistant;

import static help.ddr.memorycarddatarecoveryassistant.GuideScreensTest.backDialog;
import static help.ddr.memorycarddatarecoveryassistant.GuideScreensTest.idle;
import static help.ddr.memorycarddatarecoveryassistant.GuideScreensTest.open;
import static help.ddr.memorycarddatarecoveryassistant.MainMenuTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;

import billing.BillingConnection;

import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PurchaseAndRateTest {
    static Purchase purchase() {
        // A purchased state with one token and one product. The tests never inspect these fields.
        return new Purchase(Purchase.PurchaseState.PURCHASED, "token-1", new ArrayList<>(Collections.singletonList("memory.card")));
    }

    static LostData lostDataWithDialog(int visitCount, int purchaseCounter) {
        // Writes the purchase counter and visit count before opening, which decides the dialog
        // shown on back. Counter 1 with visit 0 gives the order dialog, and counter 0 with visit 2
        // gives the rate dialog.
        LostData screen = Robolectric.buildActivity(LostData.class).get();
        screen.getSharedPreferences("janedoe", 0).edit().putInt("mypurchasevalue", purchaseCounter).commit();
        screen.getSharedPreferences("MyPref", 0).edit().putInt("key", visitCount).commit();
        return open(LostData.class);
    }

    @Test
    public void guideDialogPurchaseStoresNothingUnpaidAndTheOrderWhenPaid() {
        LostData screen = lostDataWithDialog(0, 1);
        AlertDialog dialog = backDialog(screen);
        idle();
        SharedPreferences orders = screen.getSharedPreferences("janedoe", 0);
        // With no purchase queued, the click still dismisses the dialog but writes no order flag.
        screen.dialogText.performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse("unpaid stores nothing", orders.getBoolean("isorder", false));

        // With a purchase queued, the same click stores isorder and the info text, and the
        // purchase is consumed once, logged under developerId.
        BillingConnection.queuePurchase(purchase());
        screen.dialogText.performClick();
        idle();
        assertTrue(orders.getBoolean("isorder", false));
        assertTrue(orders.getString("info", "").startsWith("you need to email this order number"));
        assertEquals("consumed", 1, ShadowLog.getLogsForTag(screen.developerId).size());
    }

    @Test
    public void orderAndContactPurchaseViewsLaunchTheBillingFlow() {
        Order order = open(Order.class);
        // Order follows the same pattern: a click with nothing queued, then a paid one. Here the
        // purchase is acknowledged, logged under passphrase.
        order.orderButton.performClick();
        idle();
        assertFalse(order.prefs.getBoolean("isorder", false));
        BillingConnection.queuePurchase(purchase());
        order.orderButton.performClick();
        idle();
        assertTrue(order.prefs.getBoolean("isorder", false));
        assertEquals("acknowledged", 1, ShadowLog.getLogsForTag(order.passphrase).size());

        Contact contact = open(Contact.class);
        BillingConnection.queuePurchase(purchase());
        // Contact starts the purchase from shareButton and then shows the stored info text at
        // once.
        contact.shareButton.performClick();
        idle();
        assertTrue(contact.prefs.getBoolean("isorder", false));
        assertTrue(contact.infoText.getText().toString().startsWith("you need to email"));
    }

    @Test
    public void rateRunsTheReviewFlowFirstAndThenOpensTheStorePage() {
        LostData screen = lostDataWithDialog(2, 0);
        // The first rate click runs the review flow: key1 becomes 3 and MainActivity opens.
        backDialog(screen).findViewById(R.id.cancelBtnId).performClick();
        idle();
        assertEquals(3, screen.getSharedPreferences("MyPref", 0).getInt("key1", 0));
        assertEquals(MainActivity.class.getName(), next(screen));

        // Opening again resets the visit count and counter but not key1, which stays at 3 from the
        // first round. That stored value is what sends this click to the store page.
        screen = lostDataWithDialog(2, 0);
        backDialog(screen).findViewById(R.id.cancelBtnId).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(screen.storeUrl, store.getDataString());
        // Going to the store also sets mark "a" to 1 and finishes the screen.
        assertEquals(1, screen.getSharedPreferences("a", 0).getInt("a", 0));
        assertTrue(screen.isFinishing());
    }
}
