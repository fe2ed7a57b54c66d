/*
 * Holds a MenuPopupWindow together with a MenuItemRef and an int position, all fixed at
 * construction.
 */
package unnamed;

import androidx.appcompat.widget.MenuPopupWindow;

public final class PopupEntry {
    public final MenuPopupWindow popup;
    public final MenuItemRef menu;
    public final int position;

    public PopupEntry(MenuPopupWindow popup, MenuItemRef menu, int position) {
        this.popup = popup;
        this.menu = menu;
        this.position = position;
    }
}
