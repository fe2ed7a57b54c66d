/*
 * Binds rows of SessionUserResponse in a diff-based adapter: avatar, name and, when selectable, a
 * selection icon and a row click. The adapter stores no selection of its own. Each bind reads the
 * current id set from selectedProvider, so rows show a changed selection only after they are
 * rebound. Once 100 ids are selected, unselected rows are drawn at half alpha.
 */
package com.teltezo.aircraft.ui.features.friends;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.SessionUserResponse;
import com.teltezo.aircraft.databinding.ActivityFriendItemBinding;

import java.util.Set;

import unnamed.DiffCallback;
import unnamed.FriendActivityFunction;
import unnamed.TaggedLambda;
import unnamed.ImageLoader;
import unnamed.Callback6;
import unnamed.ViewClickUtils;

public final class FriendAdapter extends BaseQuickDiffBindingAdapter<SessionUserResponse, ActivityFriendItemBinding> {
    public final boolean selectable;
    /**
     * Invoked on every bind; its result is cast to a Set and tested for user ids.
     */
    public final FriendActivityFunction selectedProvider;
    public final Callback6 onItemClick;

    public FriendAdapter(
        boolean selectable,
        FriendActivityFunction selectedProvider,
        Callback6 onItemClick
    ) {

        // The diff callback, tag 1, decides which items count as changed when the list is
        // replaced.
        super(new DiffCallback((byte) 1));
        this.selectable = selectable;
        this.selectedProvider = selectedProvider;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void converted(BaseQuickBindingHolder holder, SessionUserResponse item, int position) {
        UserEntity user = item.getUser();
        // A missing user falls back to UserEntity.Empty, so the rest of the bind runs without null
        // checks.
        if (user == null) {
            UserEntity.Companion.getClass();
            user = UserEntity.Empty;
        }

        ShapeableImageView imageView = ((ActivityFriendItemBinding) holder.getBinding()).ivAvatar;
        ImageLoader.load(imageView, UserEntityHelper.getAvatarUrl(user), true, R.drawable.img_head_default);

        // The row click is attached only when selectable; TaggedLambda captures this adapter and
        // this row's user.
        if (this.selectable) {
            ConstraintLayout root = ((ActivityFriendItemBinding) holder.getBinding()).getRoot();
            ViewClickUtils.setThrottledClick(root, 300L, new TaggedLambda(this, user, (byte) 1));
        }

        ((ActivityFriendItemBinding) holder.getBinding()).tvName.setText(user.getUsername());

        View ivSelect = ((ActivityFriendItemBinding) holder.getBinding()).ivSelect;
        ivSelect.setVisibility(this.selectable ? View.VISIBLE : View.GONE);

        // The provider is called once per bind, and its set serves both the icon choice and the
        // 100-limit check below.
        Set selectedIds = (Set) this.selectedProvider.invoke();
        boolean isSelected = selectedIds.contains(user.getId());
        ((ActivityFriendItemBinding) holder.getBinding()).ivSelect
            .setImageResource(isSelected ? R.drawable.ic_friend_selected : R.drawable.ic_check_circle_no);

        // Dim unselected users once 100 are selected
        ConstraintLayout constraintLayout = ((ActivityFriendItemBinding) holder.getBinding()).getRoot();
        // Non-selectable rows and selected rows stay at 1.0. An unselected row gets 0.5 only when
        // the set holds 100 or more ids: with 99 it stays 1.0, with 100 it becomes 0.5.
        constraintLayout.setAlpha((!this.selectable || isSelected || selectedIds.size() < 100) ? 1.0f : 0.5f);

        ((ActivityFriendItemBinding) holder.getBinding()).ivSelect
            .setContentDescription(isSelected ? "已选中" : "未选中");
    }
}
