// Stand-in for the NetEase IM SDK (not served by any registry): v1 AI proxy results; no AI service in process.
package com.netease.nimlib.a;

import com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult;
import com.netease.nimlib.sdk.ai.result.NIMAIModelStreamCallResult;

public class c_2 {
    public static void c(NIMAIModelStreamCallResult result) {
    }

    public static void d(NIMAIModelCallResult result) {
    }
}
