package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.teltezo.aircraft.common.views.text.DateTextView;
import kotlin.Unit;

/**
 * Click callback for a DateTextView. The type byte decides the order of the two flags passed to
 * onClickListener.
 */
public final class DateTextViewVisibilityCallback implements Callback6 {
    public final byte type;
    public final DateTextView view;

    public DateTextViewVisibilityCallback(DateTextView dateTextView, byte b) {
        this.type = b;
        this.view = dateTextView;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        DateTextView dateTextView = this.view;
        View view = (View) obj;
        // Type 0 sends (true, false) and any other type sends (false, true). Nothing is sent when
        // canClick is false or no listener is set. Unit is returned either way.
        switch (b) {
            case 0:
                // getClass() is called only to force a null check on the argument.
                view.getClass();
                if (dateTextView.canClick) {
                    Function2 callback = dateTextView.onClickListener;
                    if (callback != null) {
                        Boolean bool = Boolean.TRUE;
                        callback.invoke(bool, Boolean.FALSE);
                    }
                }
                return unit;
            default:
                view.getClass();
                if (dateTextView.canClick) {
                    Function2 callback2 = dateTextView.onClickListener;
                    if (callback2 != null) {
                        Boolean bool2 = Boolean.FALSE;
                        callback2.invoke(bool2, Boolean.TRUE);
                    }
                }
                return unit;
        }
    }
}
