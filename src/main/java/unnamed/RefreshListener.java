/*
 * Callback with a single no-argument method run to request a refresh.
 */
package unnamed;

public interface RefreshListener {
    public void onRefresh();
}
