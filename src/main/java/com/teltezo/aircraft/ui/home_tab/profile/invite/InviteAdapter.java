/*
 * Binds an invite log entry to a row showing the invited user's name and avatar and up to three
 * status lines. A missing user falls back to UserEntity.Empty, and missing names or tags fall back
 * to empty values, so the checks below work on non-null values. Row one shows whether the user
 * counts as verified (icon tag one or three). Row two appears only for verified users and shows a
 * score or a scoring-in-progress state, based on the user's tag strings. Row three appears only
 * when an award time exists.
 */
package com.teltezo.aircraft.ui.home_tab.profile.invite;

import kotlin.collections.CollectionsKt;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.InviteLogResponse;
import com.teltezo.aircraft.databinding.ActivityInviteItemBinding;

import java.util.Arrays;
import java.util.List;

import unnamed.AdapterConfig;
import unnamed.ImageLoader;
import unnamed.TextHelper;

public final class InviteAdapter extends BaseQuickDiffBindingAdapter<InviteLogResponse, ActivityInviteItemBinding> {

    public InviteAdapter(AdapterConfig config) {
        super(config);
    }

    @Override
    public final void converted(BaseQuickBindingHolder<ActivityInviteItemBinding> holder, InviteLogResponse item, int position) {
        UserEntity user = item.getUser();
        if (user == null) {
            user = UserEntity.Empty;
        }

        TextView tvSubtitle = holder.getBinding().tvSubtitle;
        String username = user.getUsername();
        tvSubtitle.setText(username == null ? "" : username);
        ShapeableImageView ivAvatar = holder.getBinding().ivAvatar;
        ImageLoader.load(ivAvatar, UserEntityHelper.getAvatarUrl(user), true, null);
        // Verified here means isIconTagOne or isIconTagThree; the same test gates the score row
        // below.
        if (UserEntityHelper.isIconTagOne(user) || UserEntityHelper.isIconTagThree(user)) {
            holder.getBinding().tv1.setText("已认证");
            holder.getBinding().tv1.setTextColor(this.getContext().getColor(R.color.color_e6e6e8f2));
            holder.getBinding().iv1.setImageResource(R.drawable.ic_invite_success);
        } else {
            holder.getBinding().tv1.setText("待认证");
            holder.getBinding().tv1.setTextColor(this.getContext().getColor(R.color.color_ffed7b2f));
            holder.getBinding().iv1.setImageResource(R.drawable.ic_invite_wait);
        }

        List tags = item.getUserTags();
        if (tags == null) {
            tags = CollectionsKt.emptyList();
        }

        // Hidden rows use View.INVISIBLE, so they keep their space and row height stays the same.
        int hiddenVisibility = View.INVISIBLE;
        // Tags are checked in a fixed order. S_ATTRACTIVE or A_ATTRACTIVE wins even if
        // B_ATTRACTIVE is also present, and shows the score with the success icon. Otherwise any
        // of B, C, AI or FILTER shows the score with the fail icon: ["B_ATTRACTIVE"] with score 62
        // gives "62分". With none of these six tags, the row shows 评分中 or is hidden.
        if (UserEntityHelper.isIconTagOne(user) || UserEntityHelper.isIconTagThree(user)) {
            if (tags.contains("S_ATTRACTIVE") || tags.contains("A_ATTRACTIVE")) {
                ((ActivityInviteItemBinding) TextHelper.applyLayoutVisibility(holder.getBinding().ll2, 0, holder)).tv2
                        .setText(String.format("%d分", Arrays.copyOf(new Object[]{item.getIconScore()}, 1)));
                holder.getBinding().tv2.setTextColor(this.getContext().getColor(R.color.color_e6e6e8f2));
                holder.getBinding().iv2.setImageResource(R.drawable.ic_invite_success);
            } else if (!tags.contains("B_ATTRACTIVE") && !tags.contains("C_ATTRACTIVE")
                    && !tags.contains("AI_ATTRACTIVE") && !tags.contains("FILTER_ATTRACTIVE")) {
                // Scoring is shown when an icon-tag-one user has no look tags yet, or when
                // isNofaceVerifying is true. An icon-tag-three user with isNofaceVerifying false
                // falls to the hidden branch.
                if ((UserEntityHelper.isIconTagOne(user) && !item.getHasLookTags()) || item.isNofaceVerifying()) {
                    ((ActivityInviteItemBinding) TextHelper.applyLayoutVisibility(holder.getBinding().ll2, 0, holder)).tv2
                            .setText("评分中");
                    holder.getBinding().tv2.setTextColor(this.getContext().getColor(R.color.color_ffed7b2f));
                    holder.getBinding().iv2.setImageResource(R.drawable.ic_invite_wait);
                } else {
                    View ll2 = holder.getBinding().ll2;
                    ll2.setVisibility(View.INVISIBLE);
                }

            } else {
                ((ActivityInviteItemBinding) TextHelper.applyLayoutVisibility(holder.getBinding().ll2, 0, holder)).tv2
                        .setText(String.format("%d分", Arrays.copyOf(new Object[]{item.getIconScore()}, 1)));
                holder.getBinding().tv2.setTextColor(this.getContext().getColor(R.color.color_e6e6e8f2));
                holder.getBinding().iv2.setImageResource(R.drawable.ic_invite_fail);
            }
        } else {
            View ll2 = holder.getBinding().ll2;
            ll2.setVisibility(View.INVISIBLE);
        }

        View ll3 = holder.getBinding().ll3;
        // Runs for every row regardless of verification, so only awardedTime decides whether row
        // three shows.
        ll3.setVisibility(item.getAwardedTime() != null ? View.VISIBLE : hiddenVisibility);
    }
}
