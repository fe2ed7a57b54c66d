package unnamed;

import kotlin.Unit;

/**
 * The action a dialog or view runs when its caller gave none: it does nothing.
 */
public final class DefaultCallback implements Action2 {
    public final byte kind;

    public DefaultCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
