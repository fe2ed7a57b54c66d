// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK callback.
package com.netease.nimlib.o.f;

public interface a {
    void callback(Object result);
}
