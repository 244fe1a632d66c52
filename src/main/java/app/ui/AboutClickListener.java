/*
 * Handles clicks on the About screen's buttons, choosing the action by the id fixed at
 * construction. Id 0 goes back, 1 opens the business-support chooser, and 2 opens a fixed web
 * address in a viewer. Any other id composes a support email. Each instance serves one button, so
 * the class is registered once per button with a different id.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import help.ddr.memorycarddatarecoveryassistant.About_us;
import help.ddr.memorycarddatarecoveryassistant.contactus.Choose_Bussiness_support;

public final class AboutClickListener implements View.OnClickListener {
    public final int buttonId;
    public final About_us aboutUs;

    public AboutClickListener(About_us aboutUs, int buttonId) {
        this.buttonId = buttonId;
        this.aboutUs = aboutUs;
    }

    @Override
    public final void onClick(View view) {

        About_us owner;
        Intent target;
        // Every id not matched below, including values above 2 and negative ones, falls to the
        // email branch.
        switch (this.buttonId) {
            case 0:
                this.aboutUs.onBackPressed();
                return;
            case 1:
                owner = this.aboutUs;
                owner.getClass();
                target = new Intent(owner, Choose_Bussiness_support.class);
                owner.startActivity(target);
                return;
            case 2:
                owner = this.aboutUs;
                owner.getClass();
                Uri site = Uri.parse("https://www.vendor.example");
                target = new Intent("android.intent.action.VIEW", site);
                owner.startActivity(target);
                return;
            default:
                owner = this.aboutUs;
                owner.getClass();
                Intent i = new Intent("android.intent.action.SENDTO");
                // The bare mailto: data limits SENDTO to email apps, while the recipient, subject
                // and body come from the extras.
                i.setData(Uri.parse("mailto:"));
                i.putExtra("android.intent.extra.EMAIL", new String[]{"support@helpdesk.example"});
                // The subject and the body both append the same string resource, read from the
                // activity's resources.
                i.putExtra("android.intent.extra.SUBJECT", new StringBuilder().append("User Enquiry From App: ").append(owner.getResources().getString(2131623964)).toString());
                i.putExtra("android.intent.extra.TEXT", new StringBuilder().append("Dear Helpdesk.example Technical Support, I downloaded your App ").append(owner.getResources().getString(2131623964)).append(" and I have following query:").toString());
                try {
                    // A chooser lets the user pick among mail apps; when none can handle the
                    // intent, the catch below shows a short toast instead of letting the exception
                    // escape.
                    owner.startActivity(Intent.createChooser(i, "Send mail..."));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(owner, "There are no email clients installed.", 0).show();
                }
                return;
        }
    }
}
