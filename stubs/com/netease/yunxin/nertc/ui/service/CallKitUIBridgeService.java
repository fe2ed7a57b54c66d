// Stand-in for the NetEase call kit UI (not served by any registry): bridge service between the call engine and the kit's screens.
package com.netease.yunxin.nertc.ui.service;

public class CallKitUIBridgeService {

    /** Body of its local-action listener; the stand-in screens read the engine directly. */
    public static void a(CallKitUIBridgeService service, int actionType, int code, Object data) {
    }
}
