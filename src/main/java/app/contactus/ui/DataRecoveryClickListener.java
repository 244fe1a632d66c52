package app.contactus.ui;

import app.ui.DialogButtonListener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import help.ddr.memorycarddatarecoveryassistant.contactus.Data_Recovery;
import help.ddr.memorycarddatarecoveryassistant.contactus.Details;

/**
 * Click handler for the two-page Data_Recovery form, with index selecting the button. Indexes 7,
 * 8, 0 and any unlisted value pick Hard Disk, USB Drive, Mobile Phone Storage and Memory Card.
 * Index 1 picks "Other:-", 2 and 6 move between pages, and 3 checks page two.
 */
public final class DataRecoveryClickListener implements View.OnClickListener{

    public final int index;
    public final Data_Recovery owner;
    public DataRecoveryClickListener(Data_Recovery owner, int index){
        this.index=index;
        this.owner=owner;
    }

    @Override
    public final void onClick(View v) {

        switch (index){
            // Each fixed choice hides the free-text area and stores its label under "storageType".
            // Only the last click is kept.
            case 0:
                // Set the "storageOptionFour" radio button to be checked.
                owner.storageOptionFour.setChecked(true);

                // Hide the "otherStorageLayout" and "otherStorageLabel" views.
                owner.otherStorageLayout.setVisibility(View.GONE);
                owner.otherStorageLabel.setVisibility(View.GONE);

                // Get the SharedPreferences editor.
                owner.storageEditor = owner.getSharedPreferences("storageType", Context.MODE_PRIVATE).edit();

                // Put the string "Mobile Phone Storage" into the SharedPreferences.
                owner.storageEditor.putString("storageType", "Mobile Phone Storage");

                // Apply the changes.
                owner.storageEditor.apply();
                break;
            // Only this choice shows otherStorageLayout. Case 2 saves the typed type name from
            // nameInput.
            case 1:
                // Set the "otherStorageOption" radio button to be checked.
                owner.otherStorageOption.setChecked(true);

                // Show the "otherStorageLayout" and "otherStorageLabel" views.
                owner.otherStorageLayout.setVisibility(View.VISIBLE);
                owner.otherStorageLabel.setVisibility(View.VISIBLE);

                // Get the SharedPreferences editor.
                owner.storageEditor = owner.getSharedPreferences("storageType", Context.MODE_PRIVATE).edit();

                // Put the string "Other:-" into the SharedPreferences.
                owner.storageEditor.putString("storageType", "Other:-");

                // Apply the changes.
                owner.storageEditor.apply();
                break;
            case 2:
                // Set pageState to 2.
                owner.pageState = 2;

                // Hide the storageLabel view.
                owner.storageLabel.setVisibility(View.GONE);

                // Clear the texts of the emailInput and phoneInput edit texts.

                owner.emailInput.getText().clear();
                // Both inputs are cleared here, so storageModel and storageCapacity below are
                // saved as empty strings until case 3 writes the entered values.
                owner.phoneInput.getText().clear();

                // Get the SharedPreferences editor.
                owner.storageEditor = owner.getSharedPreferences("storageType", Context.MODE_PRIVATE).edit();

                // Put "storageTypeOther", "storageModel" and "storageCapacity" into the SharedPreferences.
                if(owner.otherStorageOption.isChecked()){
                    owner.storageEditor.putString("storageTypeOther", owner.nameInput.getText().toString());
                }
                else {
                    // A null value removes the key, so storageTypeOther exists only while "Other"
                    // is checked.
                    owner.storageEditor.putString("storageTypeOther", null);
                }
                owner.storageEditor.putString("storageModel", owner.emailInput.getText().toString());
                owner.storageEditor.putString("storageCapacity", owner.phoneInput.getText().toString());

                // Apply the changes.
                owner.storageEditor.apply();
                // Any fixed type advances at once, and "Other" also needs non-empty text. With no
                // option checked, the page stays and no dialog appears.
                if (owner.storageOptionOne.isChecked() ||
                        owner.storageOptionTwo.isChecked() ||
                        owner.storageOptionThree.isChecked() ||
                        owner.storageOptionFour.isChecked()){
                // Hide the firstPageLayout and show the secondPageLayout.
                owner.firstPageLayout.setVisibility(View.GONE);
                owner.secondPageLayout.setVisibility(View.VISIBLE);
            }
                else if(owner.otherStorageOption.isChecked()){
                    if(!owner.nameInput.getText().toString().isEmpty()){
                        // Hide the firstPageLayout and show the secondPageLayout.
                        owner.firstPageLayout.setVisibility(View.GONE);
                        owner.secondPageLayout.setVisibility(View.VISIBLE);
                    }
                    else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(owner);
                        builder.setTitle("Fill your Details");
                        builder.setMessage("Please select any type of storage");
                        builder.setPositiveButton("OK", new DialogButtonListener(1));
                        builder.create().show();
                    }
                }


                break;
            case 3:
                // Values are saved before the check, so partly filled fields are kept even when
                // the dialog below is shown.
                owner.storageEditor =owner.getSharedPreferences("storageType", Context.MODE_PRIVATE).edit();

                owner.storageEditor.putString("storageModel", owner.emailInput.getText().toString());
                owner.storageEditor.putString("storageCapacity", owner.phoneInput.getText().toString());

                owner.storageEditor.apply();

                // Both fields must be non-empty; text of only spaces counts as filled.
                if(!owner.emailInput.getText().toString().isEmpty() && !owner.phoneInput.getText().toString().isEmpty()) {


                    // Start Details activity.
                    Intent intent = new Intent(owner, Details.class);
                    owner.startActivity(intent);
                }
                else{
                    AlertDialog.Builder builder = new AlertDialog.Builder(owner);
                    builder.setTitle("Fill your Details");
                    builder.setMessage("Please enter your details");
                    builder.setPositiveButton("OK", new DialogButtonListener(1));
                    builder.create().show();
                }
                break;
            case 4:
                // Go back to previous page
                owner.onBackPressed();

                break;
            case 5:
                // Finish the activity.
                owner.finish();

                break;
            // Returns to page one without changing stored values or inputs.
            case 6:
                // Set pageState to 1.
                owner.pageState = 1;

                // Show the first page again.
                owner.secondPageLayout.setVisibility(View.GONE);
                owner.firstPageLayout.setVisibility(View.VISIBLE);

                break;

            case 7:
                // Set the "storageOptionOne" radio button to be checked.
                owner.storageOptionOne.setChecked(true);

                // Hide the "otherStorageLayout" and "otherStorageLabel" views.
                owner.otherStorageLayout.setVisibility(View.GONE);
                owner.otherStorageLabel.setVisibility(View.GONE);

                // Get the SharedPreferences editor.
                owner.storageEditor = owner.getSharedPreferences("storageType", Context.MODE_PRIVATE).edit();

                // Put the string "Hard Disk" into the SharedPreferences.
                owner.storageEditor.putString("storageType", "Hard Disk");

                // Apply the changes.
                owner.storageEditor.apply();

                break;
            case 8:
                // Set the "storageOptionTwo" radio button to be checked.
                owner.storageOptionTwo.setChecked(true);

                // Hide the "otherStorageLayout" and "otherStorageLabel" views.
                owner.otherStorageLayout.setVisibility(View.GONE);
                owner.otherStorageLabel.setVisibility(View.GONE);

                // Get the SharedPreferences editor.
                owner.storageEditor = owner.getSharedPreferences("storageType", Context.MODE_PRIVATE).edit();

                // Put the string "USB Drive" into the SharedPreferences.
                owner.storageEditor.putString("storageType", "USB Drive");

                // Apply the changes.
                owner.storageEditor.apply();

                break;
            default:
                // Set the "storageOptionThree" radio button to be checked.
                owner.storageOptionThree.setChecked(true);

                // Hide the "otherStorageLayout" and "otherStorageLabel" views.
                owner.otherStorageLayout.setVisibility(View.GONE);
                owner.otherStorageLabel.setVisibility(View.GONE);

                // Get the SharedPreferences editor.
                owner.storageEditor = owner.getSharedPreferences("storageType", Context.MODE_PRIVATE).edit();

                // Put the string "Memory Card" into the SharedPreferences.
                owner.storageEditor.putString("storageType", "Memory Card");

                // Apply the changes.
                owner.storageEditor.apply();

                break;

        }

    }
}
