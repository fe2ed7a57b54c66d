// Stand-in for the NetEase IM SDK (not served by any registry): HTTP relay to the provider's servers, which do not exist in process.
package com.netease.nimlib.local;

import com.netease.nimlib.callback.CallbackDispatcher;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.passthrough.PassthroughService;
import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;

public class PassthroughServiceImpl implements PassthroughService {
    /** Request timeout: no relay server answers in process. */
    private static final int CODE_TIMEOUT = 408;

    @Override
    public InvocationFuture<PassthroughProxyData> httpProxy(PassthroughProxyData data) {
        return callback -> {
            if (callback != null) {
                CallbackDispatcher.post(() -> callback.onFailed(CODE_TIMEOUT));
            }
        };
    }
}
