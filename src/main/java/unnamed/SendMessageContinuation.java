/*
 * Holds the suspended state of GiftChatHandler.sendMessageSuspend, meaning the resumed result and
 * the label, and re-enters that method when resumed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendMessageContinuation extends ContinuationImpl {
    public final GiftChatHandler owner;
    public Object result;
    public int label;

    public SendMessageContinuation(
            final GiftChatHandler owner,
            final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit of label is set on each resume before sendMessageSuspend is re-entered with
        // this object, which carries the saved result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendMessageSuspend(null, this);
    }
}
