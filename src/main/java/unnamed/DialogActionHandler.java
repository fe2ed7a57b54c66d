/*
 * Adapts a no-argument Action2 to a one-argument callback: invoke checks the argument's type for
 * the chosen mode, runs the action and returns Unit.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.teltezo.aircraft.common.views.option.info.UserInformationItem;
import kotlin.Unit;

public final class DialogActionHandler implements Callback6 {
    public final byte mode;
    public final Action2 action;

    public DialogActionHandler(Action2 action, byte mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Action2 callback = this.action;
        // Modes 1 to 3 expect a Dialog, while modes 0, 4 and any other value expect a View. A
        // wrong type throws ClassCastException before the action runs, and getClass() makes a null
        // argument throw NullPointerException. The argument is not used beyond that check.
        switch (mode) {
            case 0:
                ((View) obj).getClass();
                callback.invoke();
                return unit;
            case 1:
                ((Dialog) obj).getClass();
                callback.invoke();
                return unit;
            case 2:
                ((Dialog) obj).getClass();
                callback.invoke();
                return unit;
            case 3:
                ((Dialog) obj).getClass();
                callback.invoke();
                return unit;
            case 4:
                ((View) obj).getClass();
                callback.invoke();
                return unit;
            default:
                ((View) obj).getClass();
                callback.invoke();
                return unit;
        }
    }
}
