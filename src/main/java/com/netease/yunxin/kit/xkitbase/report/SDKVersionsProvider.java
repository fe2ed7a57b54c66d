/*
 * Reads the versions of the IM and RTC SDKs by reflection. It returns an empty string whenever a
 * lookup or call throws an Exception or yields null. It is shared through the single INSTANCE, and
 * the constructor is private.
 */
package com.netease.yunxin.kit.xkitbase.report;

import com.netease.lava.nertc.sdk.NERtc;
import com.netease.nimlib.sdk.NIMClient;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Get SDK version
 */
public final class SDKVersionsProvider {
    private static final String IM_CLASS_NAME = "com.netease.nimlib.sdk.NIMClient";

    private static final String RTC_CLASS_NAME = "com.netease.lava.nertc.sdk.NERtc";

    private static final String IM_METHOD_NAME = "getSDKVersion";

    private static final String RTC_METHOD_NAME = "version";

    private static final String RTC_FIELD_NAME = "versionName";

    public static final SDKVersionsProvider INSTANCE = new SDKVersionsProvider();

    private SDKVersionsProvider() {
    }

    public final String getIMVersion() {
        try {
            // Invoked with a null receiver, so getSDKVersion must be static.
            Method method = NIMClient.class.getDeclaredMethod("getSDKVersion");
            Object it = method.invoke(null);
            if (it != null) {
                String string = it.toString();
                if (string != null) {
                    return string;
                }
            }
        } catch (Exception unused) { }
        return "";
    }

    public final String getRTCVersion() {
        try {
            Method method = NERtc.class.getDeclaredMethod(RTC_METHOD_NAME);
            Object rtcVersionObj = method.invoke(null);
            // A null result from version() throws NullPointerException here, and the catch turns
            // it into "".
            Class rtcVersionClass = rtcVersionObj.getClass();
            // getDeclaredField sees only fields declared on the returned object's own class, not
            // inherited ones. A non-public field makes get throw, which also ends in "".
            Field numberField = rtcVersionClass.getDeclaredField(RTC_FIELD_NAME);
            Object versionObj = numberField.get(rtcVersionObj);
            if (versionObj != null) {
                String string = versionObj.toString();
                if (string != null) {
                    return string;
                }
            }
        } catch (Exception ignore) {
        }
        return "";
    }
}
