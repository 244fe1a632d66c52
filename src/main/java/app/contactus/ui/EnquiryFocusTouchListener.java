/*
 * Touch listener for an Enquiry_message activity that, on each touch, focuses one input and asks
 * the input method to show the keyboard for it. Mode 0 targets messageInput, and any other mode
 * targets orderIdInput. It returns false, so the view underneath still receives the event and can
 * scroll.
 */
package app.contactus.ui;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import help.ddr.memorycarddatarecoveryassistant.contactus.Enquiry_message;

public final class EnquiryFocusTouchListener implements View.OnTouchListener {
    private final int mode;
    private final Enquiry_message enquiry;

    public EnquiryFocusTouchListener(Enquiry_message enquiry, int mode) {
        this.mode = mode;
        this.enquiry = enquiry;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        switch (mode){
            case 0:
                // The local variable is the same activity reference under another name.
                Enquiry_message enquiry_message = enquiry;
                Log.d("YourActivity", "onTouch called on NestedScrollView");

                enquiry_message.messageInput.requestFocus();

                InputMethodManager inputMethodManager2 = (InputMethodManager) enquiry_message.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager2.showSoftInput(enquiry_message.messageInput,InputMethodManager.SHOW_IMPLICIT);

                return false; // Allow normal scrolling behavior
            default:
                Enquiry_message enquiry_message_ = enquiry;
                Log.d("YourActivity", "onTouch called on NestedScrollView");
                enquiry_message_.orderIdInput.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) enquiry_message_.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(enquiry_message_.orderIdInput, InputMethodManager.SHOW_IMPLICIT);

                return false; // Allow normal scrolling behavior
        }
    }
}
