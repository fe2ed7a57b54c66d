// Stand-in for the NetEase call kit UI (not served by any registry): default handling of an incoming call; CallKitUI opens the call screen itself.
package com.netease.yunxin.nertc.ui.service;

public class DefaultIncomingCallEx {

    /** Body of its delayed notification task; the action given is its follow-up. */
    public static void a(Object action) {
    }
}
