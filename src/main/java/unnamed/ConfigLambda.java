package unnamed;

import kotlin.Unit;

/**
 * Forwards a config (kind 0) or unread-count (kind 1) update to the screen's callback;
 * observeConfig passes null for a callback the screen left out, and then nothing runs.
 */
public final class ConfigLambda implements Callback6 {
    public final Callback6 callback;
    public final byte kind;

    public ConfigLambda(Callback6 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.callback != null) {
            this.callback.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
