// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK download task.
package com.netease.nimlib.v2.h;

public interface c {
}
