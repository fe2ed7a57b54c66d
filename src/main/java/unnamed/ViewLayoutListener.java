/*
 * Layout listener whose mode byte picks the behaviour. Mode 0 copies a chat action panel's
 * visibility into the fragment and records an analytics event each time the panel becomes visible.
 * Any other mode passes the owner and an activity to a LocationPageLayoutHelper static helper.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatMessageBottomViewBinding;
import com.netease.yunxin.kit.locationkit.LocationPageLayoutHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte mode;

    public final Object owner;
    public final Object payload;

    public ViewLayoutListener(Object o, Object o1, byte b) {
        mode = b;
        owner = o;
        payload = o1;
    }

    @Override
    public final void onGlobalLayout() {
        byte mode = this.mode;

        Object payload0 = payload;
        Object owner0 = owner;

        switch (mode) {
            case 0: {
                AbstractChatFragment vh = (AbstractChatFragment) owner0;

                int visibility = ((NormalChatMessageBottomViewBinding) payload0).chatMessageActionsPanel.getVisibility();

                // The fragment's page size stores the last seen visibility, so the event fires
                // only on a change and not on every layout pass. For example, going from GONE to
                // VISIBLE tracks once, and later passes that stay VISIBLE track nothing.
                if (vh.getPageSize() != visibility) {
                    vh.setPageSize(visibility);

                    if (visibility == View.VISIBLE) {
                        AtomicBoolean initialized = Analytics.initialized;
                        Analytics.track("msg-ChatTab-conversation-function", MapsKt.emptyMap());
                    }
                }
                break;
            }

            default: {
                LocationPageLayoutHelper.b((LocationPageLayoutHelper) owner0, (Activity) payload0);
                break;
            }
        }
    }
}
