package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.List;

/**
 * A list adapter whose rows are drawn by one ItemDelegate per view type; typeResolver gives the
 * type of each position (GiftSelectionAdapter: gift rows and section headers).
 */
public abstract class BaseMultiTypeAdapter extends BaseQuickAdapter<Object, RecyclerView.ViewHolder> {

    public final SparseArray<ItemDelegate> typeDelegates = new SparseArray<>();

    public BaseMultiItemAdapter.OnItemViewTypeListener typeResolver;

    @Override
    protected int getItemViewType(int position, List<?> list) {
        return typeResolver.onItemViewType(position, list);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return typeDelegates.get(viewType).createViewHolder(context, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        typeDelegates.get(holder.getItemViewType()).bindViewHolder(holder, position, item);
    }

    // A partial update goes to the delegate's payload bind; an empty payload list is a full bind.
    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item, List<?> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position, item);
        } else {
            typeDelegates.get(holder.getItemViewType()).bindViewHolderWithPayloads(holder, position, item, payloads);
        }
    }
}
