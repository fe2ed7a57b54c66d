package unnamed;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.teltezo.aircraft.common.http.response.LikelyResponse;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;

/**
 * Child clicks of a like card: 0 the card opens the user (or the unlock choices), 1 the status
 * button winks back or withdraws.
 */
public final class ItemClickCallback implements BaseQuickAdapter.OnItemChildClickListener {
    public final LikePageFragment fragment;
    public final byte kind;

    public ItemClickCallback(LikePageFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LikelyResponse item = (LikelyResponse) adapter.getItem(position);
        if (item == null) {
            return;
        }
        if (kind == 0) {
            fragment.handleWinkClick(item);
        } else {
            fragment.sendWink(item);
        }
    }
}
