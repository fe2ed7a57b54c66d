/*
 * Android resource ID constant for the view tag that stores an item's elevation before a
 * touch-helper drag.
 */
package androidx.recyclerview;

public final class R$id {
    public static int item_touch_helper_previous_elevation = 2131362981;
    
    private R$id() {
        super();
    }
}
