package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A comment menu item (CommentContextMenu: 0 reply, 1 delete, 2 report): closes the popup, then
 * runs the item's action. A null action only closes it.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final byte item;
    public final Action2 action;
    public final PopupWindow popup;

    public MenuItemClickListener(Action2 action, PopupWindow popup, byte item) {
        this.item = item;
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
        if (this.action != null) {
            this.action.invoke();
        }
    }
}
