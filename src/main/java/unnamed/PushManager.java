package unnamed;

import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSRegisterCallBack;

/**
 * The app's JPush side: one instance, made on first use; it receives the push registration result.
 */
public final class PushManager implements UPSRegisterCallBack {
    public static final LazyValue instance = new LazyValue(PushManager::new);
    // each push notification that arrived, for the screens that refresh on one
    public final MutableLiveDataCompat pushEvents = new MutableLiveDataCompat();

    public static PushManager getInstance() {
        return (PushManager) instance.getValue();
    }

    @Override
    public final void onResult(TokenResult result) {
        if (StringResources.isDebug()) {
            Logger3.log(3, PushManager.class.getSimpleName(),
                    "[JPush] registerToken: " + result.getToken() + ", returnCode: " + result.getReturnCode());
        }
    }
}
