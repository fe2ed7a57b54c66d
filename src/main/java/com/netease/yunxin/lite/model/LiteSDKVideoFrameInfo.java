/*
 * Video frame description whose setters fill fields inherited from NERtcVideoFrameInfo, plus a
 * mediaType field of its own that defaults to 2.
 */
package com.netease.yunxin.lite.model;

import com.netease.lava.nertc.sdk.video.NERtcVideoFrameInfo;

import java.nio.ByteBuffer;

public class LiteSDKVideoFrameInfo extends NERtcVideoFrameInfo {
    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPlaneCount(int planeCount) {
        // Writes the inherited field PlaneCount, capitalized as it stands.
        PlaneCount = planeCount;
    }

    /**
     * The stride and offset arrays and the data buffer are stored by reference, so later changes
     * to them show through this object.
     */
    public void setStride(int[] stride) {
        this.stride = stride;
    }

    public void setOffset(long[] offset) {
        this.offset = offset;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setIsPlayingStream(boolean isPlayStreaming) {
        // The parameter is stored in the inherited isPlayStreaming field.
        this.isPlayStreaming = isPlayStreaming;
    }

    public void setTimestampMs(long timestampMs) {
        this.timestampMs = timestampMs;
    }

    /**
     * 视频图像数据
     */
    public void setData(ByteBuffer data) {
        this.data = data;
    }

    /**
     * 视频数据上下文，在 ByteBuffer 内的长度
     */
    public void setLength(long length) {
        this.length = length;
    }

    public int mediaType = 2;

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Private, so code outside this class cannot construct it.
     */
    private LiteSDKVideoFrameInfo() {

    }
}
