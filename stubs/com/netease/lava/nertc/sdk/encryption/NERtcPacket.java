// Stand-in for the NERTC SDK (not served by any registry): media packet handed to custom encryption.
package com.netease.lava.nertc.sdk.encryption;

import java.nio.ByteBuffer;

public class NERtcPacket {
    private ByteBuffer data;
    private int size;

    public NERtcPacket(ByteBuffer data, int size) {
        this.data = data;
        this.size = size;
    }

    public ByteBuffer getData() {
        return data;
    }

    public void setData(ByteBuffer data) {
        this.data = data;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
