/*
 * Video message holder that finds its thumbnail binding and burn mask after the kit builds the
 * layout. On each full bind it reads the message's server extension JSON to show or hide the burn
 * mask and style the photo flag. The burn state shown depends on who sent the message: for the
 * user's own messages it comes from ownFired, for received ones from fired.
 * addViewToMessageContainer must run before the two-message bindData, or burnMaskView is null and
 * binding throws.
 */
package com.teltezo.aircraft.im.chat.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatVideoMessageViewHolder;
import com.teltezo.aircraft.common.views.image.BurnMaskView;
import com.teltezo.aircraft.common.views.text.PhotoFlagView;
import com.teltezo.aircraft.im.R;
import com.teltezo.aircraft.im.databinding.NormalChatMessageThumbnailViewHolderBinding;
import com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.ChatMessageUtils;
import unnamed.BaseMessageBinder;
import unnamed.JsonHelper;
import unnamed.KotlinIntrinsics;

public final class VideoMessageViewHolder extends ChatVideoMessageViewHolder {
    /**
     * Looked up once in addViewToMessageContainer and reused by every full bind.
     */
    private BurnMaskView burnMaskView;
    private NormalChatMessageThumbnailViewHolderBinding thumbBinding;
    private final int viewType;

    public VideoMessageViewHolder(ChatBaseMessageViewHolderBinding chatBaseMessageViewHolderBinding, int i) {
        super(chatBaseMessageViewHolderBinding, i);
        this.viewType = i;
    }

    @Override
    public void addViewToMessageContainer() {
        // super runs first so the container holds its children before the last one is bound as the
        // thumbnail layout.
        super.addViewToMessageContainer();
        ViewGroup messageContainer = getMessageContainer();
        messageContainer.getClass();
        // Take the last child view of the message container
        Iterator<View> childrenWithIndexes = ViewGroupKt.iterator(messageContainer);
        Object obj = null;
        if (childrenWithIndexes.hasNext()) {
            obj = childrenWithIndexes.next();
            while (childrenWithIndexes.hasNext()) {
                obj = childrenWithIndexes.next();
            }
        }
        View view = (View) obj;
        if (view != null) {
            NormalChatMessageThumbnailViewHolderBinding binding = NormalChatMessageThumbnailViewHolderBinding.bind(view);
            binding.getClass();
            this.thumbBinding = binding;
            // Looked up from the whole container; if R.id.burn_mask is absent, getClass() throws
            // NullPointerException.
            View viewFindViewById = baseViewBinding.messageContainer.findViewById(R.id.burn_mask);
            viewFindViewById.getClass();

            this.burnMaskView = (BurnMaskView) viewFindViewById;
        }
    }

    @Override
    public void bindData(ChatMessageBean tChatMessageBean1, ChatMessageBean tChatMessageBean2) {
        tChatMessageBean1.getClass();
        super.bindData(tChatMessageBean1, tChatMessageBean2);
        ChatBaseMessageViewHolderBinding b = this.baseViewBinding;
        b.getClass();

        BaseMessageBinder.bindBaseMessage(b, tChatMessageBean1);
        String serverExtension = tChatMessageBean1.getMessage().getServerExtension();
        // A missing extension becomes an empty string so parsing still runs.
        if (serverExtension == null) {
            serverExtension = "";
        }
        Object obj = null;
        try {
            ExtensionTypeToken extensionType = new ExtensionTypeToken();

            // Parsed with ExtensionTypeToken's type; any Throwable is swallowed and leaves obj
            // null, which is handled like a non-burn message.
            obj = JsonHelper.getInstance().fromJson(serverExtension, extensionType.getType());
        } catch (Throwable unused) {
        }
        ChatImageVideoServerExtension extension = (ChatImageVideoServerExtension) obj;
        // A null or non-burn extension hides the mask; only burn messages reach bindBurnState.
        if (extension == null || !extension.getBurn()) {
            BurnMaskView burnMaskView = this.burnMaskView;
            if (burnMaskView != null) {
                burnMaskView.hide();
                
            } else {
                KotlinIntrinsics.throwUninitialized("burnMaskView");
                throw null;
            }
        } else {
            BurnMaskView burnMaskView2 = this.burnMaskView;
            if (burnMaskView2 != null) {
                // Example: an own message with ownFired true and fired false shows as fired, while
                // the same extension on a received message shows as not fired.
                boolean fired = tChatMessageBean1.getMessage().isSelf() ? extension.getOwnFired() : extension.getFired();

                String url = extension.getUrl();
                // A null url is passed on as an empty string.
                if (url == null) {
                    url = "";
                }
                // Only the fired flag and url vary per message; every other argument, including
                // 1936, is constant.
                BurnMaskView.bindBurnState(burnMaskView2, true, fired, true, url, false, false, null, false, 1936);
            } else {
                KotlinIntrinsics.throwUninitialized("burnMaskView");
                throw null;
            }
        }
        View viewFindViewById = baseViewBinding.messageContainer.findViewById(R.id.iv_photo_flag);
        viewFindViewById.getClass();

        ((PhotoFlagView) viewFindViewById).applyStyle(com.teltezo.aircraft.common.R.drawable.shape_photo_flag_bottom_start_corner, false, extension != null ? extension.isLive() : false);
    }

    @Override
    public void onMessageBackgroundConfig(ChatMessageBean chatMessageBean) {
        super.onMessageBackgroundConfig(chatMessageBean);
        // Runs after super so color 0, fully transparent ARGB, replaces the kit's background.
        baseViewBinding.contentWithTopLayer.setBackgroundColor(0);
    }

    @Override
    public void setTime(ChatMessageBean tChatMessageBean1, ChatMessageBean tChatMessageBean2) {
        tChatMessageBean1.getClass();
        super.setTime(tChatMessageBean1, tChatMessageBean2);
        long e = tChatMessageBean1.getCreateTime();
        // Only a zero create time falls back to the current time; negative values are kept as they
        // are.
        if (e == 0) {
            e = System.currentTimeMillis();
        }
        final TextView textView = baseViewBinding.tvTime;
        Locale locale = Locale.getDefault();
        locale.getClass();

        textView.setText(ChatMessageUtils.formatMessageTime(e, locale));
    }

    @Override
    public void bindData(ChatMessageBean t, int i, List<?> list) {
        // This payload variant skips the extension parse, so the burn mask and flag keep the state
        // from the last full bind.
        list.getClass();
        super.bindData(t, i, list);
        ChatBaseMessageViewHolderBinding b = this.baseViewBinding;
        b.getClass();
        BaseMessageBinder.bindBaseMessage(b, t);
    }
}
