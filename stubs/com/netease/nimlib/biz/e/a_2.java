// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK message state holder.
package com.netease.nimlib.biz.e;

public class a_2 {
    private int state;

    public int s() {
        return state;
    }
}
