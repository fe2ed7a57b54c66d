/*
 * Builds and fills one of four swipe-card sections in a RecyclerView. The type byte fixed at
 * construction chooses the section. createViewHolder inflates the matching layout binding and
 * wraps it in a BaseQuickBindingHolder. bindViewHolder later casts that holder's binding back to
 * the same binding class, which works because one instance always uses one type for both calls.
 * Each bind reads from the item's response: type 0 shows a weight detail string, 1 shows emotion
 * text and an icon, 2 shows social account rows, and any other type shows interest tags.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;


import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;
import com.teltezo.aircraft.common.views.tag.TagView;
import com.teltezo.aircraft.databinding.FragmentSwipeItemDebugBinding;
import com.teltezo.aircraft.databinding.FragmentSwipeItemEmotionBinding;
import com.teltezo.aircraft.databinding.FragmentSwipeItemInfoBinding;
import com.teltezo.aircraft.databinding.FragmentSwipeItemInterestBinding;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SwipeItemBinder implements ItemDelegate {
    /**
     * Codes: 0 is debug, 1 is emotion, 2 is info, and any other value is interest; the same value
     * steers view creation and binding.
     */
    public final byte type;

    public SwipeItemBinder(byte type) {
        this.type = type;
    }

    /**
     * The payload list is ignored, and all four branches make the same full bind call; the
     * per-type work happens inside bindViewHolder's own switch.
     */
    @Override
    public final void bindViewHolderWithPayloads(RecyclerView.ViewHolder viewHolder, final int i, final Object item, List list) {
        switch (this.type) {
            case 0:
                bindViewHolder((BaseQuickBindingHolder) viewHolder, i, (SwipeItemData) item);
                return;
            case 1:
                bindViewHolder((BaseQuickBindingHolder) viewHolder, i, (SwipeItemData) item);
                return;
            case 2:
                bindViewHolder((BaseQuickBindingHolder) viewHolder, i, (SwipeItemData) item);
                return;
            default:
                bindViewHolder((BaseQuickBindingHolder) viewHolder, i, (SwipeItemData) item);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup) {
        switch (this.type) {
            case 0:
                // attachToParent is false because RecyclerView adds the item view to the parent
                // itself; attaching it here as well would give the view two parents.
                return new BaseQuickBindingHolder(FragmentSwipeItemDebugBinding.inflate(LayoutInflater.from(context), viewGroup, false));
            case 1:
                return new BaseQuickBindingHolder(FragmentSwipeItemEmotionBinding.inflate(LayoutInflater.from(context), viewGroup, false));
            case 2:
                return new BaseQuickBindingHolder(FragmentSwipeItemInfoBinding.inflate(LayoutInflater.from(context), viewGroup, false));
            // Any type above 2 inflates the interest layout, which matches the default branch of
            // bindViewHolder.
            default:
                return new BaseQuickBindingHolder(FragmentSwipeItemInterestBinding.inflate(LayoutInflater.from(context), viewGroup, false));
        }
    }

    /**
     * The holder must be a BaseQuickBindingHolder and the item a SwipeItemData, or the casts throw
     * ClassCastException; a null item passes the cast and is handled in each branch.
     */
    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, final int i, final Object item) {
        switch (this.type) {
            case 0: {
                // A null item sets null text, which shows as empty and clears whatever a recycled
                // holder displayed before.
                BaseQuickBindingHolder holder = (BaseQuickBindingHolder) viewHolder;
                SwipeItemData swipeItem = (SwipeItemData) item;
                ((FragmentSwipeItemDebugBinding) holder.getBinding()).tvDebug
                        .setText(swipeItem != null ? swipeItem.response.getWeightDetailStr() : null);
                return;
            }
            case 1: {
                BaseQuickBindingHolder holder = (BaseQuickBindingHolder) viewHolder;
                SwipeItemData swipeItem = (SwipeItemData) item;
                // If the item or its user is null, the method returns without touching the views,
                // so they keep what they last showed; types 2 and default behave the same way.
                if (swipeItem != null) {
                    UserEntity user = swipeItem.response.getUser();
                    if (user != null) {
                        FragmentSwipeItemEmotionBinding binding = (FragmentSwipeItemEmotionBinding) holder.getBinding();
                        // The text and the icon resource both come from UserEntityHelper and are
                        // derived from the same user.
                        binding.tvEmotion.setText(UserEntityHelper.getEmotionText(user));
                        binding.ivEmotion.setImageResource(UserEntityHelper.getEmotionIcon(user));
                    }
                }
                return;
            }
            case 2: {
                BaseQuickBindingHolder holder = (BaseQuickBindingHolder) viewHolder;
                SwipeItemData swipeItem = (SwipeItemData) item;
                if (swipeItem != null) {
                    UserEntity user = swipeItem.response.getUser();
                    if (user != null) {
                        FragmentSwipeItemInfoBinding binding = (FragmentSwipeItemInfoBinding) holder.getBinding();
                        // Each account row is shown only when the account is set
                        UserInformationItem infoDy = binding.infoDy;
                        // Each row shows only the account text, with its trailing icon hidden.
                        infoDy.setEndIconVisible(false);
                        infoDy.setEndDesc(user.getDyAccount());
                        String dyAccount = user.getDyAccount();
                        // The row is visible only when the account is non-null and not blank
                        // according to StringUtils4.isBlank; otherwise it is GONE and takes no
                        // space.
                        infoDy.setVisibility(dyAccount != null && !StringUtils4.isBlank(dyAccount) ? View.VISIBLE : View.GONE);
                        UserInformationItem infoXhs = binding.infoXhs;
                        infoXhs.setEndIconVisible(false);
                        infoXhs.setEndDesc(user.getXhsAccount());
                        String xhsAccount = user.getXhsAccount();
                        infoXhs.setVisibility(xhsAccount != null && !StringUtils4.isBlank(xhsAccount) ? View.VISIBLE : View.GONE);
                        UserInformationItem infoIns = binding.infoIns;
                        infoIns.setEndIconVisible(false);
                        infoIns.setEndDesc(user.getInstagramAccount());
                        String instagramAccount = user.getInstagramAccount();
                        infoIns.setVisibility(instagramAccount != null && !StringUtils4.isBlank(instagramAccount) ? View.VISIBLE : View.GONE);
                        UserInformationItem infoTwitter = binding.infoTwitter;
                        infoTwitter.setEndIconVisible(false);
                        infoTwitter.setEndDesc(user.getXtAccount());
                        String xtAccount = user.getXtAccount();
                        // This is the same test written inverted: GONE when the account is null or
                        // blank, otherwise VISIBLE.
                        infoTwitter.setVisibility(xtAccount == null || StringUtils4.isBlank(xtAccount) ? View.GONE : View.VISIBLE);
                    }
                }
                return;
            }
            default: {
                BaseQuickBindingHolder holder = (BaseQuickBindingHolder) viewHolder;
                SwipeItemData swipeItem = (SwipeItemData) item;
                if (swipeItem != null) {
                    UserEntity user = swipeItem.response.getUser();
                    if (user != null) {
                        TagView rvTags = ((FragmentSwipeItemInterestBinding) holder.getBinding()).rvTags;
                        // The tag items come from UserSession.currentUser(), not from the card's
                        // user, so every card lists the same favourites; a null list becomes an
                        // empty list.
                        List<String> favourites = UserSession.currentUser().getFavourites();
                        rvTags.updateItems(favourites == null ? CollectionsKt.emptyList() : favourites);
                        ((FragmentSwipeItemInterestBinding) holder.getBinding()).rvTags
                                .setValue(UserEntityHelper.getFavouriteTags(user));
                    }
                }
                return;
            }
        }
    }
}
