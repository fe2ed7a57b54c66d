package androidx.swiperefreshlayout;

public final class R$styleable {
    /**
     * Index 0 selects the sole array entry, which equals that attribute's R$attr ID.
     */
    public static int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0;
    
    public static int[] SwipeRefreshLayout = {2130970153};
    
    private R$styleable() {
        super();
    }
}
