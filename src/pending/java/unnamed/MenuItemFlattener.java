/*
 * Flattens a menu into one list where each submenu header is followed by its children, with
 * MenuSeparator entries between groups, and counts the items. The constructor runs refreshItems,
 * which rebuilds the list and all counters from scratch and must be called again after the menu
 * changes.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

/** Item flattener for menu items. */
public final class MenuItemFlattener {

    public final MenuItemRef menu;
    public final ArrayList items;
    /**
     * Counts leaf items only, meaning submenu children and top-level items without a submenu;
     * submenu headers and separators are never counted.
     */
    public int totalItemCount = 0;
    public int visibleItemCount = 0;
    /**
     * Counts visible top-level items without a submenu; visible submenu children count only in
     * visibleItemCount.
     */
    public int visibleTopLevelItemCount = 0;

    public MenuItemFlattener(MenuItemRef menu) {
        super();
        this.menu = menu;
        this.items = new ArrayList();
        this.refreshItems();
    }

    /** Return the {@link MenuItem} at a given position. */
    public MenuItem getItem(int index) {
        return (MenuItem) items.get(index);
    }

    /** Refresh the flattened items. */
    public void refreshItems() {
        items.clear();
        totalItemCount = 0;
        visibleItemCount = 0;
        visibleTopLevelItemCount = 0;
        for (int index = 0; index < menu.menuItems.size(); index++) {
            MenuItem item = menu.getItem(index);
            if (item.hasSubMenu()) {
                if (items.isEmpty()) {
                    // do nothing
                } else {
                    if (!(Sorters.fromEnd(1, items) instanceof MenuSeparator) && item.isVisible()) {
                        items.add(new MenuSeparator());
                    }
                }
                items.add(item);
                Menu sub = item.getSubMenu();
                for (int subIndex = 0; subIndex < sub.size(); subIndex++) {
                    MenuItem subItem = sub.getItem(subIndex);
                    // A hidden submenu hides each of its children in the menu itself, so they fall
                    // out of visibleItemCount.
                    if (!item.isVisible()) {
                        subItem.setVisible(false);
                    }
                    items.add(subItem);
                    totalItemCount++;
                    if (subItem.isVisible()) {
                        visibleItemCount++;
                    }
                }
                items.add(new MenuSeparator());
            } else {
                items.add(item);
                totalItemCount++;
                if (item.isVisible()) {
                    visibleItemCount++;
                    visibleTopLevelItemCount++;
                }
            }
        }
        // Drops the separator that closes a final submenu. For menu A then submenu S with x and y,
        // the list becomes A, separator, S, x, y, and the trailing separator is removed; with all
        // items visible the counts are 3, 3 and 1.
        if (items.isEmpty()) {} else {
            if (Sorters.fromEnd(1, items) instanceof MenuSeparator) {
                items.remove(items.size() - 1);
            }
        }
    }

}
