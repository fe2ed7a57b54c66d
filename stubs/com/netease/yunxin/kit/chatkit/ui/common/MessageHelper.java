// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): message helpers of the chat pages (emoji spans, paths, local tips).
package com.netease.yunxin.kit.chatkit.ui.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.chatkit.emoji.ChatEmojiManager;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MessageHelper {
    private static final Pattern EMOJI_KEY = Pattern.compile("\\[[^\\[\\]]{1,8}\\]");
    private static final String BLACK_TIP = "消息已发出，但被对方拒收了";

    private MessageHelper() {
    }

    // Emoji keys become images of scale times 40sp, with the given ImageSpan alignment
    public static CharSequence replaceEmoticons(Context context, String text, float scale, int align) {
        SpannableString result = new SpannableString(text == null ? "" : text);
        Matcher matcher = EMOJI_KEY.matcher(result);
        int size = (int) (context.getResources().getDisplayMetrics().scaledDensity * 40 * scale);
        while (matcher.find()) {
            Drawable drawable = ChatEmojiManager.getDrawable(matcher.group());
            if (drawable != null) {
                drawable.setBounds(0, 0, size, size);
                result.setSpan(new ImageSpan(drawable, align), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return result;
    }

    // Replaces the emoji keys inside [start, start + count); returns true when any was replaced
    public static boolean replaceEmoticons(Context context, Spannable text, int start, int count) {
        if (text == null || count <= 0) {
            return false;
        }
        int end = Math.min(text.length(), start + count);
        Matcher matcher = EMOJI_KEY.matcher(text);
        int size = (int) (context.getResources().getDisplayMetrics().scaledDensity * 18);
        boolean replaced = false;
        while (matcher.find()) {
            if (matcher.start() < start || matcher.end() > end) {
                continue;
            }
            Drawable drawable = ChatEmojiManager.getDrawable(matcher.group());
            if (drawable != null) {
                drawable.setBounds(0, 0, size, size);
                text.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                replaced = true;
            }
        }
        return replaced;
    }

    public static boolean isReceivedMessage(ChatMessageBean message) {
        return !message.getMessage().isSelf();
    }

    // Local file of an attachment, or null when it has none
    public static String getMessageAttachPath(V2NIMMessage message) {
        V2NIMMessageAttachment attachment = message == null ? null : message.getAttachment();
        return attachment instanceof V2NIMMessageFileAttachment ? ((V2NIMMessageFileAttachment) attachment).getPath() : null;
    }

    // Puts a local tip into the chat saying the peer refused the message
    public static void saveLocalBlackTipMessage(String target, String account) {
        String conversationId = V2NIMConversationIdUtil.conversationType(target) == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN
                ? V2NIMConversationIdUtil.p2pConversationId(target) : target;
        V2NIMMessage tip = V2NIMMessageCreator.createTipsMessage(BLACK_TIP);
        NIMClient.getService(V2NIMMessageService.class).insertMessageToLocal(tip, conversationId, account,
                System.currentTimeMillis(), m -> { }, e -> { });
    }

    // Older message first
    public static int b(IMMessageInfo a, IMMessageInfo b) {
        return Long.compare(a.getMessage().getCreateTime(), b.getMessage().getCreateTime());
    }
}
