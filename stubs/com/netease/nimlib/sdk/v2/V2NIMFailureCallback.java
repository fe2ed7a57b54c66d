// Stand-in for the NetEase IM SDK (not served by any registry): failure callback of the V2 API.
package com.netease.nimlib.sdk.v2;

public interface V2NIMFailureCallback {
    void onFailure(V2NIMError error);
}
