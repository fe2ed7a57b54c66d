package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Broadcast receiver shared by its owners; kind picks what a broadcast does with callback.
 */
public final class NetworkStateReceiver extends BroadcastReceiver {
    public final Object callback;
    public final byte kind;

    public NetworkStateReceiver(Object callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 2:
                // WeChat asks apps to register again after it refreshed.
                IWXAPI api = ((WxPayManager) callback).api;
                if (api != null) {
                    api.registerApp("YOUR_WECHAT_APP_ID");
                }
                return;
            default:
                // Library cases (media3's network type, the map SDK's HTTP DNS): NetworkStateReceiverLibrary.
        }
    }
}
