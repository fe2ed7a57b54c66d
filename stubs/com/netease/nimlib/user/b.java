// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK user record.
package com.netease.nimlib.user;

public class b {
    public Object d() {
        return this;
    }
}
