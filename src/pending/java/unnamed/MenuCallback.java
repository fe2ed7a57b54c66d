/*
 * Callback pair for a menu holder: one method reports a mode change, the other reports a selected
 * item and returns a boolean.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuModeChange(MenuItemRef holder);

    boolean onMenuItemSelected(MenuItemRef holder, MenuItem uiMenu);
}
