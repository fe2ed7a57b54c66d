// Stand-in for the NetEase IM SDK (not served by any registry): pending result of an internal SDK call.
package com.netease.nimlib.i;

public class l {
    private int code;
    private String message;
    private boolean done;

    public l b(int code) {
        this.code = code;
        return this;
    }

    public l b(int code, String message) {
        this.code = code;
        this.message = message;
        return this;
    }

    /** Completes the call with the code set before. */
    public void o() {
        done = true;
    }
}
