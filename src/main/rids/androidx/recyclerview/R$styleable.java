/*
 * Styleable data for RecyclerView: an array of attribute IDs plus index constants that pick a slot
 * in the array returned when those attributes are resolved.
 */
package androidx.recyclerview;

public final class R$styleable {
    public static int RecyclerView_android_clipToPadding = 1;
    
    public static int RecyclerView_android_descendantFocusability = 2;
    
    /**
     * The three android_* indices, 0 to 2, point at the first three array entries, so they follow
     * array order, not declaration order.
     */
    public static int RecyclerView_android_orientation = 0;
    
    public static int RecyclerView_fastScrollEnabled = 3;
    
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    
    public static int RecyclerView_layoutManager = 8;
    
    public static int RecyclerView_reverseLayout = 9;
    
    /**
     * For example, index 10 selects 2130970030, the same value as R$attr.spanCount.
     */
    public static int RecyclerView_spanCount = 10;
    
    public static int RecyclerView_stackFromEnd = 11;
    
    /**
     * Entries from position 3 onward match the R$attr values in the same order, so inserting or
     * reordering any entry would shift every index constant.
     */
    public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969229, 2130969230, 2130969231, 2130969232,
            2130969233, 2130969484, 2130969923, 2130970030, 2130970102};
    
    private R$styleable() {
        super();
    }
}
