// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): one result a kit view model posts to its page.
package com.netease.yunxin.kit.common.ui.viewmodel;

import com.netease.yunxin.kit.corekit.model.ErrorMsg;

public class FetchResult<T> {
    public enum FetchType {
        Init, Add, Update, Remove
    }

    private LoadStatus loadStatus;
    private T data;
    private FetchType type = FetchType.Init;
    private int typeIndex = -1;
    private ErrorMsg error;

    public FetchResult(LoadStatus loadStatus) {
        this.loadStatus = loadStatus;
    }

    public FetchResult(FetchType type, T data) {
        this.loadStatus = LoadStatus.Success;
        this.type = type;
        this.data = data;
    }

    public FetchResult(int code, String msg) {
        this.loadStatus = LoadStatus.Error;
        this.error = new ErrorMsg(code, msg);
    }

    public LoadStatus getLoadStatus() {
        return loadStatus;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public FetchType getType() {
        return type;
    }

    public void setType(FetchType type) {
        this.type = type;
    }

    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    public boolean isSuccess() {
        return loadStatus == LoadStatus.Success;
    }

    public ErrorMsg errorMsg() {
        return error;
    }

    public void setError(ErrorMsg error) {
        this.loadStatus = LoadStatus.Error;
        this.error = error;
    }
}
