package app.contactus.ui;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import help.ddr.memorycarddatarecoveryassistant.contactus.Data_Recovery;

/**
 * Focuses one input and asks for the soft keyboard. Index 0 targets nameInput, 1 targets
 * emailInput, and any other index targets phoneInput.
 */
public final class DataRecoveryTouchListener implements View.OnTouchListener{
    public final int index;
    public final Data_Recovery owner;
    public DataRecoveryTouchListener(Data_Recovery owner, int index){
        this.index=index;
        this.owner=owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {



        switch (index){
            case 0:
                // Log a message to indicate that the onTouch() method was called.
                Log.d("YourActivity", "onTouch called on NestedScrollView");

                // Request focus on the EditText named nameInput.
                owner.nameInput.requestFocus();

                // Open the soft keyboard.
                InputMethodManager inputMethodManager = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_IMPLICIT is only a hint, and the system may decline to show the keyboard.
                inputMethodManager.showSoftInput(owner.nameInput, InputMethodManager.SHOW_IMPLICIT);

                break;
            case 1:
                // Log a message to indicate that the onTouch() method was called.
                Log.d("YourActivity", "onTouch called on NestedScrollView");

                // Request focus on the EditText named emailInput.
                owner.emailInput.requestFocus();

                // Open the soft keyboard.
                InputMethodManager inputMethodManager1 = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager1.showSoftInput(owner.emailInput, InputMethodManager.SHOW_IMPLICIT);

                break;
            default:
                // Log a message to indicate that the onTouch() method was called.
                Log.d("YourActivity", "onTouch called on NestedScrollView");

                // Request focus on the EditText named phoneInput.
                owner.phoneInput.requestFocus();

                // Open the soft keyboard.
                InputMethodManager inputMethodManager2 = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager2.showSoftInput(owner.phoneInput, InputMethodManager.SHOW_IMPLICIT);

                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling, such as
        // scrolling, still runs.
        return false;
    }
}
