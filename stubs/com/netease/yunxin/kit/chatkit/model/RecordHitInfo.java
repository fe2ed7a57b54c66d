// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): where a search key was found in a text.
package com.netease.yunxin.kit.chatkit.model;

public class RecordHitInfo {
    public final int start;
    public final int end;

    public RecordHitInfo(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
