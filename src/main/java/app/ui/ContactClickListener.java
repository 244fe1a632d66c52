/*
 * Dispatches clicks on the Contact screen by an action code fixed at construction. Code 0 goes
 * back, 1 and 2 open the order-details and business-support screens, 3 opens the website in a
 * browser, and any other code finishes the activity.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import help.ddr.memorycarddatarecoveryassistant.Contact;
import help.ddr.memorycarddatarecoveryassistant.contactus.Choose_Bussiness_support;
import help.ddr.memorycarddatarecoveryassistant.contactus.Email_order_Details;

public final class ContactClickListener implements View.OnClickListener {

    public final Contact contact;
    /**
     * Every code outside 0 to 3 falls to the default branch, so an unknown code closes the screen
     * rather than doing nothing.
     */
    public final int action;

    public ContactClickListener(Contact activity, int action) {
        this.action = action;
        this.contact = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:
                contact.onBackPressed();
                break;
            case 1:
                Intent intent = new Intent(contact, Email_order_Details.class);
                contact.startActivity(intent);
                break;
            case 2:
                Intent intent1 = new Intent(contact, Choose_Bussiness_support.class);
                contact.startActivity(intent1);
                break;
            case 3:
                Uri uri = Uri.parse("https://www.acme-restore.example/");
                // ACTION_VIEW with a web URI lets the system choose a browser. If no app can
                // handle it, startActivity throws ActivityNotFoundException.
                Intent in = new Intent(Intent.ACTION_VIEW, uri);
                contact.startActivity(in);
                break;
            default:
                contact.finish();
        }
    }
}
