/*
 * Span-size lookup for a QuickGridLayoutManager. It returns z1 for items that must fill a row;
 * otherwise it defers to an optional fallback lookup, or returns 1 when none is set. It handles
 * both a single adapter and an AdapterNotifier, whose ConcatController maps a global position to
 * an inner adapter and a local position.
 */
package unnamed;

import com.chad.library.adapter4.BaseQuickAdapter;
import android.util.Pair;

import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;

public final class GridSpanSizeLookup extends BaseDeviceIdProvider {
    public BaseDeviceIdProvider fallback;
    public final QuickGridLayoutManager manager;

    public GridSpanSizeLookup(QuickGridLayoutManager manager) {
        super((byte)2);
        this.manager = manager;
    }

    @Override
    public final int itemSize(int position) {
        QuickGridLayoutManager layoutManager = this.manager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = layoutManager.K1;
        // With no adapter attached, every position gets 1.
        if (adapter != null) {
            if (adapter instanceof AdapterNotifier) {
                ConcatController controller = ((AdapterNotifier) adapter).controller;
                WrapperPosition wrapperPosition = controller.findWrapper(position);
                // The inner adapter and local position are copied into a Pair before the shared
                // wrapper is cleared and handed back, so they survive the reset.
                Pair pair = new Pair<>(((AdapterObserverHolder) wrapperPosition.buffer).adapter, wrapperPosition.localPosition);
                // hand the lookup holder back to the controller for reuse
                wrapperPosition.inUse = false;
                wrapperPosition.buffer = null;
                wrapperPosition.localPosition = -1;
                controller.auxState = wrapperPosition;
                androidx.recyclerview.widget.RecyclerView.Adapter innerAdapter = (androidx.recyclerview.widget.RecyclerView.Adapter) pair.first;
                // FullSpanAdapter items always get z1, whatever their position.
                if (innerAdapter instanceof FullSpanAdapter) {
                    return layoutManager.z1;
                }

                if (innerAdapter instanceof BaseQuickAdapter) {
                    BaseQuickAdapter source = (BaseQuickAdapter) innerAdapter;
                    Object localPosition = pair.second;
                    // The full-span check uses the local position in the inner adapter: if
                    // findWrapper maps global 7 to local 2, the view type of item 2 in that
                    // adapter decides.
                    if (source.isFullSpanItem(source.getItemViewType(((Number) localPosition).intValue()))) {
                        return layoutManager.z1;
                    }

                    BaseDeviceIdProvider lookup = this.fallback;
                    if (lookup != null) {
                        // The fallback still receives the global position, not the local one.
                        return lookup.itemSize(position);
                    }
                } else {
                    BaseDeviceIdProvider lookup = this.fallback;
                    if (lookup != null) {
                        return lookup.itemSize(position);
                    }
                }
            } else {
                if (adapter instanceof FullSpanAdapter) {
                    return layoutManager.z1;
                }

                if (adapter instanceof BaseQuickAdapter) {
                    BaseQuickAdapter source = (BaseQuickAdapter) adapter;
                    if (source.isFullSpanItem(source.getItemViewType(position))) {
                        return layoutManager.z1;
                    }

                    BaseDeviceIdProvider lookup = this.fallback;
                    if (lookup != null) {
                        return lookup.itemSize(position);
                    }
                } else {
                    BaseDeviceIdProvider lookup = this.fallback;
                    if (lookup != null) {
                        return lookup.itemSize(position);
                    }
                }
            }
        }

        return 1;
    }
}
