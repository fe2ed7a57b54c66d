package unnamed;

import android.content.Context;
import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.IChatInputMenu;
import com.netease.yunxin.kit.common.ui.action.ActionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat input bar of the app: of the kit's actions only emoji and album stay.
 */
public final class ChatMenuHolder implements IChatInputMenu {
    public static final LazyValue lazyMenu = new LazyValue(ChatMenuHolder::new);

    public static ChatMenuHolder getMenu() {
        return (ChatMenuHolder) lazyMenu.getValue();
    }

    @Override
    public List<ActionItem> customizeInputBar(List<ActionItem> actionItemList) {
        DispatchFunction3 keep = new DispatchFunction3((byte) 27);
        List<ActionItem> kept = new ArrayList<>();
        for (ActionItem item : actionItemList) {
            if ((Boolean) keep.invoke(item)) {
                kept.add(item);
            }
        }
        return kept;
    }

    // the kept actions are the kit's own, so the kit handles their clicks
    @Override
    public boolean onCustomInputClick(Context context, View view, String action) {
        return false;
    }
}
