// Stand-in for the Alipay security-device info manager (not served): no security component here, so no info.
package com.alipay.zoloz.toyger;

import java.util.Map;

public class SgomInfoManager {
    public interface IReport {
        void onReport(String module, String event, Throwable error);
    }

    public static IReport sReportCrash;

    /** Null: there is no security component to ask. */
    public static String updateSgomInfo(int key, Map<String, Object> params) {
        return null;
    }

    public static void updateToken() {
    }
}
