/*
 * Click handler for the two buttons of a date picker dialog, chosen by a mode byte. Mode 0
 * confirms: it writes the picked date into the dialog's shared StringBuilder as year-month-day. If
 * end-date checking is on and the date is after the current moment, it clears the builder instead.
 * Any other mode cancels by clearing the builder. Both paths dismiss the dialog, so code that
 * reads the builder afterwards sees either a date string or an empty one.
 */
package unnamed;

import android.view.View;

import com.veldavan.face.nfc.R;
import com.veldavan.face.nfc.ui.widget.wheelpiker.WheelDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DatePickerConfirmListener implements View.OnClickListener {
    public final byte mode;
    public final NfcDatePickerDialog dialog;

    public DatePickerConfirmListener(NfcDatePickerDialog nfcDatePickerDialog, byte b) {
        this.mode = b;
        this.dialog = nfcDatePickerDialog;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        String valueOf;
        String valueOf2;
        switch (this.mode) {
            case 0:
                NfcDatePickerDialog nfcDatePickerDialog = this.dialog;
                StringBuilder sb = nfcDatePickerDialog.builder;
                // The future check builds a string with no zero padding on month and day, which
                // the yyyy-MM-dd pattern still parses. Today's date parses to its midnight, which
                // is before the current moment, so today passes. A parse failure counts as not in
                // the future.
                if (nfcDatePickerDialog.checkEndDate) {
                    try {
                        Date date = new Date(System.currentTimeMillis());
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        String selectedDate = nfcDatePickerDialog.datePicker.getCurrentYear() + "-"
                                + nfcDatePickerDialog.datePicker.getCurrentMonth() + "-"
                                + nfcDatePickerDialog.datePicker.getCurrentDay();
                        if (simpleDateFormat.parse(selectedDate).compareTo(date) > 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                    } catch (ParseException unused) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                if (z) {
                    // A date after today is rejected
                    sb.setLength(0);
                } else {
                    WheelDatePicker wheelDatePicker = nfcDatePickerDialog.datePicker;
                    // The picker is looked up from the layout and cached in the dialog when the
                    // field is still null.
                    if (wheelDatePicker == null) {
                        wheelDatePicker = (WheelDatePicker) nfcDatePickerDialog.findViewById(R.id.date_picker);
                        nfcDatePickerDialog.datePicker = wheelDatePicker;
                    }
                    int currentMonth = wheelDatePicker.getCurrentMonth();
                    // Months and days under 10 go through appendIntToString with "0"; other
                    // values, and the year, are written as plain numbers.
                    if (currentMonth < 10) {
                        valueOf2 = MiscUtils.appendIntToString(currentMonth, "0");
                    } else {
                        valueOf2 = Integer.toString(currentMonth);
                    }
                    // The builder is cleared first, so an earlier selection never remains in the
                    // new string.
                    sb.setLength(0);
                    sb.append(nfcDatePickerDialog.datePicker.getCurrentYear());
                    sb.append("-");
                    sb.append(valueOf2);
                    sb.append("-");
                    WheelDatePicker wheelDatePicker2 = nfcDatePickerDialog.datePicker;
                    if (wheelDatePicker2 == null) {
                        wheelDatePicker2 = (WheelDatePicker) nfcDatePickerDialog.findViewById(R.id.date_picker);
                        nfcDatePickerDialog.datePicker = wheelDatePicker2;
                    }
                    int currentDay = wheelDatePicker2.getCurrentDay();
                    if (currentDay < 10) {
                        valueOf = MiscUtils.appendIntToString(currentDay, "0");
                    } else {
                        valueOf = Integer.toString(currentDay);
                    }
                    sb.append(valueOf);
                }
                this.dialog.dismiss();
                return;
            default:
                // Cancel leaves an empty builder, the same result the rejected-future-date path
                // gives.
                this.dialog.builder.setLength(0);
                this.dialog.dismiss();
                return;
        }
    }
}
