/*
 * Binds one row per BlacklistResponse, using the row's user or a blank UserEntity when none is
 * set. It fills the avatar, verify badge, name, age, tinted gender icon, zodiac text and icon, and
 * job. The job text and its divider are hidden together when the job string is empty. Item
 * identity and change checks come from the AdapterConfig passed to the constructor.
 */
package com.teltezo.aircraft.ui.home_tab.profile.blacklist;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.BlacklistResponse;
import com.teltezo.aircraft.databinding.ActivityBlacklistItemBinding;

import unnamed.ColorStateUtils;
import unnamed.DispatchLambda;
import unnamed.BindingHolderUtils;
import unnamed.ImageLoader;
import unnamed.AdapterConfig;
import unnamed.StringUtils4;
import unnamed.ViewClickUtils;

/**
 * 类的功能描述：黑名单适配器
 */
public final class BlacklistAdapter
        extends BaseQuickDiffBindingAdapter<BlacklistResponse, ActivityBlacklistItemBinding> {

    @Override
    public void converted(BaseQuickBindingHolder holder, BlacklistResponse obj, int position) {
        BlacklistResponse resp = (BlacklistResponse) obj;
        UserEntity user;
        // Substituting an empty UserEntity keeps every helper call and getter below from receiving
        // null, so a row without a user still binds.
        if ((user = resp.getUser()) == null) {
            user = new UserEntity();
        }

        // This is a color resource id; it is resolved with getContext().getColor before becoming
        // the gender icon's tint.
        int genderColorRes = UserEntityHelper.getGenderColor(user);

        ImageLoader.load(((ActivityBlacklistItemBinding) holder.getBinding()).ivAvatar, UserEntityHelper.getAvatarUrl(user), true, R.drawable.img_head_default);

        // Visibility 0 is View.VISIBLE. Badge choice is ordered: icon tag one wins, then icon tag
        // three, and any other user gets the ic_verify_icon_not drawable.
        AppCompatImageView ivAvatarVerify = ((ActivityBlacklistItemBinding) holder.getBinding()).ivAvatarVerify;
        ((ActivityBlacklistItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(ivAvatarVerify, 0, holder)).ivAvatarVerify
                .setImageResource(UserEntityHelper.isIconTagOne(user) ? R.drawable.ic_verify_icon_yes :
                        UserEntityHelper.isIconTagThree(user)  ? R.drawable.ic_verify_icon_noface
                                : R.drawable.ic_verify_icon_not);

        // Tapping the badge dispatches code 3 with this row's user, the adapter and false.
        ViewClickUtils.setThrottledClick(((ActivityBlacklistItemBinding) holder.getBinding()).ivAvatarVerify, 300L, new DispatchLambda((byte) 3, user, this, false));

        // 基本信息
        ((ActivityBlacklistItemBinding) holder.getBinding()).tvName.setText(user.getUsername());
        ((ActivityBlacklistItemBinding) holder.getBinding()).tvAge.setText(user.getAge() + "");  //年龄

        ((ActivityBlacklistItemBinding) holder.getBinding()).ivGender.setImageResource(UserEntityHelper.getGenderIcon(user)); //性别
        ((ActivityBlacklistItemBinding) holder.getBinding()).ivGender.setImageTintList(ColorStateUtils.toColorStateList(getContext().getColor(genderColorRes)));

        TextView tvConstellation = ((ActivityBlacklistItemBinding) holder.getBinding()).tvConstellation;
        String zodiac = user.getZodiac();
        // A null zodiac becomes an empty string, so the view is cleared rather than keeping text
        // from a recycled row.
        tvConstellation.setText(zodiac != null ? zodiac : "");  // 星座

        ((ActivityBlacklistItemBinding) holder.getBinding()).ivConstellation.setImageResource(UserEntityHelper.getConstellationIcon(user));

        ((ActivityBlacklistItemBinding) holder.getBinding()).tvJob.setText(UserEntityHelper.getJobOrEmpty(user)); //职业

        ((ActivityBlacklistItemBinding) holder.getBinding()).tvJob.setVisibility(StringUtils4.isEmpty(UserEntityHelper.getJobOrEmpty(user)) ? View.GONE : View.VISIBLE);
        ((ActivityBlacklistItemBinding) holder.getBinding()).dividerJob.setVisibility(StringUtils4.isEmpty(UserEntityHelper.getJobOrEmpty(user)) ? View.GONE : View.VISIBLE);

    }

    public BlacklistAdapter(AdapterConfig diffCallback) {
        super(diffCallback);
    }
}
