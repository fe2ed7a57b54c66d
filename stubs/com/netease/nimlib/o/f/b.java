// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK transform.
package com.netease.nimlib.o.f;

public interface b {
    Object transform(Object value);
}
