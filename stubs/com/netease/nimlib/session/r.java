// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK session record.
package com.netease.nimlib.session;

public class r {
    public Object j() {
        return this;
    }
}
