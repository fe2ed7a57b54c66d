package unnamed;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of one suspended sendReminderMessage call so it can continue after resuming.
 */
public final class ContinuationState extends ContinuationImpl {

    public final UserRepository owner;

    public Object result;
    public V2NIMMessage message;
    public Callback6 callback;
    public int labels;
    public String conversationId;
    public V2NIMConversationType conversationType;
    public long timestamp;
    public long expiresAt;
    public String content;
    public String extra;
    public TipColor tipColor;
    public String fromAccount;
    public int count;
    public boolean flag;

    public ContinuationState(UserRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of labels marks this frame as resumed. sendReminderMessage then
        // receives this frame as its continuation.
        this.labels |= Integer.MIN_VALUE;
        return owner.sendReminderMessage(null, null, null, null, 0, 0L, null, this);
    }
}
