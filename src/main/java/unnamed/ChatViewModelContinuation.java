package unnamed;

import com.teltezo.aircraft.im.extension.ConversationServerExtension;
import com.teltezo.aircraft.ui.features.chat.ChatViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of applyChatResponse across a suspension.
 */
public final class ChatViewModelContinuation extends ContinuationImpl {
    public ChatIdentityHelper identity;
    public String value;
    public ConversationServerExtension.Companion extensionUtils;
    public Object result;
    public int label;
    public final ChatViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit marks a resume, so applyChatResponse reuses this object instead
        // of making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.applyChatResponse(null, this);
    }

    public ChatViewModelContinuation(ChatViewModel viewModel, ContinuationImpl contQueue) {
        super(contQueue);
        this.viewModel = viewModel;
    }
}
