// Stand-in for the NetEase Yunxin XKit core (not served by any registry): result callback of kit IM calls.
package com.netease.yunxin.kit.corekit.im2.extend;

public interface FetchCallback<T> {
    void onSuccess(T data);

    void onError(int errorCode, String errorMsg);
}
