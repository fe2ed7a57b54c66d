// Stand-in for the JPush SDK (not served by any registry): registers this install locally and reports its id.
package cn.jpush.android.ups;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import cn.jpush.android.api.JPushInterface;

public class JPushUPSManager {
    public static void registerToken(Context context, String appKey, String appSecret, String appId,
            UPSRegisterCallBack callback) {
        SharedPreferences prefs = JPushInterface.prefs(context);
        String id = prefs.getString("registration_id", "");
        // One id per install: kept across starts like a server-assigned one.
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registration_id", id).apply();
        }
        if (callback != null) {
            callback.onResult(new TokenResult(id, 0));
        }
    }
}
