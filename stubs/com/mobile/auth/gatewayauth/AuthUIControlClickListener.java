// Stand-in for the Aliyun one-key number login SDK (not served by any registry): clicks on the one-key page's controls.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonArgs);
}
