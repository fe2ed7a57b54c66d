// Stand-in for the NetEase call kit (not served by any registry): receiver of one signalling result with its code and message.
package com.netease.yunxin.kit.call.common.callback;

public interface Callback<T> {
    void onResult(int code, String msg, T data);
}
