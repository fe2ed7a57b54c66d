// Stand-in for the NetEase IM SDK (not served by any registry): success callback of the V2 API.
package com.netease.nimlib.sdk.v2;

public interface V2NIMSuccessCallback<T> {
    void onSuccess(T result);
}
