// Stand-in for the NetEase IM SDK (not served by any registry): pending result of a v1 call.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
