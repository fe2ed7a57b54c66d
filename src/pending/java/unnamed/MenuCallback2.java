/*
 * Callbacks for a menu closing, with a boolean flag, and for a submenu opening.
 */
package unnamed;

public interface MenuCallback2 {
    void onCloseMenu(MenuItemRef menuItemRef_, boolean all);
    boolean onOpenSubMenu(MenuItemRef menuItemRef_);
}
