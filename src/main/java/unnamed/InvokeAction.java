package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog button that runs a no-argument action; the dialog handed to the button is not used.
 */
public final class InvokeAction implements ActionCallback2 {
    public final Function0<?> action;
    public final byte kind;

    public InvokeAction(Function0<?> action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
