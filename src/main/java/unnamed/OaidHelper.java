package unnamed;

import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

/**
 * The IM SDK's handler of vendor push messages, and the process's OAID once a lookup has found it
 * (waiters are woken on lock).
 */
public final class OaidHelper implements MixPushMessageHandler {
    public static final Object lock = new Object();
    public static final Object UNINITIALIZED_VALUE = new Object();
    public static volatile String oaid;
}
