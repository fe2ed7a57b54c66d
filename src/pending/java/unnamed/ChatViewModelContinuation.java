package unnamed;

import com.teltezo.aircraft.ui.features.chat.ChatViewModel;

/**
 * Holds the state of resolveConversation across a suspension.
 */
public final class ChatViewModelContinuation extends ContinuationBase {
    public ChatIdentityHelper identity;
    public String value;
    public ConversationExtensionUtils extensionUtils;
    public Object result;
    public int label;
    public final ChatViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit marks a resume, so resolveConversation reuses this object instead
        // of making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.resolveConversation(null, this);
    }

    public ChatViewModelContinuation(ChatViewModel viewModel, ContinuationBase contQueue) {
        super(contQueue);
        this.viewModel = viewModel;
    }
}
