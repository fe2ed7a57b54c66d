/*
 * Subscribes lifecycle-bound observers to two ConfigManager LiveData streams. Each emitted value
 * reaches a caller callback through a ConfigLambda wrapper.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import com.teltezo.aircraft.common.manager.ConfigManager;
import androidx.lifecycle.LifecycleOwner;

public final class ConfigObserversKt {
    public static final ConfigManager getConfigManager() {
        return ConfigManager.getInstance();
    }

    /**
     * Both observers are removed when owner is destroyed. Each call builds new observer objects,
     * so calling this twice for one owner delivers every value twice.
     */
    public static void observeConfig(LifecycleOwner owner, Callback6 onMessageUnread, Callback6 onConfigUpdate) {
        // Config update
        MutableLiveData onConfigLive = getConfigManager().getOnConfigLiveData();
        MutableLiveData liveData = onConfigLive;
        ConfigLambda lambdaConfig = new ConfigLambda(onConfigUpdate, (byte) 0);
        liveData.observe(owner, new LiveDataObserver(lambdaConfig, (byte) 18));

        MutableLiveData msgUnreadLive = getConfigManager().getOnMessageUnreadLiveData();
        ConfigLambda lambdaUnread = new ConfigLambda(onMessageUnread, (byte) 1);
        msgUnreadLive.observe(owner, new LiveDataObserver(lambdaUnread, (byte) 18));
    }

    /**
     * Default-argument form: bit 2 of mask replaces onMessageUnread with null and bit 4 replaces
     * onConfigUpdate. For example, mask 6 passes null for both and mask 0 keeps both.
     * configObserversKt is only null-checked.
     */
    public static void observeConfigWithDefaults(ConfigObserversKt configObserversKt, LifecycleOwner owner, Callback6 onMessageUnread, WalletClickHandler onConfigUpdate, int mask) {
        if ((mask & 2) != 0) {
            onMessageUnread = null;
        }
        if ((mask & 4) != 0) {
            onConfigUpdate = null;
        }
        configObserversKt.getClass();
        observeConfig(owner, onMessageUnread, onConfigUpdate);
    }
}
