// Stand-in for the NetEase IM SDK (not served by any registry): error codes used by the in-process store.
package com.netease.nimlib.sdk.v2;

public enum V2NIMErrorCode {
    V2NIM_ERROR_CODE_INVALID_PARAMETER(191004),
    V2NIM_ERROR_CODE_NOT_LOGGED_IN(191005),
    V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST(191006),
    V2NIM_ERROR_CODE_UNSUPPORTED(191007);

    private final int code;

    V2NIMErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
