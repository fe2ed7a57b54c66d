// Stand-in for the NetEase call kit (not served by any registry): fan-out of the RTC callback to every module that registered one.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;

/** The inner callback is a proxy that hands each event to all registered callbacks. */
public final class NERtcCallbackProxyMgr extends NERtcProxyMgr<NERtcCallbackEx> {
    private static final NERtcCallbackProxyMgr INSTANCE = new NERtcCallbackProxyMgr();

    private NERtcCallbackProxyMgr() {
        initInnerCallback(NERtcCallbackEx.class);
    }

    public static NERtcCallbackProxyMgr getInstance() {
        return INSTANCE;
    }
}
