/*
 * Checks the Order, Contact and About screens. It covers the stored order details shown on open,
 * the activity result that clears them on Order, and where each button leads. withStoredOrder
 * seeds the order and info strings into the screen's preference file before opening it, and Order
 * and Contact read different files.
 */
package help.ddr.memorycarddatarecoveryassistant;

import static help.ddr.memorycarddatarecoveryassistant.GuideScreensTest.open;
import static help.ddr.memorycarddatarecoveryassistant.MainMenuTest.chooserTarget;
import static help.ddr.memorycarddatarecoveryassistant.MainMenuTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import help.ddr.memorycarddatarecoveryassistant.contactus.Choose_Bussiness_support;
import help.ddr.memorycarddatarecoveryassistant.contactus.Email_order_Details;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderContactAboutTest {
    static <T extends Activity> T withStoredOrder(Class<T> screen, String prefs) {
        // The built but uncreated activity is used only as a Context. The preferences are
        // committed before open, so the real instance finds them.
        Robolectric.buildActivity(screen).get().getSharedPreferences(prefs, 0).edit()
                .putString("order", "GPA.1234").putString("info", "send us this number").commit();
        return open(screen);
    }

    @Test
    public void orderShowsTheStoredOrderAndAResultClearsIt() {
        Order order = withStoredOrder(Order.class, "jane");
        assertEquals("GPA.1234", order.orderTextView.getText().toString());
        assertEquals("send us this number", order.infoTextView.getText().toString());
        order.findViewById(R.id.info_request).performClick();
        assertEquals(Email_order_Details.class.getName(), next(order));
        // A result for request code 1 with RESULT_OK must empty both the stored order and the info
        // text. The key is kept holding "", because a lookup with a null default returns "".
        order.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals("", order.prefs.getString("order", null));
        assertEquals("", order.infoText);
        order.findViewById(R.id.home).performClick();
        assertTrue(order.isFinishing());
    }

    @Test
    public void contactHidesItsBarAndItsButtonsOpenTheirScreens() {
        Contact contact = withStoredOrder(Contact.class, "jordan");
        // Contact hides its action bar when it is created.
        assertFalse(contact.getActionBar().isShowing());
        assertEquals("GPA.1234", contact.orderText.getText().toString());
        assertEquals("send us this number", contact.infoText.getText().toString());
        contact.supportButton.performClick();
        assertEquals(Email_order_Details.class.getName(), next(contact));
        contact.purchaseButton.performClick();
        assertEquals(Choose_Bussiness_support.class.getName(), next(contact));
        contact.contactButton.performClick();
        // The contact button starts an ACTION_VIEW intent, and only the action is checked.
        assertEquals(Intent.ACTION_VIEW, shadowOf(contact).getNextStartedActivity().getAction());
        contact.optionLayout.performClick();
        assertTrue(contact.isFinishing());
    }

    @Test
    public void aboutLinksOpenSupportSiteAndMail() {
        About_us about = open(About_us.class);
        about.backButton.performClick();
        assertEquals(Choose_Bussiness_support.class.getName(), next(about));
        // These views are found by raw resource numbers. One opens the support site with
        // ACTION_VIEW, one opens a mail chooser, and the last finishes the screen.
        about.findViewById(0x7F080279).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(about).getNextStartedActivity().getAction());
        about.findViewById(0x7F080191).performClick();
        Intent mail = chooserTarget(about);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String appName = about.getString(R.string.serviquo_data_recovery_mcards);
        // Both the subject and the body are checked against the app name resource, so the test
        // follows any change to that string.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(appName));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(appName));
        about.findViewById(0x7F0800CF).performClick();
        assertTrue(about.isFinishing());
    }
}
