/*
 * Android attribute resource ID for the SwipeRefreshLayout progress spinner background colour.
 */
package androidx.swiperefreshlayout;

public final class R$attr {
    public static int swipeRefreshLayoutProgressSpinnerBackgroundColor = 2130970153;
    
    private R$attr() {
        super();
    }
}
