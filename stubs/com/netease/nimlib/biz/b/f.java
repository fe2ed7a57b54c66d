// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK download listener.
package com.netease.nimlib.biz.b;

public interface f {
}
