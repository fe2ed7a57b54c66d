// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK record.
package com.netease.nimlib.h.a;

public class a {
    public Object a() {
        return this;
    }
}
