package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;


import com.bumptech.glide.Glide;

public final class ImageCardAdapter extends BaseCardAdapter {
    public static String aspectRatio = "9:16";
    public static int counter;
    // extra top offset (px) of the cards' tip row; 80dp while the self tip shows, else 0 (ActionHandler)
    public static int spanCount;
    public SwipeUserViewCallback firstCallback;
    public SwipeUserViewCallback secondCallback;
    public SwipeUserViewCallback thirdCallback;
    public MultiCaseInvoker invoker;
    public SwipeUserViewCallback fourthCallback;
    public SwipeUserViewCallback fifthCallback;
    public SwipeUserViewCallback sixthCallback;
    public SwipeUserViewCallback seventhCallback;
    public SwipeUserViewCallback eighthCallback;
    public String text;

    // Recursively cancels image loads on every ImageView in the hierarchy
    public static final void clearImages(ImageRequestManager requestManager, View v) {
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
