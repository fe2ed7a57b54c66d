/*
 * Holds the suspended state of a ChatViewModel coroutine, keeping the message, server extension,
 * text and index across a suspension and re-entering the view model when resumed.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension;
import com.teltezo.aircraft.ui.features.chat.ChatViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendChatImageVideoContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public V2NIMMessage message;
    public ChatImageVideoServerExtension serverExtension;
    public String text;
    public int index;

    public final ChatViewModel viewModel;

    public SendChatImageVideoContinuation(ChatViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, the Kotlin coroutine
        // convention that lets the callee reuse this continuation instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        return viewModel.checkGiftEligibility(null, null, this);
    }
}
