package unnamed;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;

/**
 * Opens the date picker and hands the picked day to onPicked as epoch millis (a Long), the way the
 * date list's time row (DateActionClickListener kind 1) does.
 */
public final class DatePickerLauncher {
    private DatePickerLauncher() {
    }

    public static void open(Context context, Callback6 onPicked) {
        new MaterialDateTimePickerDialog(context, (day, index) -> {
            try {
                Date date = new SimpleDateFormat("yyyy-M-d", Locale.getDefault()).parse(day);
                if (date != null) {
                    onPicked.invoke(Long.valueOf(date.getTime()));
                }
            } catch (ParseException ignored) {
                // A day the picker has not filled in ("0-0-0") sends nothing.
            }
            return Unit.INSTANCE;
        }).show();
    }
}
