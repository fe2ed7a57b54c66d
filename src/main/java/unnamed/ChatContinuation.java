/*
 * Resume frame for the suspending ChatViewModel.fetchVideoUri. On resumption it records the result
 * and calls fetchVideoUri again with itself, so the call continues from its stored state.
 */
package unnamed;

import com.teltezo.aircraft.ui.features.chat.ChatViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatContinuation extends ContinuationImpl {
    public int label;
    public final ChatViewModel model;
    public Object result;

    public ChatContinuation(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.model = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ChatViewModel chatViewModel = this.model;
        this.result = object;
        // Sets the sign bit while keeping the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return chatViewModel.fetchVideoUri(this);
    }
}
