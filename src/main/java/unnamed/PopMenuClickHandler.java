package unnamed;

import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenuClickListener;

/**
 * The chat message pop menu's click listener; every action keeps the kit's own handling.
 */
public final class PopMenuClickHandler implements IChatPopMenuClickListener {
}
