/*
 * Wraps a ByteBuffer and a size in NERtcPacket; every accessor passes straight to the parent and
 * adds no behavior.
 */
package com.netease.yunxin.lite.model;

import com.netease.lava.nertc.sdk.encryption.NERtcPacket;

import java.nio.ByteBuffer;

/**
 * 用于媒体数据加解密的数据包
 */
public class LiteSDKMediaPacket extends NERtcPacket {
    /**
     * Private, so only code inside this class can construct it.
     */
    private LiteSDKMediaPacket(ByteBuffer data, int size) {
        super(data, size);
    }

    @Override
    public ByteBuffer getData() {
        return super.getData();
    }

    @Override
    public void setData(ByteBuffer data) {
        super.setData(data);
    }

    @Override
    public int getSize() {
        return super.getSize();
    }

    @Override
    public void setSize(int size) {
        super.setSize(size);
    }
}
