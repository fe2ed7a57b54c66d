/*
 * A Callback6 that, when invoked with a View, makes the AnonymousChatDialog select question 0, 1
 * or 2 according to the byte kind set at construction, then returns Unit. Any kind other than 0 or
 * 1 selects question 2.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;

public final class ViewActionListener implements Callback6 {

    public final byte kind;
    public final AnonymousChatDialog target;

    public ViewActionListener(AnonymousChatDialog target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException for a non-View argument, and getClass()
                // throws on null; the view is not used beyond these checks.
                View fixedSlot = (View) arg0;
                fixedSlot.getClass();
                target.selectQuestion(0);
                return Unit.INSTANCE;
            case 1:
                View fixedSlot2 = (View) arg0;
                fixedSlot2.getClass();
                target.selectQuestion(1);
                return Unit.INSTANCE;
            default:
                View fixedSlot3 = (View) arg0;
                fixedSlot3.getClass();
                target.selectQuestion(2);
                return Unit.INSTANCE;
        }
    }
}
