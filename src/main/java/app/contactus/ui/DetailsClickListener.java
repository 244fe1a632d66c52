/*
 * Click handler for the details screen, with one instance per button selected by index. Indexes 0
 * and 3 both go back. Indexes 1 and 2 select the yes or no option, and only yes shows
 * firstOptionLayout. Any other index saves the entered cause, plus the error text when yes is
 * chosen, to the storageType preferences. It then checks the input and either opens
 * Enquiry_message with extra "in" set to 1 or calls showDetailsError.
 */
package app.contactus.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import help.ddr.memorycarddatarecoveryassistant.contactus.Details;
import help.ddr.memorycarddatarecoveryassistant.contactus.Enquiry_message;

public final class DetailsClickListener implements View.OnClickListener{

    public final int index;
    public final Details owner;

    public DetailsClickListener(Details owner, int index){
        this.index=index;
        this.owner=owner;
    }

    @Override
    public final void onClick(View v) {

        switch (index){
            case 0:
                // Go back to previous page
                owner.onBackPressed();

                break;
            case 1:
                // Show the firstOptionLayout.
                owner.firstOptionLayout.setVisibility(View.VISIBLE);
                // Set the "yesOption" radio button to be checked.
                owner.yesOption.setChecked(true);

                // Only the radio state and visibility change here; nothing is saved until the
                // default branch runs.
                break;
            case 2:
                // Set the "noOption" radio button to be checked.
                owner.noOption.setChecked(true);

                // Hide the firstOptionLayout.
                owner.firstOptionLayout.setVisibility(View.GONE);
                break;


            case 3:
                // Go back to previous page
                owner.onBackPressed();

                break;
            default:

                // Store the strings "cause" and "error" in the shared preferences.
                owner.prefsEditor = owner.getSharedPreferences("storageType", Context.MODE_PRIVATE).edit();

                // The cause is saved even when empty, because validation only happens after the
                // save.
                owner.prefsEditor.putString("cause", owner.nameInput.getText().toString());

                if (owner.yesOption.isChecked()) {
                    owner.prefsEditor.putString("error", owner.emailInput.getText().toString());
                } else {
                    // Putting null removes the error key, so text from an earlier yes answer does
                    // not linger after choosing no.
                    owner.prefsEditor.putString("error", null);
                }


                // Saved before validation, so the entries are kept even when showDetailsError is
                // shown.
                owner.prefsEditor.apply();


                // Start the Enquiry_message activity.
                if(!owner.nameInput.getText().toString().isEmpty()) {
                    if (owner.yesOption.isChecked()) {
                        if (!owner.emailInput.getText().toString().isEmpty()) {
                            Intent intent = new Intent(owner, Enquiry_message.class);
                            intent.putExtra("in", 1);
                            owner.startActivity(intent);
                        } else {
                            owner.showDetailsError();
                        }
                    } else if (owner.noOption.isChecked()) {
                        Intent intent = new Intent(owner, Enquiry_message.class);
                        intent.putExtra("in", 1);
                        owner.startActivity(intent);
                    }
                }
                else {
                    owner.showDetailsError();
                }

                break;
        }
    }
}
