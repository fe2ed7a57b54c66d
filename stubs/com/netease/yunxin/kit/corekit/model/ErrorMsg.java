// Stand-in for the NetEase Yunxin XKit core (not served by any registry): an error code with its message or string resource.
package com.netease.yunxin.kit.corekit.model;

public class ErrorMsg {
    public final int code;
    public final String message;
    public final int res;

    public ErrorMsg(int code, String message) {
        this(code, message, 0);
    }

    public ErrorMsg(int code, String message, int res) {
        this.code = code;
        this.message = message;
        this.res = res;
    }
}
