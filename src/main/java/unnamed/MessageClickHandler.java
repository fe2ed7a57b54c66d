/*
 * Handles taps, long presses and avatar taps on chat message items for one AbstractChatFragment,
 * reading and writing that fragment's state through the owner field. A tap on an image or video
 * gathers every image and video message in the fragment's current list into MediaUrl entries and
 * opens a viewer at the tapped one. A call tap starts a quick call, an audio tap rewrites the
 * message's local extension, and view type 100005 opens that single item. A long press replaces
 * the fragment's popMenu with a new ChatPopMenu and, for forwardable peer messages, moves its
 * PopupWindow, which it finds by reflection. Avatar taps open a profile unless the fragment or its
 * view model hides it.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;


import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.yunxin.kit.chatkit.ui.ChatMessageType;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatPopMenuLayoutBinding;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.ChatPopMenu;
import com.netease.yunxin.kit.common.utils.SizeUtils;
import com.teltezo.aircraft.common.data.entity.MediaUrl;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.VestChatIdentity;
import com.teltezo.aircraft.common.http.response.VestChatResponse;
import com.teltezo.aircraft.im.chat.viewholder.ExpressionAttach;
import com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension;
import com.teltezo.aircraft.im.extension.LocalMessageExtension;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MessageClickHandler implements IMessageItemClickListener {
    /**
     * Fragment that supplies the message list, view model, conversation id and quick call action,
     * and whose popMenu field this handler overwrites on each long press.
     */
    public final AbstractChatFragment owner;

    public MessageClickHandler(AbstractChatFragment owner) {
        this.owner = owner;
    }

    /**
     * Returns true when the tap was handled here: call, image, video and view type 100005. Audio
     * messages start a local-extension update and then reach the 100005 check like any other type,
     * so the result for them comes from that check.
     */
    @Override
    public final boolean onMessageClick(View v, int i, ChatMessageBean chatMessageBean) {
        // Throws NullPointerException on a null bean before any branch runs.
        chatMessageBean.getClass();
        if (chatMessageBean.getViewType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CALL.getValue()) {
            this.owner.startQuickCall();
            return true;
        } else if (chatMessageBean.getViewType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO.getValue() ||
                   chatMessageBean.getViewType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE.getValue()) {
            
            // The viewer can only page through media that is in this list right now.
            List<ChatMessageBean> messageList = this.owner.getChatView().getMessageList();
            messageList.getClass();
            
            // 过滤出媒体消息（图片和视频）
            List<ChatMessageBean> mediaMessages = new ArrayList<>();
            // Keeps image and video messages in list order. That order is the viewer's page order,
            // and the index found below refers to it.
            for (Object obj : messageList) {
                ChatMessageBean msg = (ChatMessageBean) obj;
                if (msg.getViewType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO.getValue() ||
                    msg.getViewType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE.getValue()) {
                    mediaMessages.add(msg);
                }
            }
            
            int startIndex = 0;
            List<MediaUrl> mediaUrlList = new ArrayList<>(mediaMessages.size());
            
            // 查找被点击消息在媒体列表中的位置
            int index;
            // The first message with the same server id wins, so tapping the third media message
            // gives startIndex 2. If none matches, startIndex stays 0 and the viewer opens at the
            // first item.
            Iterator iterator = mediaMessages.iterator();
            for (index = 0; iterator.hasNext(); index++) {
                Object next = iterator.next();
                ChatMessageBean candidate = (ChatMessageBean) next;
                if (KotlinIntrinsics.areEqual(candidate.getMessage().getMessageServerId(),
                        chatMessageBean.getMessage().getMessageServerId())) {
                    startIndex = index;
                    break;
                }
            }
            
            // 构建媒体URL列表
            for (ChatMessageBean mediaMessage : mediaMessages) {
                // A missing server extension becomes the empty string. If parsing throws, the
                // exception is dropped, parsed stays null, and the message is handled as having no
                // extension data.
                String serverExtension = mediaMessage.getMessage().getServerExtension();
                if (serverExtension == null) {
                    serverExtension = "";
                }
                Object parsed = null;
                try {
                    parsed = JsonHelper.getInstance().fromJson(serverExtension, ChatImageVideoServerExtension.class);
                } catch (Throwable ignored) {}
                ChatImageVideoServerExtension imageVideoExt = (ChatImageVideoServerExtension) parsed;
                
                // Blank whenever the extension or its sensitive URL is missing.
                String sensitiveUrl = imageVideoExt != null ? imageVideoExt.getSensitiveUrl() : null;
                if (sensitiveUrl == null) {
                    sensitiveUrl = "";
                }
                
                // True only for an image message with no sensitive URL whose extension carries a
                // non-blank video value. Such entries get media type "s" below, and whenever this
                // flag is true imageVideoExt is non-null.
                boolean isBlankUrlWithVideo = StringUtils4.isBlank(sensitiveUrl) &&
                        mediaMessage.getViewType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE.getValue() &&
                        imageVideoExt != null &&
                        imageVideoExt.getVideo() != null &&
                        !StringUtils4.isBlank(imageVideoExt.getVideo());
                
                // Burn messages carry fired state, a user id, conversation and message ids, and
                // the view model's vestTeam flag into the entry.
                if (imageVideoExt != null && imageVideoExt.getBurn()) {
                    boolean isVideo = mediaMessage.getViewType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO.getValue();
                    // Without a sensitive URL, the extension's mediaUrl and url fill the first two
                    // MediaUrl slots. With one, the sensitive URL fills both.
                    String mediaUrl = StringUtils4.isBlank(sensitiveUrl) ? imageVideoExt.getMediaUrl() : sensitiveUrl;
                    boolean isBlank = StringUtils4.isBlank(sensitiveUrl);
                    
                    // "s" is the image-with-video case; otherwise "v" is used for video and "p"
                    // for image.
                    String mediaType = isBlankUrlWithVideo ? "s" : (isVideo ? "v" : "p");
                    String realUrl = StringUtils4.isBlank(sensitiveUrl) ? imageVideoExt.getUrl() : sensitiveUrl;
                    String realUrlFinal = realUrl == null ? "" : realUrl;
                    
                    // Own messages read ownFired and ownFiredId; received messages read fired and
                    // firedId from the same extension.
                    boolean fired = mediaMessage.getMessage().isSelf() ? imageVideoExt.getOwnFired() : imageVideoExt.getFired();
                    long firedId = mediaMessage.getMessage().isSelf() ? imageVideoExt.getOwnFiredId() : imageVideoExt.getFiredId();
                    String conversationId = this.owner.mConversationId;
                    String senderId = mediaMessage.getSenderId();
                    String serverId = mediaMessage.getMessage().getMessageServerId();
                    if (serverId == null) {
                        serverId = "";
                    }
                    boolean needWatermark = this.owner.getChatViewModel().getVestTeam();
                    boolean isLive = imageVideoExt.isLive();
                    // Own messages use the session user's id; received ones use the peer entity id
                    // from the view model. Unboxing throws if that id is null.
                    long userId = mediaMessage.getMessage().isSelf() ? 
                            UserSession.getUserId() : 
                            this.owner.getChatViewModel().getUserEntity().getId().longValue();
                    
                    MediaUrl item = new MediaUrl(
                            mediaUrl,
                            realUrlFinal,
                            mediaType,
                            0L,
                            0,
                            false,
                            0,
                            false,
                            0,
                            null,
                            null,
                            isBlank,
                            fired,
                            firedId,
                            isLive,
                            false,
                            userId,
                            conversationId,
                            serverId,
                            senderId,
                            needWatermark,
                            139256
                    );
                    mediaUrlList.add(item);
                } else {
                    String mediaDataWithVideoFlag;
                    // Non-burn entries pick the first URL as follows. The image-with-video case
                    // uses the extension's mediaUrl. Otherwise the sensitive URL is used when set.
                    // When it is blank, the local attachment path is used if that file exists,
                    // then the file attachment's remote URL, then "".
                    if (isBlankUrlWithVideo) {
                        mediaDataWithVideoFlag = imageVideoExt.getMediaUrl();
                    } else if (StringUtils4.isBlank(sensitiveUrl)) {
                        String attachPath = MessageHelper.getMessageAttachPath(mediaMessage.getMessage());
                        if (attachPath == null) {
                            attachPath = "";
                        }
                        String localFile = Helpers.fileExists(attachPath) ? attachPath : null;
                        String localFileFinal = localFile == null ? "" : localFile;
                        
                        if (StringUtils4.isBlank(localFileFinal)) {
                            V2NIMMessageAttachment attachment = mediaMessage.getMessage().getAttachment();
                            V2NIMMessageFileAttachment fileAttachment = null;
                            if (attachment instanceof V2NIMMessageFileAttachment) {
                                fileAttachment = (V2NIMMessageFileAttachment) attachment;
                            }
                            String media = fileAttachment != null ? fileAttachment.getUrl() : null;
                            mediaDataWithVideoFlag = media == null ? "" : media;
                        } else {
                            mediaDataWithVideoFlag = localFileFinal;
                        }
                    } else {
                        mediaDataWithVideoFlag = sensitiveUrl;
                    }
                    
                    String mediaType = isBlankUrlWithVideo ? "s" :
                            (mediaMessage.getViewType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO.getValue() ? "v" : "p");
                    // Only the image-with-video case fills the second slot, with the extension's
                    // url; every other non-burn entry gets "".
                    String sensitiveUrlFinal = isBlankUrlWithVideo ? imageVideoExt.getUrl() : "";
                    String sensitiveUrlFinal2 = sensitiveUrlFinal == null ? "" : sensitiveUrlFinal;
                    // The extension may be null on this path, so live defaults to false.
                    boolean isLive = imageVideoExt != null && imageVideoExt.isLive();
                    
                    // Non-burn entries leave fired state, user id, conversation and message ids at
                    // 0, false or null.
                    MediaUrl item = new MediaUrl(
                            mediaDataWithVideoFlag,
                            sensitiveUrlFinal2,
                            mediaType,
                            0L,
                            0,
                            false,
                            0,
                            false,
                            0,
                            null,
                            null,
                            false,
                            false,
                            0L,
                            isLive,
                            false,
                            0L,
                            null,
                            null,
                            null,
                            false,
                            8323064
                    );
                    mediaUrlList.add(item);
                }
            }
            
            // The list has exactly one entry per media message, so startIndex points at the tapped
            // message's entry.
            ActivityNavigator.openImages(mediaUrlList, startIndex, null, null, 4, 44);
            return true;
        } else if (chatMessageBean.getViewType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO.getValue()) {
            // Parses the message's local extension, writes copy(true) of it back as JSON, and on
            // success hands the updated message to DispatchLambda together with the bean and
            // owner. Failures go to EmptyFailureCallback.INSTANCE.
            UserRepository userRepository = UserRepository.INSTANCE;
            V2NIMMessage message = chatMessageBean.getMessage();
            message.getClass();
            DispatchLambda listener = new DispatchLambda(chatMessageBean, this.owner, (byte) 9);
            V2NIMSuccessCallback<V2NIMMessage> successListener = listener::invoke;
            V2NIMFailureCallback errorListener = EmptyFailureCallback.INSTANCE;
            
            // 解析本地扩展
            LocalMessageExtension.Companion.getClass();
            LocalMessageExtension localExt = MessageExtensionParser.parseLocalExtension(message);
            localExt.getClass();
            LocalMessageExtension newExt = localExt.copy(true);
            
            // 更新消息本地扩展
            String extJson = JsonHelper.toJson(newExt, false);
            UserRepository.getMessageService().updateMessageLocalExtension(message, extJson, successListener, errorListener);
        }
        
        // Reached by every type not returned above, including audio after its update call. View
        // type 100005 builds one MediaUrl from the ExpressionAttach info and opens it alone at
        // index 0.
        if (chatMessageBean.getViewType() == 100005) {
            MediaUrl mediaUrlWithUrl = UserEntityHelper.toMediaUrl(
                    ExpressionAttach.Companion.of(chatMessageBean).getRequireInfo());
            ExpressionAttach.Companion.getClass();
            ActivityNavigator.openImages(CollectionsKt.listOf(MediaUrl.copy(
                    mediaUrlWithUrl, null, false, 0, 0L, false, 8388599)),
                    0, null, null, 5, 44);
            return true;
        }
        
        return false;
    }

    /**
     * Returns false for null arguments and for revoked or still-streaming AI messages; every other
     * path returns true. Call messages get no menu. All others become
     * ChatMenuState.selectedMessage and get a fresh ChatPopMenu.
     */
    @Override
    public final boolean onMessageLongClick(View view, int i, ChatMessageBean chatMessageBean) {
        if (chatMessageBean == null || view == null) {
            return false;
        }
        if (chatMessageBean.isRevoked() || chatMessageBean.AIMessageStreaming()) {
            return false;
        }

        if (chatMessageBean.getViewType() == ChatMessageType.CALL_MESSAGE_VIEW_TYPE) {
            return true;
        }

        ChatMenuState.selectedMessage = chatMessageBean;
        System.currentTimeMillis();
        // A menu still showing from an earlier long press is hidden before the field is
        // overwritten, so it is not left on screen.
        if (this.owner.popMenu != null && this.owner.popMenu.isShowing()) {
            this.owner.popMenu.hide();
        }
        int[] listLocation = new int[2];
        this.owner.popMenu = new ChatPopMenu();
        // listLocation[1] is the list's top edge on screen. Below, it bounds how high the menu may go.
        this.owner.chatView.getMessageListView().getLocationOnScreen(listLocation);
        this.owner.popMenu.show(this.owner.getContext(), view, chatMessageBean, listLocation[1]);
        // Own messages and non-forwardable ones keep the position show() chose. The repositioning
        // below runs only for forwardable peer messages.
        if (chatMessageBean.getMessage().isSelf()) {
            return true;
        }

        V2NIMMessage message = chatMessageBean.getMessage();
        message.getClass();
        if (!ChatMessageUtils.isForwardable(message)) {
            return true;
        }

        // The steps below are best effort. Any exception, including a reflection failure or a null
        // field value, is caught, and the menu stays where show() put it.
        try {
            // 通过反射取得菜单的 PopupWindow 和布局绑定，以便重新定位菜单
            Field[] declaredFields = ChatPopMenu.class.getDeclaredFields();
            declaredFields.getClass();
            int length = declaredFields.length;
            int bindingIndex = 0;
            int popupIndex = 0;
            Field field;
            // Finds the first declared field of type PopupWindow; if there is none, the menu is
            // left as shown.
            while (true) {
                if (popupIndex >= length) {
                    field = null;
                    break;
                }
                field = declaredFields[popupIndex];
                if (KotlinIntrinsics.areEqual(field.getType(), PopupWindow.class)) {
                    break;
                }
                popupIndex++;
            }

            if (field == null) {
                return true;
            }

            field.setAccessible(true);
            Object popupValue = field.get(this.owner.popMenu);
            popupValue.getClass();
            PopupWindow popupWindow = (PopupWindow) popupValue;
            int length2 = declaredFields.length;
            int extraGap = 0;
            field = null;
            // Same search for the first field of type ChatPopMenuLayoutBinding, whose recyclerView
            // holds the menu entries.
            while (true) {
                if (bindingIndex >= length2) {
                    break;
                }
                Field candidate = declaredFields[bindingIndex];
                if (KotlinIntrinsics.areEqual(candidate.getType(), ChatPopMenuLayoutBinding.class)) {
                    field = candidate;
                    break;
                }
                bindingIndex++;
            }

            if (field == null) {
                return true;
            }

            field.setAccessible(true);
            Object bindingValue = field.get(this.owner.popMenu);
            bindingValue.getClass();
            ChatPopMenuLayoutBinding binding = (ChatPopMenuLayoutBinding) bindingValue;
            ChatPopMenu popMenu = this.owner.popMenu;
            popMenu.getClass();
            
            boolean isReverse = chatMessageBean.getMessage().isSelf();
            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
            // The entry count sets the number of rows; with no adapter it is taken as 3.
            int itemCount = adapter == null ? 3 : adapter.getItemCount();
            // Added to the final y, so the menu moves up by 64dp.
            int yShift = DimenUtils.dpToPx(-64);
            
            // Repositions only if the menu is still showing after show().
            if (popMenu.isShowing()) {
                float cWidth = (float) view.getWidth();
                float cHeight = (float) view.getHeight();
                int[] viewLocation = new int[2];
                view.getLocationOnScreen(viewLocation);
                float cpl = 1;
                float cpi = 5;
                // Five entries fit in a row. For example, 7 entries give rows = ceil(7/5) = 2 and
                // columns = min(7, 5) = 5.
                int rows = (int) Math.ceil((cpl * itemCount) / cpi);
                int itemWidth = SizeUtils.dp2px(28.0f);
                int rowHeight = SizeUtils.dp2px(42.0f);
                int itemPadding = SizeUtils.dp2px(16.0f);
                int rowGap = SizeUtils.dp2px(16.0f);
                int columns = Math.min(itemCount, 5);
                int viewX = viewLocation[0];
                int viewY = viewLocation[1];
                // The menu top is placed above the item by its estimated height: (rows+1) gaps of
                // 16dp plus rows of 42dp, plus 8px. For 2 rows that is 3*16 + 2*42 = 132dp above
                // viewY.
                int menuY = (viewY - (((rows + 1) * rowGap) + (rowHeight * rows))) - 8;
                // If that top would be at or above the list's top edge, the menu goes just below
                // the item instead, at the item's bottom plus 8px.
                if (menuY <= listLocation[1]) {
                    menuY = (int) (cHeight + ((float) viewY));
                    extraGap = 8;
                }
                int y = menuY + extraGap;
                // The position parameter i is reused as the x coordinate; for peer messages it is
                // the item's left edge.
                if (!isReverse) {
                    i = viewX;
                } else {
                    i = (int) (((cWidth + ((float) viewX)) - (float) (itemPadding * columns * 2 + itemWidth * columns)));
                }
                // Width and height of -1 make PopupWindow.update keep the current size, so only x
                // and y change.
                popupWindow.update(i, y + yShift, -1, -1);
            }
        } catch (Exception e) {
        }

        return true;
    }

    /**
     * quickUnmask() is called first on every tap. If it returns true, or the chat is a vest-team
     * chat, nothing opens; otherwise the current user's own profile opens. Always returns true.
     */
    @Override
    public final boolean onSelfIconClick(View v, int i, ChatMessageBean chatMessageBean) {
        if (this.owner.quickUnmask() || this.owner.getChatViewModel().getVestTeam()) {
            return true;
        }
        ActivityNavigator.openUserProfile(6, null, UserSession.getUserId());
        return true;
    }

    /**
     * Opens the peer's profile only when the fragment does not hide it. In vest-team chats, the
     * response data must also have a peer identity with profile enabled. A peer id of 0 blocks it,
     * and a null id throws on unboxing. Always returns true.
     */
    @Override
    public final boolean onUserIconClick(View view, int i, ChatMessageBean chatMessageBean) {
        if (this.owner.isPeerProfileHidden()) {
            return true;
        }

        if (this.owner.getChatViewModel().getVestTeam()) {
            VestChatResponse vestChatResponse = (VestChatResponse) this.owner.getChatViewModel().getResponseLive().getValue();
            if (vestChatResponse == null) {
                return true;
            }
            VestChatIdentity peerIdentity = vestChatResponse.getPeerIdentity();
            if (peerIdentity == null || !peerIdentity.getProfileEnabled()) {
                return true;
            }
        }

        if (this.owner.getChatViewModel().getUserEntity().getId().longValue() == 0) {
            return true;
        }

        ActivityNavigator.openUserProfile(6, null, this.owner.getChatViewModel().getUserEntity().getId());
        return true;
    }
}
