// Stand-in for the NetEase call kit UI (not served by any registry): permission helpers of the call kit UI.
package com.netease.yunxin.nertc.ui.utils;

import java.util.Map;

public final class PermissionExtendsKt {

    private PermissionExtendsKt() {
    }

    /** Body of the handler for a permission result; the stand-in requester asks for nothing. */
    public static void a(PermissionRequester requester, Map<?, ?> result) {
    }

    public static void c(PermissionRequester requester, Map<?, ?> result) {
    }
}
