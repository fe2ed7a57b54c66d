/*
 * Click listener that reports a tapped card's position to a LikePageCardAdapter. On each click it
 * reads the holder's binding adapter position, boxes it as an Integer and passes it to the
 * adapter's placeholder function. Because the position is read at click time, it follows any moves
 * since the card was bound.
 */
package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageCardAdapter;

public final class LikeItemClickListener2 implements View.OnClickListener {
    public final LikePageCardAdapter adapter;
    public final BaseQuickBindingHolder holder;
    /**
     * Stored as given, but every value (0, 1, 2 or any other) leads to the same placeholder call.
     */
    public final byte clickMode;

    public LikeItemClickListener2(LikePageCardAdapter likePageCardAdapter, BaseQuickBindingHolder baseQuickBindingHolder, byte clickMode) {
        this.clickMode = clickMode;
        this.adapter = likePageCardAdapter;
        this.holder = baseQuickBindingHolder;
    }

    @Override
    public final void onClick(View view) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = this.holder;
        LikePageCardAdapter likePageCardAdapter = this.adapter;
        switch (this.clickMode) {
            case 0:
                // getBindingAdapterPosition can yield RecyclerView.NO_POSITION (-1) while an
                // update is pending, and that value is passed on unchecked.
                likePageCardAdapter.placeholder.invoke(Integer.valueOf(holder.getBindingAdapterPosition()));
                return;
            case 1:
                likePageCardAdapter.placeholder.invoke(Integer.valueOf(holder.getBindingAdapterPosition()));
                return;
            case 2:
                likePageCardAdapter.placeholder.invoke(Integer.valueOf(holder.getBindingAdapterPosition()));
                return;
            default:
                likePageCardAdapter.placeholder.invoke(Integer.valueOf(holder.getBindingAdapterPosition()));
                return;
        }
    }
}
