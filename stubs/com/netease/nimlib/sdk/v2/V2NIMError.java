// Stand-in for the NetEase IM SDK (not served by any registry): error handed to failure callbacks.
package com.netease.nimlib.sdk.v2;

public class V2NIMError {
    private final int code;
    private final String desc;

    public V2NIMError(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public V2NIMError(V2NIMErrorCode code) {
        this(code.getCode(), code.name());
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "V2NIMError{code=" + code + ", desc='" + desc + "'}";
    }
}
