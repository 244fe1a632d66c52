/*
 * Touch listener that, on any touch of the view it is attached to, moves focus to one text field
 * of the host activity and asks the input method to show the soft keyboard for it. The int mode
 * picks both the field and the host type: 0 and 1 cast the activity to Details and target
 * nameInput or emailInput, and any other value casts to FeedBack and targets messageInput. Each
 * branch returns false, so the touch is not consumed.
 */
package app.contactus.ui;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import help.ddr.memorycarddatarecoveryassistant.contactus.Details;
import help.ddr.memorycarddatarecoveryassistant.contactus.FeedBack;

/**
 * The activity passed in must match the mode, because a mismatch makes the cast in onTouch throw
 * ClassCastException on the first touch.
 */
public final class EditFocusTouchListener implements View.OnTouchListener {
    private final int mode;
    private final Activity activity;

    public EditFocusTouchListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        switch (mode){
            case 0:
                Details d = (Details) activity;
                Log.d("YourActivity", "onTouch called on NestedScrollView");

                // Focus goes to the field first, so the keyboard request that follows targets the
                // field that now has focus.
                d.nameInput.requestFocus();

                InputMethodManager inputMethodManager3 = (InputMethodManager) d.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager3.showSoftInput(d.nameInput,InputMethodManager.SHOW_IMPLICIT);

                return false; // Allow normal scrolling behavior

            case 1:
                Details details2 = (Details) activity;
                Log.d("YourActivity", "onTouch called on NestedScrollView");

                details2.emailInput.requestFocus();
                InputMethodManager inputMethodManager2 = (InputMethodManager) details2.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager2.showSoftInput(details2.emailInput,InputMethodManager.SHOW_IMPLICIT);


                return false; // Allow normal scrolling behavior
            default:
                FeedBack feedBack = (FeedBack) activity;
                Log.d("YourActivity", "onTouch called on NestedScrollView");
                feedBack.messageInput.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) feedBack.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(feedBack.messageInput,InputMethodManager.SHOW_IMPLICIT);


                return false; // Allow normal scrolling behavior
        }
    }
}
