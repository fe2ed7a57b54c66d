package com.netease.yunxin.kit.call.common.callback;

public abstract class Callback2<T> implements Callback<T> {
    @Override
    public void onResult(int code, String msg, T data) {
        if (code == 0 || code == 200) {
            onSuccess(data);
        } else {
            onFailure(code, msg);
        }
    }

    /**
     * 请求成功回调
     *
     * @param data 回调数据
     */
    public void onSuccess(T data) {
    }

    /**
     * 请求失败回调
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    public void onFailure(int code, String msg) {

    }
}
