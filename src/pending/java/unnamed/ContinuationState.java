package unnamed;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

/**
 * Holds the locals of one suspended sendMessageWithTips call so it can continue after resuming.
 */
public final class ContinuationState extends ContinuationFrame {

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

    public ContinuationState(UserRepository owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of labels marks this frame as resumed. sendMessageWithTips then
        // receives this frame as its continuation.
        this.labels |= Integer.MIN_VALUE;
        return owner.sendMessageWithTips(null, null, null, null, null, false, 0L, 0, 0L, null, null, this);
    }
}
