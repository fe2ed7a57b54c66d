/*
 * Adapts an AvatarClickAction to a one-argument callback: the argument is only cast to View and
 * otherwise unused, the action runs with no arguments, and the result is always kotlin Unit.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import com.teltezo.aircraft.ui.home_tab.stage.ball.BallReceivingHeaderAdapter;

public final class ViewActionLambda implements Callback6 {

    public final byte type;
    public final AvatarClickAction action;

    public ViewActionLambda(AvatarClickAction action, byte type) {
        this.type = type;
        this.action = action;
    }

    /**
     * Every type, including unknown ones, runs the same action and returns Unit. The argument must be
     * a View or the cast throws.
     */
    @Override
    public final Object invoke(Object argument) {
        byte kind = type;
        Unit unit = Unit.INSTANCE;
        AvatarClickAction avatarClickAction = this.action;
        // The cast runs before the switch, so an argument of the wrong type throws before the
        // action is ever invoked.
        View it = (View) argument;
        switch (kind) {
            case 0:
                int i = BallReceivingHeaderAdapter.DEFAULT_TYPE;
                avatarClickAction.invoke();
                return unit;
            case 1:
                int i2 = BallReceivingHeaderAdapter.DEFAULT_TYPE;
                avatarClickAction.invoke();
                return unit;
            default:
                int i3 = BallReceivingHeaderAdapter.DEFAULT_TYPE;
                avatarClickAction.invoke();
                return unit;
        }
    }
}
