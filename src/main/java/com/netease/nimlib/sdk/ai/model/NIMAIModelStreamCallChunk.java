/*
 * Immutable value carrying one piece of an AI model's streamed output. It holds the text, a
 * timestamp, a type code and a sequence index, all set once by the public constructor and read
 * through getters.
 */
package com.netease.nimlib.sdk.ai.model;

import java.io.Serializable;

/**
 * AI 流式输出数据块
 */
public class NIMAIModelStreamCallChunk implements Serializable {

    private long chunkTime;
    private String content;
    private int index;
    private int type;

    private NIMAIModelStreamCallChunk() {

    }

    /**
     * Arguments arrive as content, chunkTime, type, index, which is not the field order, so
     * callers pass the long timestamp before the two ints.
     */
    public NIMAIModelStreamCallChunk(String content, long chunkTime, int type, int index) {
        this.content = content;
        this.chunkTime = chunkTime;
        this.type = type;
        this.index = index;
    }

    /**
     * 获取本次输出的时间戳
     * @return 输出时间戳
     */
    public long getChunkTime() {
        return chunkTime;
    }

    /**
     * 获取本次输出内容
     * @return 输出内容
     */
    public String getContent() {
        return content;
    }

    /**
     * 获取本次输出序号
     * @return 输出序号
     */
    public int getIndex() {
        return index;
    }

    /**
     * 获取本次输出类型
     * @return 输出类型
     */
    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "NIMAIModelStreamCallChunk{" +
                "content='" + content + '\'' +
                ", chunkTime=" + chunkTime +
                ", type=" + type +
                ", index=" + index +
                '}';
    }
}
