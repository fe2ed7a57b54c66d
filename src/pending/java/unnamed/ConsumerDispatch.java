/*
 * Listener2 that replays a stored call on whatever listener it is given, casting it to Consumer2
 * and passing ctx.first, ctx.second, target and helper.
 */
package unnamed;

public final class ConsumerDispatch implements Listener2 {
    public final byte kind;
    public final Ctx args;
    public final SequencedId target;
    public final Options helper;

    public ConsumerDispatch(Ctx args, SequencedId target, Options helper, byte kind) {
        this.kind = kind;
        this.args = args;
        this.target = target;
        this.helper = helper;
    }

    @Override
    public final void accept(Object listener) {
        Options attrs = helper;
        SequencedId handle = target;
        Ctx ctx = args;
        Consumer2 consumer = (Consumer2) listener;

        // Kind 0 calls applyFirst; every other kind calls applySecond with the same arguments.
        switch (kind) {
            case 0:
                consumer.applyFirst(ctx.first, ctx.second, handle, attrs);
                return;
            default:
                consumer.applySecond(ctx.first, ctx.second, handle, attrs);
        }
    }
}
