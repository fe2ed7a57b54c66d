/*
 * Renders a call record message in the chat list on top of ChatCallMessageViewHolder. After the
 * parent adds its views to the message container, this holder binds the container's last child as
 * its call view binding. bindData then applies the shared base-message binding and writes a status
 * text into that view. A completed call shows this account's own duration. Cancelled, rejected and
 * timed-out calls show a text that differs for sent and received messages.
 * addViewToMessageContainer must run before bindData reaches a status it displays, or bindData
 * fails on the uninitialised binding.
 */
package com.teltezo.aircraft.im.chat.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewGroupKt;

import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils;
import com.netease.yunxin.kit.chatkit.ui.custom.NERTCCallAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatCallMessageViewHolder;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.teltezo.aircraft.im.R;
import com.teltezo.aircraft.im.databinding.NormalChatMessageCallViewHolderBinding;

import java.util.Iterator;
import java.util.List;

import unnamed.MultiTypeHandler;
import unnamed.BaseMessageBinder;
import unnamed.KotlinIntrinsics;

public final class CallMessageViewHolder extends ChatCallMessageViewHolder {
    /**
     * Set only in addViewToMessageContainer; while it is still null, bindData raises an
     * uninitialised-property error instead of writing text.
     */
    @Nullable
    private NormalChatMessageCallViewHolderBinding callViewBinding;
    private final int viewType;

    @Override
    public boolean needMessageClickAndExtra() {
        return true;
    }

    /**
     * Sets the content layer's background to transparent, so no background resource is drawn
     * behind the call content.
     */
    @Override
    public void onMessageBackgroundConfig(@NonNull ChatMessageBean messageData) {
        this.baseViewBinding.contentWithTopLayer.setBackgroundResource(android.R.color.transparent);
    }

    @Override
    public void addViewToMessageContainer() {
        super.addViewToMessageContainer();
        // The last child of the container is taken as the call layout; an empty container reaches
        // the throwNoSuchElement helper instead of binding anything.
        ViewGroup messageContainer = this.getMessageContainer();
        messageContainer.getClass();
        Iterator iterator = ViewGroupKt.iterator(messageContainer);
        if (iterator.hasNext()) {
            // 取容器中的最后一个子 View
            Object lastChild = iterator.next();
            while (iterator.hasNext()) {
                lastChild = iterator.next();
            }

            NormalChatMessageCallViewHolderBinding binding = NormalChatMessageCallViewHolderBinding.bind((View) lastChild);
            binding.getClass();
            this.callViewBinding = binding;
            return;
        }
        MultiTypeHandler.throwNoSuchElement("Sequence is empty.");
    }

    @Override
    public void bindData(@NonNull ChatMessageBean messageData, @Nullable ChatMessageBean lastMessageData) {
        super.bindData(messageData, lastMessageData);
        ChatBaseMessageViewHolderBinding baseBinding = this.baseViewBinding;
        baseBinding.getClass();
        // Reapplies the shared base-message binding after the parent's own binding.
        BaseMessageBinder.bindBaseMessage(baseBinding, messageData);
        NERTCCallAttachment attachment = this.attachment;
        // Without a parsed attachment the method returns early, so a reused holder keeps whatever
        // call text it showed before.
        if (attachment == null) {
            return;
        }
        // Status 1 shows the duration recorded for this account. Example: if durationList holds
        // the other party's entry and then one for IMKitClient.account() with duration 65, the
        // loop stops at the second entry and the text becomes call_tip_completed filled with
        // ChatUtils.formatCallTime(65).
        if (attachment.callStatus == 1) {
            List<NERTCCallAttachment.Duration> durations = attachment.durationList;
            durations.getClass();
            Iterator<NERTCCallAttachment.Duration> iterator = durations.iterator();
            NERTCCallAttachment.Duration ownDuration;
            // Linear search for the first entry whose accid equals the logged-in account; if none
            // matches, ownDuration ends as null and the text is left unchanged.
            do {
                if (!iterator.hasNext()) {
                    ownDuration = null;
                    break;
                }

                ownDuration = iterator.next();
            } while (!KotlinIntrinsics.areEqual(ownDuration.accid, IMKitClient.account()));

            if (ownDuration != null) {
                int duration = ownDuration.duration;
                NormalChatMessageCallViewHolderBinding callBinding = this.callViewBinding;
                if (callBinding == null) {
                    KotlinIntrinsics.throwUninitialized("callViewBinding");
                    throw null;
                }

                TextView callText = callBinding.chatMessageCallText;
                View root = callBinding.getRoot();
                callText.setText(root.getContext().getString(R.string.call_tip_completed, ChatUtils.formatCallTime(duration)));
            }
            return;
        }

        // Statuses 2, 3 and 4 pick the outgoing variant when isSelf is true and the incoming one
        // otherwise; any other status leaves tipRes null and the text unchanged.
        Integer tipRes = null;
        switch (attachment.callStatus) {
            case 2:
                tipRes = messageData.getMessage().isSelf() ? R.string.call_tip_canceled_out : R.string.call_tip_canceled_in;
                break;
            case 3:
                tipRes = messageData.getMessage().isSelf() ? R.string.call_tip_rejected_out : R.string.call_tip_rejected_in;
                break;
            case 4:
                tipRes = messageData.getMessage().isSelf() ? R.string.call_tip_timeout_out : R.string.call_tip_timeout_in;
                break;
        }
        if (tipRes != null) {
            NormalChatMessageCallViewHolderBinding callBinding = this.callViewBinding;
            if (callBinding == null) {
                KotlinIntrinsics.throwUninitialized("callViewBinding");
                throw null;
            } else {
                TextView callText = callBinding.chatMessageCallText;
                callText.getClass();
                callText.setText(tipRes);
            }
        }
    }

    @Override
    public void bindData(@NonNull ChatMessageBean messageData, int position, @NonNull List<?> payloads) {
        // This payload overload refreshes only the base binding and does not rewrite the call
        // text.
        payloads.getClass();
        super.bindData(messageData, position, payloads);
        ChatBaseMessageViewHolderBinding baseBinding = this.baseViewBinding;
        baseBinding.getClass();
        BaseMessageBinder.bindBaseMessage(baseBinding, messageData);
    }

    public CallMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
        this.viewType = viewType;
    }
}
