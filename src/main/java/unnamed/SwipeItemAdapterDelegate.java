/*
 * Supplies view holders for three kinds of swipe-card rows from one class, with the kind fixed by
 * the constructor that runs. createViewHolder inflates the matching view binding into a
 * BaseQuickBindingHolder, and bindViewHolder casts that holder's binding back to the same type and
 * fills it from a SwipeItemData. The update-info row shows the signed-in user's name and age and
 * wires two throttled clicks. The image-grid row connects the grid to callbacks held by the
 * ImageCardAdapter listener and binds the response, and the remaining row shows the card user's
 * WeChat account or a locked hint. itemType never changes after construction, so create and bind
 * agree for one instance.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;


import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.NearByResponse;
import com.teltezo.aircraft.databinding.FragmentSwipeItemImageGridBinding;
import com.teltezo.aircraft.databinding.FragmentSwipeItemUpdateInfoBinding;
import com.teltezo.aircraft.databinding.FragmentSwipeItemWxBinding;
import com.teltezo.aircraft.i18n.R;

import java.util.List;

public final class SwipeItemAdapterDelegate implements ItemDelegate {
    // 0: update-info card, 1: image grid, 2: WeChat account row
    public final byte itemType;
    /**
     * Stays null when the no-argument constructor is used.
     */
    public ImageCardAdapter listener;

    public SwipeItemAdapterDelegate(ImageCardAdapter listener) {
        this.itemType = 2;
        this.listener = listener;
    }

    public SwipeItemAdapterDelegate() {
        this.itemType = 1;
    }

    /**
     * The context argument is not kept; only the listener and the type are stored.
     */
    public SwipeItemAdapterDelegate(Context context, ImageCardAdapter listener) {
        this.itemType = 0;
        this.listener = listener;
    }

    @Override
    public void bindViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        // Payloads are ignored and every branch makes the same full bind, so a partial update
        // redraws the whole row.
        switch (this.itemType) {
            case 0:
                bindViewHolder((BaseQuickBindingHolder<?>) holder, position, (SwipeItemData) item);
                break;
            case 1:
                bindViewHolder((BaseQuickBindingHolder<?>) holder, position, (SwipeItemData) item);
                break;
            default:
                bindViewHolder((BaseQuickBindingHolder<?>) holder, position, (SwipeItemData) item);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        // Each case must inflate the binding type that bindViewHolder casts to for the same
        // itemType, or the bind fails with ClassCastException.
        switch (this.itemType) {
            case 0:
                FragmentSwipeItemUpdateInfoBinding binding = FragmentSwipeItemUpdateInfoBinding.inflate(LayoutInflater.from(context), parent, false);
                return new BaseQuickBindingHolder(binding);
            case 1:
                FragmentSwipeItemImageGridBinding gridBinding = FragmentSwipeItemImageGridBinding.inflate(LayoutInflater.from(context), parent, false);
                return new BaseQuickBindingHolder(gridBinding);
            default:
                FragmentSwipeItemWxBinding wxBinding = FragmentSwipeItemWxBinding.inflate(LayoutInflater.from(context), parent, false);
                return new BaseQuickBindingHolder(wxBinding);
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        switch (this.itemType) {
            case 0: {
                BaseQuickBindingHolder<?> viewHolder = (BaseQuickBindingHolder<?>) holder;
                SwipeItemData data = (SwipeItemData) item;
                viewHolder.getClass();
                // A null item leaves the holder as it was, so a recycled holder keeps its previous
                // content.
                if (data != null) {
                    FragmentSwipeItemUpdateInfoBinding binding = (FragmentSwipeItemUpdateInfoBinding) viewHolder.getBinding();

                    // Uses the signed-in user, not the card's response: for the name Ann and age
                    // 25 the text is Ann, then the common_space string, then 25岁 (years old); a
                    // null name becomes empty.
                    String name = UserSession.currentUser().getUsername();
                    String info = (name == null ? "" : name)
                            + viewHolder.itemView.getContext().getString(R.string.common_space)
                            + UserSession.currentUser().getAge() + "岁";
                    ((FragmentSwipeItemUpdateInfoBinding) viewHolder.getBinding()).tvName.setText(info);

                    // Both clicks are throttled to 300 ms; the upload button and the whole row get
                    // separate ViewClickAction tags, 0 and 1.
                    ViewClickUtils.setThrottledClick(binding.btnUpload, 300L, new ViewClickAction(this, (byte) 0));

                    ViewClickUtils.setThrottledClick(binding.getRoot(), 300L, new ViewClickAction(this, (byte) 1));
                }
                return;
            }

            case 1: {
                BaseQuickBindingHolder<?> viewHolder = (BaseQuickBindingHolder<?>) holder;
                SwipeItemData data = (SwipeItemData) item;
                ImageCardAdapter listener = this.listener;
                viewHolder.getClass();
                if (data != null) {
                    NearByResponse response = data.response;
                    ((FragmentSwipeItemImageGridBinding) viewHolder.getBinding()).gridView.setOnAlbumClick((kotlin.jvm.functions.Function1) listener.headerHolder);
                    ((FragmentSwipeItemImageGridBinding) viewHolder.getBinding()).gridView.setOnSendGift(listener.loader);
                    ((FragmentSwipeItemImageGridBinding) viewHolder.getBinding()).gridView.bindResponse(response);
                }
                return;
            }

            default: {
                BaseQuickBindingHolder<?> viewHolder = (BaseQuickBindingHolder<?>) holder;
                SwipeItemData data = (SwipeItemData) item;
                viewHolder.getClass();
                if (data != null) {
                    NearByResponse response = data.response;
                    UserEntity user = response.getUser();
                    // Without a user the row is left unbound.
                    if (user == null) return;

                    FragmentSwipeItemWxBinding binding = (FragmentSwipeItemWxBinding) viewHolder.getBinding();
                    // With chat unlocked the account is shown as returned, possibly null;
                    // otherwise the hint says it becomes visible after unlocking chat.
                    String displayText = user.getChatValid() ? user.getWxNewAccount() : "解锁聊天后可查看";
                    ((FragmentSwipeItemWxBinding) viewHolder.getBinding()).tvWxValue.setText(displayText);

                    // Taps on the value are throttled to 300 ms and handed to a DialogClickHandler
                    // that carries this delegate and the user.
                    ViewClickUtils.setThrottledClick(binding.tvWxValue, 300L,
                            new DialogClickHandler(this, user, (byte) 4));
                }
            }
        }
    }
}
