// Stand-in for the NetEase IM SDK (not served by any registry): listener for AI proxy results.
package com.netease.nimlib.sdk.v2.ai;

import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelCallResult;
import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelStreamCallResult;

public interface V2NIMAIListener {
    default void onProxyAIModelCall(V2NIMAIModelCallResult result) {
    }

    default void onProxyAIModelStreamCall(V2NIMAIModelStreamCallResult result) {
    }
}
