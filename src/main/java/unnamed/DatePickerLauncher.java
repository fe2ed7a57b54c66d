package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * Opens the date picker and hands the picked day, hour and minute to onPicked as epoch millis (a Long), the way the
 * date list's time row (DateActionClickListener kind 1) does.
 */
public final class DatePickerLauncher {
    private DatePickerLauncher() {
    }

    public static void open(Context context, Callback6 onPicked) {
        new MaterialDateTimePickerDialog(context, (time, index) -> {
            // the picked day, hour and minute, as epoch milliseconds
            onPicked.invoke(Long.valueOf(time));
            return Unit.INSTANCE;
        }).show();
    }
}
