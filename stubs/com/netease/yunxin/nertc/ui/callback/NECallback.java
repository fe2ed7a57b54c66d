// Stand-in for the NetEase call kit UI (not served by any registry): result callback of the hybrid call bridge.
package com.netease.yunxin.nertc.ui.callback;

public interface NECallback<T> {

    void onSuccess(T data);

    void onError(int code, String message);
}
