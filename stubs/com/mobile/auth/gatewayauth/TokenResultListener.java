// Stand-in for the Aliyun one-key number login SDK (not served by any registry): token result callback (JSON strings).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String json);

    void onTokenFailed(String json);
}
