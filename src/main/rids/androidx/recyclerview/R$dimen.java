/*
 * Android dimension resource IDs for RecyclerView fast-scroll thickness, margin and minimum range,
 * and for the drag-scroll and swipe-velocity limits of its item touch helper.
 */
package androidx.recyclerview;

public final class R$dimen {
    public static int fastscroll_default_thickness = 2131165577;
    
    public static int fastscroll_margin = 2131165578;
    
    public static int fastscroll_minimum_range = 2131165579;
    
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131165596;
    
    public static int item_touch_helper_swipe_escape_max_velocity = 2131165597;
    
    public static int item_touch_helper_swipe_escape_velocity = 2131165598;
    
    private R$dimen() {
        super();
    }
}
