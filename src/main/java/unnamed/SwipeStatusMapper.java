package unnamed;

import kotlin.Unit;

/**
 * Observer of the card page's one-shot status (kind 2): it holds only the status live data, so
 * its work is to consume a status once delivered, setting the data back to null so a re-observe
 * (the view coming back) does not replay it.
 */
public final class SwipeStatusMapper implements Callback6 {
    public final MutableLiveDataCompat source;
    public final byte kind;

    public SwipeStatusMapper(MutableLiveDataCompat source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (value != null) {
            CancelUtils.post(source, null);
        }
        return Unit.INSTANCE;
    }
}
