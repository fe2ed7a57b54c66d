// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK network check callback.
package com.netease.nimlib.network;

public interface f {
    void onNetworkCheckResult(boolean available);
}
