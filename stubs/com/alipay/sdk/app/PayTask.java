// Stand-in for the Alipay SDK's PayTask (a billing service; it replaces the served AAR's class of the same name):
// no payment completes here: payV2 answers "6001" (the user left the payment) and the order stays unpaid on the app's server.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
