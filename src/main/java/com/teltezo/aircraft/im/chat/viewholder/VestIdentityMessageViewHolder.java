/*
 * Chat holder for vest-identity messages. It inflates its own layout into the message container
 * and fills avatar and name from the sender's cached profile. A click on the card goes to the
 * first queued ChatActionService as a "vest-identity" action. addViewToMessageContainer must run
 * before either bindData, since binding is null until then and every use of it throws. A
 * PAYLOAD_REFRESH_USER payload re-reads the cached profile without a full rebind.
 */
package com.teltezo.aircraft.im.chat.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.im.databinding.ChatViewHolderVestIdentityBinding;

import java.util.List;
import java.util.Locale;

import unnamed.AbstractChatFragment;
import unnamed.ChatActionService;
import unnamed.ChatMessageUtils;
import unnamed.BaseMessageBinder;
import unnamed.DialogClickHandler;
import unnamed.UserRepository;
import unnamed.ImageLoader;
import unnamed.KotlinIntrinsics;
import unnamed.ViewClickUtils;
import kotlin.Unit;

public final class VestIdentityMessageViewHolder extends NormalChatBaseMessageViewHolder {
    /**
     * Set only by addViewToMessageContainer; each null check below ends in an exception naming
     * this field.
     */
    private ChatViewHolderVestIdentityBinding binding;
    private final int viewType;

    public VestIdentityMessageViewHolder(ChatBaseMessageViewHolderBinding chatBaseMessageViewHolderBinding, int i) {
        super(chatBaseMessageViewHolderBinding, i);
        this.viewType = i;
    }

    /**
     * Sends the click to the first queued action service, which must be an AbstractChatFragment or
     * the cast throws ClassCastException. With no service queued the click does nothing, and only
     * the first message is passed on.
     */
    private static final Unit handleVestClick(ChatMessageBean tChatMessageBean1, ChatMessageBean tChatMessageBean2, View view) {
        view.getClass();
        UserRepository iMManager = UserRepository.INSTANCE;
        ChatActionService chatActionServicePeekFirstQueued = UserRepository.peekFirstQueued();
        if (chatActionServicePeekFirstQueued != null) {
            Context context = view.getContext();
            context.getClass();
            ((AbstractChatFragment) chatActionServicePeekFirstQueued).onActionClick(context, "vest-identity", tChatMessageBean1);
        }
        return Unit.INSTANCE;
    }

    /**
     * Public entry that forwards to handleVestClick unchanged.
     */
    public static Unit onVestClick(ChatMessageBean tChatMessageBean1, ChatMessageBean tChatMessageBean2, View view) {
        return handleVestClick(tChatMessageBean1, tChatMessageBean2, view);
    }


    @Override
    public void addViewToMessageContainer() {
        // Inflated with attachToParent true, so the layout is added to the container here.
        ChatViewHolderVestIdentityBinding viewInflate = ChatViewHolderVestIdentityBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
        viewInflate.getClass();
        this.binding = viewInflate;

    }

    @Override
    public void bindData(ChatMessageBean t, int i, List<?> list) {
        // getClass() rejects a null payload list with NullPointerException before any binding.
        list.getClass();
        super.bindData(t, i, list);
        ChatBaseMessageViewHolderBinding b = this.baseViewBinding;
        b.getClass();
        BaseMessageBinder.bindBaseMessage(b, t);

        // Base binding has already run with t, so only the payload handling below is skipped for a
        // null message.
        if (t == null) {
            return;
        }
        // Each PAYLOAD_REFRESH_USER entry reloads avatar and name; other payload entries are
        // ignored, and a duplicated entry reloads twice.
        for (Object obj : list) {
            if (KotlinIntrinsics.areEqual(obj, "PAYLOAD_REFRESH_USER")) {
                UserRepository iMManager = UserRepository.INSTANCE;
                String senderId = t.getSenderId();
                senderId.getClass();

                // Uses the same cache lookup as the full bindData, so a refresh shows whatever
                // profile is cached at this moment.
                UserEntity userEntity = UserRepository.getCachedUser(senderId);
                ChatViewHolderVestIdentityBinding chatViewHolderVestIdentityBinding = this.binding;
                if (chatViewHolderVestIdentityBinding != null) {
                    ShapeableImageView ivAvatar = chatViewHolderVestIdentityBinding.ivAvatar;
                    ivAvatar.getClass();

                    ImageLoader.load(ivAvatar, UserEntityHelper.getAvatarUrl(userEntity));
                    ChatViewHolderVestIdentityBinding chatViewHolderVestIdentityBinding2 = this.binding;
                    if (chatViewHolderVestIdentityBinding2 != null) {
                        chatViewHolderVestIdentityBinding2.tvName.setText(userEntity.getUsername());
                    } else {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    // Reached only if the layout was never inflated; throw null makes the branch
                    // end in an exception either way.
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                }
            }
        }
    }

    @Override
    public void onMessageBackgroundConfig(ChatMessageBean chatMessageBean) {
        // Does not call super, so the kit's bubble background is replaced by a transparent one.
        baseViewBinding.contentWithTopLayer.setBackgroundResource(android.R.color.transparent);
    }

    @Override
    public void setTime(ChatMessageBean chatMessageBean, ChatMessageBean t0) {
        chatMessageBean.getClass();
        super.setTime(chatMessageBean, t0);
        // Any non-positive time counts as unset: both 0 and -5 fall back to
        // System.currentTimeMillis().
        Long createTime = chatMessageBean.getMessage().getCreateTime();
        if (createTime.longValue() <= 0) {
            createTime = null;
        }
        long jLongValue = createTime != null ? createTime.longValue() : System.currentTimeMillis();
        TextView textView = baseViewBinding.tvTime;
        Locale locale = Locale.getDefault();
        locale.getClass();

        textView.setText(ChatMessageUtils.formatMessageTime(jLongValue, locale));
    }

    @Override
    public void bindData(ChatMessageBean tChatMessageBean1, ChatMessageBean tChatMessageBean2) {
        tChatMessageBean1.getClass();
        super.bindData(tChatMessageBean1, tChatMessageBean2);
        ChatBaseMessageViewHolderBinding b = this.baseViewBinding;
        b.getClass();
        BaseMessageBinder.bindBaseMessage(b, tChatMessageBean1);

        // After the shared base binding, avatar and name come from the sender's cached profile and
        // the card root gets its click handler.
        UserRepository iMManager = UserRepository.INSTANCE;
        String senderId = tChatMessageBean1.getSenderId();
        senderId.getClass();

        UserEntity userEntity = UserRepository.getCachedUser(senderId);
        ChatViewHolderVestIdentityBinding chatViewHolderVestIdentityBinding = this.binding;
        if (chatViewHolderVestIdentityBinding != null) {
            ShapeableImageView ivAvatar = chatViewHolderVestIdentityBinding.ivAvatar;
            ivAvatar.getClass();

            ImageLoader.load(ivAvatar, UserEntityHelper.getAvatarUrl(userEntity));
            ChatViewHolderVestIdentityBinding chatViewHolderVestIdentityBinding2 = this.binding;
            if (chatViewHolderVestIdentityBinding2 != null) {
                chatViewHolderVestIdentityBinding2.tvName.setText(userEntity.getUsername());
                ChatViewHolderVestIdentityBinding chatViewHolderVestIdentityBinding3 = this.binding;
                if (chatViewHolderVestIdentityBinding3 != null) {
                    LinearLayout root = chatViewHolderVestIdentityBinding3.getRoot();
                    root.getClass();
                    // setThrottledClick gets a 300 ms interval; the DialogClickHandler holds both
                    // messages and the byte 14 as passed.
                    ViewClickUtils.setThrottledClick(root, 300L, new DialogClickHandler(tChatMessageBean1, tChatMessageBean2, (byte) 14));
                    return;
                } else {
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                }
            } else {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            }
        } else {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
    }
}
