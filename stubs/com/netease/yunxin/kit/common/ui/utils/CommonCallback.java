// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): success or failure of a kit helper call.
package com.netease.yunxin.kit.common.ui.utils;

public interface CommonCallback<T> {
    void onSuccess(T data);

    void onFailed(int code);
}
