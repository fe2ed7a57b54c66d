package unnamed;

import kotlin.Unit;

/**
 * Clears a one-shot event once it has been delivered (kind 1: the phone login's code-sent event;
 * the countdown itself follows the stored send time).
 */
public final class LiveDataEventHandler implements Callback6 {
    public final MutableLiveDataCompat event;
    public final byte kind;

    public LiveDataEventHandler(MutableLiveDataCompat event, byte kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (value != null) {
            event.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
