package unnamed;

import kotlin.Unit;

/**
 * The callback a listener field holds until its screen sets the real one: it ignores its argument.
 * The kind only tells the fields apart (MbtiAdapter.onAnswerClick uses 15).
 */
public final class NoOpActions implements Callback6 {
    public final byte kind;

    public NoOpActions(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
