// Stand-in for the NetEase call kit (not served by any registry): result of a call kit operation.
package com.netease.yunxin.nertc.nertcvideocall.bean;

/** Signalling reports success as 200, the call API as 0; both count as success. */
public class CommonResult<T> {
    public final int code;
    public final String msg;
    public final Throwable exception;
    public final T data;

    public CommonResult(int code, String msg) {
        this(code, msg, null, null);
    }

    public CommonResult(int code, String msg, Throwable exception, T data) {
        this.code = code;
        this.msg = msg;
        this.exception = exception;
        this.data = data;
    }

    public boolean isSuccessful() {
        return code == 0 || code == 200;
    }

    /** The same result with the call API's success code. */
    public CommonResult<T> toCallResult() {
        return new CommonResult<>(isSuccessful() ? 0 : code, msg, exception, data);
    }

    @Override
    public String toString() {
        return "CommonResult{code=" + code + ", msg='" + msg + "', exception=" + exception + ", data=" + data + '}';
    }
}
