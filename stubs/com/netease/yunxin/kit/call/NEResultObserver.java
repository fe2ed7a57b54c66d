// Stand-in for the NetEase call kit (not served by any registry): receiver of one asynchronous result.
package com.netease.yunxin.kit.call;

public interface NEResultObserver<T> {
    void onResult(T result);
}
