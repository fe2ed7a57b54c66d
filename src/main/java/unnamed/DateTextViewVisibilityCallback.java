/*
 * Callback that receives a clicked View and, when the captured DateTextView allows clicks and has
 * a two-argument listener, calls that listener with a pair of booleans whose order depends on the
 * type byte; it returns Unit.INSTANCE in every case.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.teltezo.aircraft.common.views.text.DateTextView;
import kotlin.Unit;

public final class DateTextViewVisibilityCallback implements Callback6 {
    public final byte type;
    public final DateTextView view;

    public DateTextViewVisibilityCallback(DateTextView view, byte type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.type;
        Unit unit = Unit.INSTANCE;
        DateTextView dateTextView = this.view;
        View view = (View) argument;
        switch (kind) {
            case 0:
                // getClass() acts as a null check here: a null argument throws
                // NullPointerException before canClick is even read.
                view.getClass();
                if (dateTextView.canClick) {
                    Function2 callback = dateTextView.onClickListener;
                    if (callback != null) {
                        // Type 0 sends (true, false); any other type sends (false, true) in the
                        // branch below.
                        callback.invoke(Boolean.TRUE, Boolean.FALSE);
                    }
                }
                return unit;
            default:
                view.getClass();
                if (dateTextView.canClick) {
                    Function2 callback = dateTextView.onClickListener;
                    if (callback != null) {
                        callback.invoke(Boolean.FALSE, Boolean.TRUE);
                    }
                }
                return unit;
        }
    }
}
