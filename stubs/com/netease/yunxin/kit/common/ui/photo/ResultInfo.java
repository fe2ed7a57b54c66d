// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): result of a picker or permission request.
package com.netease.yunxin.kit.common.ui.photo;

public class ResultInfo<T> {
    private final T value;
    private final boolean success;

    public ResultInfo(T value, boolean success) {
        this.value = value;
        this.success = success;
    }

    public T getValue() {
        return value;
    }

    public boolean getSuccess() {
        return success;
    }
}
