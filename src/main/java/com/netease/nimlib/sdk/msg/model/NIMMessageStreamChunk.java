/*
 * Immutable value for one piece of a streamed message, with the same shape as the AI variant:
 * chunk text, message timestamp, chunk timestamp, type code and sequence index, set once and read
 * through getters.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/**
 * 消息流式输出数据块
 */
public class NIMMessageStreamChunk implements Serializable {

    private String content;
    private long messageTime;
    private long chunkTime;
    private int index;
    /**
     * Only instances from the private no-argument constructor keep this zero, because the public
     * constructor assigns type.
     */
    private int type = 0;

    private NIMMessageStreamChunk() {

    }

    /**
     * Arguments go content, messageTime, chunkTime, type, index; both timestamps are longs, so
     * swapping them would compile without error.
     */
    public NIMMessageStreamChunk(String content, long messageTime, long chunkTime, int type, int index) {
        this.content = content;
        this.messageTime = messageTime;
        this.chunkTime = chunkTime;
        this.type = type;
        this.index = index;
    }

    /**
     * 获取AI本次输出时间戳
     *
     * @return 输出时间戳
     */
    public long getChunkTime() {
        return chunkTime;
    }

    /**
     * 获取AI本次输出内容
     *
     * @return 输出内容
     */
    public String getContent() {
        return content;
    }

    /**
     * 获取AI本次输出序号
     *
     * @return 输出序号
     */
    public int getIndex() {
        return index;
    }

    /**
     * 获取消息时间戳
     *
     * @return 消息时间戳
     */
    public long getMessageTime() {
        return messageTime;
    }

    /**
     * 获取本次输出类型
     *
     * @return 输出类型
     */
    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "NIMMessageStreamChunk{" +
                "content='" + content + '\'' +
                ", messageTime=" + messageTime +
                ", chunkTime=" + chunkTime +
                ", type=" + type +
                ", index=" + index+
                '}';
    }
}
