// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): one @-mention inside a message text.
package com.netease.yunxin.kit.chatkit.ui.model.ait;

public class AitBlock {
    public final int start;
    public final int end;

    public AitBlock(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
