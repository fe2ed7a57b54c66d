/*
 * Immutable value for one piece of an AI model's streamed output in the V2 API. It holds the text,
 * a timestamp, a type code and a sequence index behind getters.
 */
package com.netease.nimlib.sdk.v2.ai.model;

import java.io.Serializable;

/**
 * AI 流式输出数据块
 */
public class V2NIMAIModelStreamCallChunk implements Serializable {

    private String content;
    private int index;
    private int type;
    private long chunkTime;

    private V2NIMAIModelStreamCallChunk() {

    }


    /**
     * Arguments run content, chunkTime, type, index rather than field order, so the long timestamp
     * comes second and the two ints come last.
     */
    public V2NIMAIModelStreamCallChunk(String content, long chunkTime, int type, int index) {
        this.content = content;
        this.chunkTime = chunkTime;
        this.type = type;
        this.index = index;
    }

    public long getChunkTime() {
        return chunkTime;
    }

    public String getContent() {
        return content;
    }

    public int getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "V2NIMAIModelStreamCallChunk{" +
                "content='" + content + '\'' +
                ", chunkTime=" + chunkTime +
                ", type=" + type +
                ", index=" + index +
                '}';
    }
}
