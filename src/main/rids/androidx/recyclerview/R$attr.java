/*
 * Android attribute resource IDs for RecyclerView: fast-scroll switches and drawables, layout
 * manager, style, reverse layout, span count and stack-from-end. The values here are the entries
 * that the styleable RecyclerView array lists.
 */
package androidx.recyclerview;

public final class R$attr {
    public static int fastScrollEnabled = 2130969229;
    
    public static int fastScrollHorizontalThumbDrawable = 2130969230;
    
    public static int fastScrollHorizontalTrackDrawable = 2130969231;
    
    public static int fastScrollVerticalThumbDrawable = 2130969232;
    
    public static int fastScrollVerticalTrackDrawable = 2130969233;
    
    public static int layoutManager = 2130969484;
    
    public static int recyclerViewStyle = 2130969911;
    
    public static int reverseLayout = 2130969923;
    
    public static int spanCount = 2130970030;
    
    public static int stackFromEnd = 2130970102;
    
    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private R$attr() {
        super();
    }
}
