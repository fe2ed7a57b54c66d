// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK result callback.
package com.netease.nimlib.d;

public interface a_2 {
    void onCallback(Object result);
}
