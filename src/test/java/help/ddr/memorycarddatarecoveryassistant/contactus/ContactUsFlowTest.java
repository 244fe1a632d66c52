/*
 * Walks the contact-us screens: the chooser rows, the enquiry, recovery, order and feedback forms,
 * and SendAllDetails, which builds a mail from what the earlier screens stored. The screens hand
 * their choices on mainly through named preference files plus a few intent extras. Each test seeds
 * or reads those files directly. A refused submit is detected as no started activity together with
 * the "Fill your Details" alert.
 */
package help.ddr.memorycarddatarecoveryassistant.contactus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import help.ddr.memorycarddatarecoveryassistant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContactUsFlowTest {

    private static SharedPreferences prefs(String name) {
        // The application context reaches the same preference files the activities use, because
        // named preferences are shared across the app.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Clicks v and returns the activity started from a, or null. */
    private static Intent click(Activity a, View v) {
        v.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    private static void assertRefused(Activity a, View submit) {
        // Reset first, so the dialog read below can only come from this click.
        ShadowAlertDialog.reset();
        assertNull(click(a, submit));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Fill your Details", shadowOf(d).getTitle().toString());
    }

    @Test
    public void eachScreenShowsItsBannerLayoutWhenTheBannerLoads() {
        // All six screens are set up before a single idle, which runs the posted work of every
        // screen together.
        Activity[] screens = {
                Robolectric.buildActivity(Choose_Bussiness_support.class).setup().get(),
                Robolectric.buildActivity(Business_Enquiry.class).setup().get(),
                Robolectric.buildActivity(Data_Recovery.class).setup().get(),
                Robolectric.buildActivity(Details.class).setup().get(),
                Robolectric.buildActivity(Enquiry_message.class).setup().get(),
                Robolectric.buildActivity(FeedBack.class).setup().get()};
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View[] banners = {((Choose_Bussiness_support) screens[0]).hiddenLayout, ((Business_Enquiry) screens[1]).hiddenLayout,
                ((Data_Recovery) screens[2]).hiddenLayout, ((Details) screens[3]).hiddenLayout,
                ((Enquiry_message) screens[4]).hiddenLayout, ((FeedBack) screens[5]).hiddenLayout};
        for (View banner : banners) {
            assertEquals(View.VISIBLE, banner.getVisibility());
        }
    }

    @Test
    public void chooseBusinessSupportRowsStoreChoiceAndOpenTheirScreen() {
        Choose_Bussiness_support a = Robolectric.buildActivity(Choose_Bussiness_support.class).setup().get();
        View[] rows = {a.linearLayout1, a.linearLayout, a.linearLayout2, a.linearLayout3};
        Class<?>[] screens = {Data_Recovery.class, Business_Enquiry.class, FeedBack.class, Enquiry_message.class};
        // The stored choices do not follow row order: the first row stores 2 and the second stores
        // 1.
        int[] choices = {2, 1, 3, 4};
        Intent started = null;
        for (int i = 0; i < rows.length; i++) {
            started = click(a, rows[i]);
            assertOpens(screens[i], started);
            assertEquals(choices[i], prefs("Choose").getInt("Choosekey", 0));
        }
        // Only the last click's intent is kept, and Enquiry_message must receive the extra intent
        // set to 2.
        assertEquals(2, started.getIntExtra("intent", 0));
    }

    @Test
    public void businessEnquiryRowsStoreChoiceAndFeedbackShowsItsTitle() {
        // Choice 1 is seeded as if the business row had been picked on the chooser screen.
        prefs("Choose").edit().putInt("Choosekey", 1).commit();
        Business_Enquiry a = Robolectric.buildActivity(Business_Enquiry.class).setup().get();
        Intent started = click(a, a.linearLayout1);
        assertOpens(FeedBack.class, started);
        assertEquals(2, prefs("Business").getInt("Businesskey", 0));

        // FeedBack is built with the intent from the row click. Its title has a trailing space,
        // followed by the reseller text.
        FeedBack f = Robolectric.buildActivity(FeedBack.class, started).setup().get();
        assertEquals("Business Enquiry ", f.titleText.getText().toString());
        assertEquals("I am interested in Reseller partnership opportunities", f.descriptionText.getText().toString());
    }

    @Test
    public void supportEnquiryRowsOpenDataRecoveryOrEnquiry() {
        Support_Enquiry a = Robolectric.buildActivity(Support_Enquiry.class).setup().get();
        assertOpens(Data_Recovery.class, click(a, a.findViewById(R.id.dataRecoveryRow)));
        int[] rows = {R.id.softwareIssueRow, R.id.orderPaymentRow, R.id.otherEnquiryRow};
        for (int i = 0; i < rows.length; i++) {
            assertOpens(Enquiry_message.class, click(a, a.findViewById(rows[i])));
            // The three rows store 2, 3 and 4 in order. The data recovery row is not checked for a
            // stored value.
            assertEquals(i + 2, prefs("Support").getInt("Supportkey", 0));
        }
    }

    @Test
    public void everyBackArrowGoesBack() {
        Class<?>[] screens = {Choose_Bussiness_support.class, Business_Enquiry.class, Support_Enquiry.class,
                Data_Recovery.class, Details.class, Email_order_Details.class, Enquiry_message.class,
                FeedBack.class, SendAllDetails.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<Activity>) screen).setup().get();
            // Every screen's back view uses the same id, R.id.back.
            a.findViewById(R.id.back).performClick();
            assertTrue(screen.getSimpleName(), a.isFinishing());
        }
    }

    @Test
    public void dataRecoveryAndDetailsFormsRefuseEmptyFieldsThenMoveOn() {
        Data_Recovery r = Robolectric.buildActivity(Data_Recovery.class).setup().get();
        assertRefused(r, r.relativeLayout2); // "Other" checked with no type typed
        // Option three stores "Memory Card" as the storage type.
        r.storageOptionThree.performClick();
        r.relativeLayout2.performClick();
        assertEquals(View.VISIBLE, r.secondPageLayout.getVisibility());
        assertRefused(r, r.relativeLayout1);
        // On this page, the fields named emailInput and phoneInput take the model and the
        // capacity.
        r.emailInput.setText("Acme X");
        r.phoneInput.setText("64 GB");
        assertOpens(Details.class, click(r, r.relativeLayout1));
        assertEquals("Memory Card", prefs("storageType").getString("storageType", null));
        assertEquals("Acme X", prefs("storageType").getString("storageModel", null));

        Details d = Robolectric.buildActivity(Details.class).setup().get();
        assertRefused(d, d.relativeLayout);
        d.nameInput.setText("deleted");
        assertRefused(d, d.relativeLayout); // "yes" needs the error message too
        d.emailInput.setText("card error");
        // With cause and message filled, Details opens Enquiry_message with extra in set to 1 and
        // stores the cause.
        Intent started = click(d, d.relativeLayout);
        assertOpens(Enquiry_message.class, started);
        assertEquals(1, started.getIntExtra("in", 0));
        assertEquals("deleted", prefs("storageType").getString("cause", null));
    }

    @Test
    public void orderDetailsFormUsesDatePickerAndRefusesEmptyFields() {
        Email_order_Details e = Robolectric.buildActivity(Email_order_Details.class).setup().get();
        // Choosing the order id option and yes makes both the order id and the purchase date
        // required.
        e.orderIdOption.performClick();
        e.yesOption.performClick();
        assertRefused(e, e.relativeLayout3);
        assertEquals("Please enter your Order ID and date of purchase",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        e.calendarIcon.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the picker's date and presses its positive button directly. The screen writes day,
        // month name and year joined by hyphens.
        picker.updateDate(2024, 0, 5);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        assertEquals("05-January-2024", e.purchaseDateInput.getText().toString());

        e.orderIdInput.setText("GPA.1");
        // With order id and date filled, the button reveals the details layout.
        e.relativeLayout3.performClick();
        assertEquals(View.VISIBLE, e.detailsLayout.getVisibility());
        e.emailInput.setText("no key");
        assertOpens(SendAllDetails.class, click(e, e.relativeLayout6));
        // The order path stores choice 5, which differs from all four rows of the chooser screen.
        assertEquals(5, prefs("Choose").getInt("Choosekey", 0));
        assertEquals("GPA.1", prefs("SHARED_PREFS1").getString("OrderTextKEY", null));
        assertEquals("05-January-2024", prefs("SHARED_PREFS1").getString("DateTextKEY", null));
    }

    @Test
    public void enquiryAndFeedbackFormsRefuseEmptyFieldsThenStoreText() {
        // Extra intent 2 must reach SendAllDetails unchanged.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), Enquiry_message.class).putExtra("intent", 2);
        Enquiry_message m = Robolectric.buildActivity(Enquiry_message.class, in).setup().get();
        assertRefused(m, m.relativeLayout3);
        m.messageInput.setText("help");
        m.relativeLayout3.performClick();
        assertEquals(View.VISIBLE, m.purchasedOptionLayout.getVisibility());
        // Answering yes makes the order id required before the second step.
        m.yesOption.performClick();
        assertRefused(m, m.relativeLayout4);
        m.orderIdInput.setText("GPA.2");
        Intent started = click(m, m.relativeLayout4);
        assertOpens(SendAllDetails.class, started);
        assertEquals(2, started.getIntExtra("intent", 0));
        assertEquals("help", prefs("SHARED_PREFS1").getString("IssueTextKEY", null));
        assertEquals("GPA.2", prefs("SHARED_PREFS1").getString("OrderTextKEY", null));

        FeedBack f = Robolectric.buildActivity(FeedBack.class).setup().get();
        assertRefused(f, f.relativeLayout);
        f.messageInput.setText("nice");
        assertOpens(SendAllDetails.class, click(f, f.relativeLayout));
        assertEquals("nice", prefs("SHARED_PREFS").getString("TextKEY", null));
    }

    private static Intent sentMail(SendAllDetails s) {
        Intent chooser = click(s, s.findViewById(R.id.sendButton));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The typed getParcelableExtra overload requires API level 33 or higher on the Robolectric
        // SDK in use.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("support@acmetools.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains(s.getString(R.string.serviquo_data_recovery_mcards)));
        return mail;
    }

    @Test
    public void sendAllDetailsShowsSummaryAndMailsTheDataRecoveryRequest() {
        // Choice 2 together with extra in set to 1 makes SendAllDetails build the data recovery
        // request from the storageType and SHARED_PREFS1 files.
        prefs("Choose").edit().putInt("Choosekey", 2).commit();
        prefs("storageType").edit().putString("storageType", "Memory Card").putString("storageModel", "Acme X")
                .putString("storageCapacity", "64 GB").putString("cause", "deleted").commit();
        prefs("SHARED_PREFS1").edit().putString("OrderTextKEY", "GPA.3").commit();
        Intent in = new Intent(RuntimeEnvironment.getApplication(), SendAllDetails.class).putExtra("in", 1);
        SendAllDetails s = Robolectric.buildActivity(SendAllDetails.class, in).setup().get();

        assertEquals("Data Recovery", s.enquiryForText.getText().toString());
        String summary = s.summaryText.getText().toString();
        assertTrue(summary, summary.contains("Type of storage:\nMemory Card") && summary.contains("Order Id: GPA.3"));

        String body = sentMail(s).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Support Request for:\nData Recovery") && body.contains("Brand/Model: Acme X"));
    }

    @Test
    public void sendAllDetailsMailsFeedbackBody() {
        // Choice 3 selects the feedback body, which must end with the text FeedBack stored.
        prefs("Choose").edit().putInt("Choosekey", 3).commit();
        prefs("SHARED_PREFS").edit().putString("TextKEY", "nice app").commit();
        SendAllDetails s = Robolectric.buildActivity(SendAllDetails.class).setup().get();
        assertTrue(sentMail(s).getStringExtra(Intent.EXTRA_TEXT).endsWith("Feedback or suggestion:\nnice app"));
    }
}
