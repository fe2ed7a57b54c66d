// Stand-in for the NetEase Yunxin XKit core (not served by any registry): a call result with its value or error.
package com.netease.yunxin.kit.corekit.model;

public class ResultInfo<T> {
    private final T value;
    private final boolean success;

    public ResultInfo(T value) {
        this(value, true, null);
    }

    public ResultInfo(T value, boolean success, ErrorMsg msg) {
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
