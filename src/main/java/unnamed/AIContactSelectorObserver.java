/*
 * Forwards each change notification to one of two static hooks on the AI contact selector
 * activity, picked by the type byte set at construction: type 0 passes the value on as a List, and
 * every other type passes it as a Boolean.
 */
package unnamed;

import com.netease.yunxin.kit.contactkit.ui.selector.ai.BaseAIContactSelectorActivity;

import java.util.List;

public final class AIContactSelectorObserver implements ChangeObserver {
    public final byte type;
    public final BaseAIContactSelectorActivity activity;

    public AIContactSelectorObserver(BaseAIContactSelectorActivity activity, byte b) {
        this.type = b;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        byte b = this.type;
        BaseAIContactSelectorActivity activity = this.activity;

        switch (b) {
            case 0:
                List list = (List) value;
                BaseAIContactSelectorActivity.G(activity, list);
                break;
            default:
                Boolean bool = (Boolean) value;
                BaseAIContactSelectorActivity.F(activity, bool);
                break;
        }
    }
}
