package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.teltezo.aircraft.ui.home_tab.swipe.page.SwipeUserView;

public final class ImageCardAdapter extends BaseMultiTypeAdapter {
    public static String aspectRatio = "9:16";
    public static int counter;
    // extra top offset (px) of the cards' tip row; 80dp while the self tip shows, else 0 (ActionHandler)
    public static int spanCount;
    // The rows' callbacks into the SwipeUserView (SwipeUserViewCallback kinds 0-7), in the order
    // ServiceFactory 2 builds them.
    public SwipeUserViewCallback headerHolder;
    public SwipeUserViewCallback footerHolder;
    public SwipeUserViewCallback titleHolder;
    public MultiCaseInvoker loader;
    public SwipeUserViewCallback coverHolder;
    public SwipeUserViewCallback descHolder;
    public SwipeUserViewCallback playHolder;
    public SwipeUserViewCallback badgeHolder;
    public SwipeUserViewCallback actionHolder;
    // Which list the cards come from ("near" by default; SwipeUserView.cardSource sets it).
    public String cardSource;

    public ImageCardAdapter() {
    }

    /**
     * The card list of one SwipeUserView: every callback is bound to that view, and the rows are
     * drawn by one delegate per SwipeItemData.type (as ServiceFactory 2 wires them).
     */
    public ImageCardAdapter(Context context, SwipeUserView view) {
        headerHolder = new SwipeUserViewCallback(view, (byte) 0);
        footerHolder = new SwipeUserViewCallback(view, (byte) 1);
        titleHolder = new SwipeUserViewCallback(view, (byte) 2);
        loader = new MultiCaseInvoker(view, (byte) 5);
        coverHolder = new SwipeUserViewCallback(view, (byte) 3);
        descHolder = new SwipeUserViewCallback(view, (byte) 4);
        playHolder = new SwipeUserViewCallback(view, (byte) 5);
        badgeHolder = new SwipeUserViewCallback(view, (byte) 6);
        actionHolder = new SwipeUserViewCallback(view, (byte) 7);
        cardSource = "near";
        typeDelegates.put(1, new SwipeItemBinder2(context, this, (byte) 1));
        typeDelegates.put(2, new SwipeItemViewBinder(context, (byte) 5));
        typeDelegates.put(3, new SwipeItemViewBinder(context, (byte) 0));
        typeDelegates.put(4, new SwipeItemBinder((byte) 1));
        typeDelegates.put(5, new SwipeItemViewBinder(context, (byte) 3));
        typeDelegates.put(6, new SwipeItemBinder((byte) 3));
        typeDelegates.put(7, new SwipeItemImageAdapterDelegate(context, this));
        typeDelegates.put(8, new SwipeItemBinder((byte) 2));
        SwipeItemAdapterDelegate grid = new SwipeItemAdapterDelegate();   // the album grid, as ServiceFactory 2 wires it
        grid.listener = this;
        typeDelegates.put(9, grid);
        typeDelegates.put(10, new SwipeItemViewBinder(context, (byte) 1));
        typeDelegates.put(11, new SwipeItemViewBinder(context, this, (byte) 2));
        typeDelegates.put(12, new SwipeItemBinder2(context, this, (byte) 0));
        typeDelegates.put(15, new SwipeItemAdapterDelegate(context, this));
        typeDelegates.put(16, new SwipeItemViewBinder(context, this, (byte) 4));
        typeDelegates.put(17, new SwipeItemBinder((byte) 0));
        typeDelegates.put(18, new SwipeItemAdapterDelegate(this));
        // A row's view type is its SwipeItemData.type (ModeDispatcher2 3).
        typeResolver = (position, list) -> ((SwipeItemData) list.get(position)).type;
    }

    // Recursively cancels image loads on every ImageView in the hierarchy
    public static final void clearImages(RequestManager requestManager, View v) {
        if (v instanceof ImageView) {
            requestManager.clear(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) v;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                clearImages(requestManager, childAt);
            }
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Uses the application context, so the request manager is not the one tied to the item's
        // activity. Loads are cleared before the holder is handed back for reuse.
        clearImages(Glide.with(holder.itemView.getContext().getApplicationContext()), holder.itemView);
        super.onViewRecycled(holder);
    }
}
