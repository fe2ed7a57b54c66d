/*
 * Immutable error record carrying a type, a code, a message and an optional throwable. The shorter
 * constructors chain down to the four-argument one, filling in an empty message and a null
 * exception.
 */
package com.netease.yunxin.nertc.ui.base;

public final class ErrorMsg {

    private final int type;
    private final int code;
    private final String message;
    private final Throwable exception;

    // Without an explicit type the error type defaults to -1.
    public ErrorMsg(int code) {
        this(-1, code);
    }

    public ErrorMsg(int type, int code) {
        // A type and code alone get an empty message rather than null.
        this(type, code, "");
    }

    public ErrorMsg(int type, int code, String message) {
        // No throwable is attached unless one is passed to the four-argument constructor.
        this(type, code, message, null);
    }

    public ErrorMsg(int type, int code, String message, Throwable exception) {
        super();
        this.type = type;
        this.code = code;
        this.message = message;
        this.exception = exception;
    }

    public final int getCode() {
        return code;
    }

    public final Throwable getException() {
        return exception;
    }

    public final String getMessage() {
        return message;
    }

    public final int getType() {
        return type;
    }


    @Override
    public String toString() {
        // Null message or exception appear in the output as the text null.
        return "ErrorMsg(type=" + type
                + ", code=" + code + ", message='" + message + "', exception=" + exception + ')';
    }

}
