/*
 * Receives the date picked in a DatePickerDialog, stores it in the Email_order_Details activity's
 * calendar and writes it into purchaseDateInput as formatted text.
 */
package app.contactus.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import help.ddr.memorycarddatarecoveryassistant.contactus.Email_order_Details;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class OrderDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final Email_order_Details details;

    public OrderDateSetListener(Email_order_Details details) {
        this.details = details;
    }

    @Override
    public final void onDateSet(final DatePicker view, final int year, final int month, final int dayOfMonth) {

        details.calendar.set(Calendar.YEAR, year);
        // The picker's month is zero-based like Calendar.MONTH, so it is stored without
        // adjustment.
        details.calendar.set(Calendar.MONTH, month);
        details.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // The pattern with Locale.US gives full English month names. For example, month 2 and day
        // 5 format as 05-March- followed by the four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy",Locale.US);
        details.purchaseDateInput.setText(sdf.format(details.calendar.getTime()));
    }
}
