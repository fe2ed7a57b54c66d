/*
 * Keeps one process-wide CallExtension that callers read and replace. It starts as, and is reset
 * to, a fresh NERtcCallExtension.
 */
package com.netease.yunxin.kit.call.common;

import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.nertc.nertcvideocall.model.CallExtension;
import com.netease.yunxin.nertc.nertcvideocall.model.NERtcCallExtension;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;

public final class NECallExtensionMgr {
    private static final String LOG_TAG = "NECallExtensionMgr";

    /**
     * The nested holder delays building the instance until getInstance first touches it, and JVM
     * class initialization makes that happen once.
     */
    public static final class Holder {
        /**
         * 单例持有者
         */
        private static final NECallExtensionMgr INSTANCE = new NECallExtensionMgr();

        private Holder() {
        }
    }

    public static NECallExtensionMgr getInstance() {
        return Holder.INSTANCE;
    }

    private NECallExtensionMgr() {
        extension = new NERtcCallExtension();
    }

    private CallExtension extension;

    /**
     * Resets to a new default extension rather than null, so getCallExtension still returns an
     * object after destroy unless null was set explicitly.
     */
    public void destroy() {
        extension = new NERtcCallExtension();
    }

    public CallExtension getCallExtension() {
        CallLog.i(LOG_TAG, new ParameterMap("getCallExtension").toValue());
        return extension;
    }

    public void setCallExtension(CallExtension extension) {
        CallLog.i(LOG_TAG,
                new ParameterMap("setCallExtension")
                        .append("extension", extension)
                        .toValue());
        this.extension = extension;
    }
}
