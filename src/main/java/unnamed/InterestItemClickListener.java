/*
 * Routes child-view clicks from the InterestView's adapter to that view's callbacks, with tag
 * choosing the action. Tag 0 reports the clicked position to onTagRemoveClick; any other tag looks
 * up the adapter's item at that position and passes the item and the position to onTagItemClick.
 */
package unnamed;

import com.chad.library.adapter4.BaseQuickAdapter;
import android.view.View;

import com.teltezo.aircraft.common.views.tag.interest.InterestView;

import kotlin.jvm.functions.Function2;

public final class InterestItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final byte tag;
    public final InterestView view;

    public InterestItemClickListener(InterestView view, byte tag) {
        this.tag = tag;
        this.view = view;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        int defaultValue;
        switch (this.tag) {
            case 0:
                defaultValue = InterestView.DEFAULT_VALUE;
                Callback6 onTagRemoveClick = this.view.onTagRemoveClick;
                // Both callbacks are optional; when the matching one is null the click is ignored.
                if (onTagRemoveClick != null) {
                    onTagRemoveClick.invoke(position);
                }
                break;
            default:
                defaultValue = InterestView.DEFAULT_VALUE;
                // The item is cast to String, so the adapter must hold strings or this throws
                // ClassCastException.
                String item = (String) this.view.adapter.getItem(position);
                Function2 onTagItemClick = this.view.onTagItemClick;
                if (onTagItemClick != null) {
                    onTagItemClick.invoke(item, position);
                }
                break;
        }
    }
}
