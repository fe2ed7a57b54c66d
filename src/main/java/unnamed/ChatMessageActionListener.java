/*
 * Handles a click on one of three actions for a chat message, chosen by the code given at
 * construction. Code 0 clears a voice-to-text result, code 1 adds an expression message's image to
 * the user's own emoji set, and any other code copies message details to the clipboard. Actions 0
 * and 1 reach the chat fragment through UserRepository.peekFirstQueued() and do nothing when it
 * returns null. The emoji addition runs as a coroutine in the fragment's view lifecycle scope, so
 * it is cancelled when that view is destroyed.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.blankj.utilcode.util.ClipboardUtils;
import com.teltezo.aircraft.im.chat.viewholder.ExpressionAttach;
import com.netease.yunxin.kit.corekit.model.PluginAction;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.ui.features.chat.ChatViewModel;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ChatMessageActionListener implements PluginAction.OnClickListener {
    public final byte action;
    public final ChatMessageBean bean;

    public ChatMessageActionListener(ChatMessageBean bean, byte action) {
        this.action = action;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view, Object obj) {
        byte action = this.action;
        ChatMessageBean bean = this.bean;
        switch (action) {
            case 0: {
                ChatActionService service = UserRepository.peekFirstQueued();
                // The queued service is cast to AbstractChatFragment, so any other implementation
                // would throw ClassCastException.
                if (service != null) {
                    ((AbstractChatFragment) service).clearVoiceToText(bean);
                }
                return;
            }
            case 1: {
                UserEntity.Album requireInfo = ExpressionAttach.Companion.of(bean).getRequireInfo();
                // When the album carries the self tag, only a dialog is shown and nothing is
                // added.
                if (requireInfo.getSelfTag()) {
                    Context context = ActivityTracker.currentContext();
                    DialogUtils.showDialog(context,
                            "\u8be5\u8868\u60c5\u4e2d\u7684\u4eba\u50cf\u662f\u5bf9\u65b9\u672c\u4eba\uff0c\u6240\u4ee5\u53ea\u6709\u5bf9\u65b9\u53ef\u4ee5\u4f7f\u7528\u3002",
                            "\u65e0\u6cd5\u6dfb\u52a0\u8be5\u8868\u60c5", null, null, 0, 0, "\u597d\u7684",
                            context.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null,
                            null, 67108092);
                } else {
                    ChatActionService service = UserRepository.peekFirstQueued();
                    if (service != null) {
                        AbstractChatFragment fragment = (AbstractChatFragment) service;
                        // The view model's state holder goes to both the ErrorHandler and
                        // AddSelfEmojiAction, so both work with the same LiveData.
                        MutableLiveDataCompat networkError = fragment.getChatViewModel().state;
                        ChatViewModel model = fragment.getChatViewModel();
                        ViewModelErrorHandler errorAction = new ViewModelErrorHandler(model, (byte) 0);
                        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle());
                        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                        ErrorHandler errorHandler = new ErrorHandler(errorAction, networkError, (byte) 10);
                        // run on the main dispatcher, reporting failures through the error handler
                        CoroutineContext coroutineContext = ActivityTracker.plus(mainDispatcher, errorHandler);
                        AddSelfEmojiAction addAction = new AddSelfEmojiAction(networkError, fragment, requireInfo,
                                (byte) 0);
                        // The launched block only calls AddSelfEmojiAction.execute with the
                        // coroutine's continuation; the scope argument is not used.
                        BuildersKt.launch(scope, coroutineContext, CoroutineStart.DEFAULT, (scope2, continuation) -> addAction.execute(continuation));
                    }
                }
                return;
            }
            default: {
                // The copied text has three lines, for example "messageServerId:
                // 123\nserverExtension: null\nimage: null" for a message with no extension and no
                // file attachment.
                StringBuilder builder = new StringBuilder(Strings.concat("messageServerId: ",
                        bean.getMessage().getMessageServerId())).append('\n')
                        .append("serverExtension: " + bean.getMessage().getServerExtension()).append('\n');
                V2NIMMessageAttachment attachment = bean.getAttachment();
                V2NIMMessageFileAttachment fileAttachment;
                // Only file attachments provide a URL; any other attachment, or none, makes the
                // image line read "null".
                if (attachment instanceof V2NIMMessageFileAttachment) {
                    fileAttachment = (V2NIMMessageFileAttachment) attachment;
                } else {
                    fileAttachment = null;
                }
                ClipboardUtils.copyText(builder.append("image: " + (fileAttachment != null ? fileAttachment.getUrl() : null)).toString());
                // The toast uses the application context, so it does not depend on the clicked
                // view still being attached.
                ToastUtils2.showToast(ByteEncoder.getApp(), "\u590d\u5236\u6210\u529f");
                return;
            }
        }
    }
}
