// Stand-in for the NERTC SDK (not served by any registry): description of one raw video frame.
package com.netease.lava.nertc.sdk.video;

import java.nio.ByteBuffer;

public class NERtcVideoFrameInfo {
    public long uid;
    public String streamId;
    public int width;
    public int height;
    public int PlaneCount;
    public int[] stride;
    public long[] offset;
    public int rotation;
    public boolean isPlayStreaming;
    public long timestampMs;
    public ByteBuffer data;
    public long length;
}
