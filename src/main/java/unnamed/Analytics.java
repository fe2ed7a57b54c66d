package unnamed;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Usage events, sent through Umeng; initialized records that Umeng was set up (after consent).
 */
public final class Analytics {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private Analytics() {
    }

    public static void track(String eventId, Map<String, Object> params) {
        MobclickAgent.onEventObject(AppUtils.getApplication(), eventId, params);
    }
}
