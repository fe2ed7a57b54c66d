/*
 * Plain option holder for multi-path transport: public fields read through getters, plus a
 * toString that lists every field.
 */
package com.netease.yunxin.lite.model;

public class LiteSDKMultiPathOption{
    public boolean isEnableMultiPath() {
        return enableMultiPath;
    }

    /**
     * 是否开启多路径传输
     */
    public boolean enableMultiPath;
    /**
     * These fields have no initializers, so they start at 0 or false, and nothing here checks
     * their ranges.
     */
    public int mediaMode;
    public boolean redAudioPacket;
    public boolean redAudioRtxPacket;
    public boolean redVideoPacket;
    public boolean redVideoRtxPacket;
    public int badRttThreshold;

    public int getBadRttThreshold() {
        return badRttThreshold;
    }

    public int getMediaMode() {
        return mediaMode;
    }

    public boolean isRedAudioPacket() {
        return redAudioPacket;
    }

    public boolean isRedAudioRtxPacket() {
        return redAudioRtxPacket;
    }

    public boolean isRedVideoPacket() {
        return redVideoPacket;
    }

    public boolean isRedVideoRtxPacket() {
        return redVideoRtxPacket;
    }

    @Override
    public String toString() {
        // Renders each field in its Java string form, e.g. a default instance shows
        // enableMultiPath='false' and badRttThreshold=0.
        return "LiteSDKMultiPathOption{" +
                "enableMultiPath='" + enableMultiPath + '\'' +
                ", mediaMode='" + mediaMode +
                '\'' +
                ", badRttThreshold=" + badRttThreshold +
                ", redAudioPacket=" + redAudioPacket +
                ", redAudioRtxPacket=" + redAudioRtxPacket +
                ", redVideoPacket=" + redVideoPacket +
                ", redVideoRtxPacket=" + redVideoRtxPacket +
                '}';
    }
}
