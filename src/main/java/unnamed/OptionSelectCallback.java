package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The dismiss callback of a filter popup: tells the popup's owner it is closed (false), the
 * counterpart of the TRUE sent before it opens.
 */
public final class OptionSelectCallback implements Function0<Unit> {
    public final Callback6 callback;
    public final byte kind;

    public OptionSelectCallback(Callback6 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
