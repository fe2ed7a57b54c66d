// Stand-in for the NetEase IM SDK (not served by any registry): callback of the v1 API.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
