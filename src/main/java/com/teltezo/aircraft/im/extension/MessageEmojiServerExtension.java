package com.teltezo.aircraft.im.extension;

import com.google.gson.annotations.SerializedName;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 消息表情回复扩展
 */
public class MessageEmojiServerExtension {
    /***
     * 消息表情回复列表
     */
    @SerializedName("emojiReplies")
    private final List<EmojiReply> emojiReplies;

    // Default parameter constructor: bit 1 of the mask means the list falls back to null
    public MessageEmojiServerExtension(List list, int i, DefaultConstructorMarker defaultsMarker) {
        this((i & 1) != 0 ? null : list);
    }

    public List<EmojiReply> getEmojiReplies() {
        return this.emojiReplies;
    }

    public MessageEmojiServerExtension(List<EmojiReply> list) {
        this.emojiReplies = list;
    }

    public MessageEmojiServerExtension() {
        // Mask 1 has bit 1 set, so this constructor always yields a null reply list; the null list
        // and marker arguments are ignored.
        this(null, 1, null);
    }
}
