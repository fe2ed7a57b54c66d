/*
 * Binds the header card from a DirectBallReceiverResponse into the included
 * FragmentBallItemBinding. It sets the avatar and name, then either the vest layout or the verify
 * badge and data line depending on anonymity, then the receiving tag, gift chips, signature, label
 * chips and the edit button. Anonymous mode shows rating text and attaches avatar, name and tag
 * clicks. Real-user mode fills missing age, zodiac and industry from UserSession.currentUser() and
 * clears those clicks. The HeaderListener is stored but not read in this method; the edit button
 * passes the adapter itself to LambdaDispatcher.
 */
package com.teltezo.aircraft.ui.home_tab.stage.ball;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import com.blankj.utilcode.util.SpanUtils;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.DirectBallAvatarRatingResponse;
import com.teltezo.aircraft.common.http.response.DirectBallDisplayLabel;
import com.teltezo.aircraft.common.http.response.DirectBallReceiverResponse;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.databinding.FragmentBallItemBinding;
import com.teltezo.aircraft.databinding.ItemBallReceivingHeaderBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

import unnamed.AvatarClickAction;
import unnamed.CommonAdapters;
import unnamed.Drawables;
import unnamed.FlexboxBinder;
import unnamed.HeaderListener;
import unnamed.ImageLoader;
import unnamed.LambdaDispatcher;
import unnamed.Strings;
import unnamed.StringUtils4;
import unnamed.UserSession;
import unnamed.ViewActionLambda;
import unnamed.ViewClickUtils;

/**
 * 接球头部适配器
 */
public final class BallReceivingHeaderAdapter extends BaseQuickBindingAdapter<Object, ItemBallReceivingHeaderBinding> {

    /**
     * Stores the listener in a final field, so it cannot be replaced after construction.
     */
    public BallReceivingHeaderAdapter(HeaderListener listener) {
        this.listener = listener;
    }

    public static final int DEFAULT_TYPE = 0;

    public final HeaderListener listener;

    /**
     * u must be a DirectBallReceiverResponse; the getClass calls throw NullPointerException on a
     * null holder or item.
     */
    @Override
    public final void converted(BaseQuickBindingHolder baseQuickBindingHolder, Object u) {
        DirectBallReceiverResponse response = (DirectBallReceiverResponse) u;
        BaseQuickBindingHolder binder = baseQuickBindingHolder;
        binder.getClass();
        (response).getClass();

        Context context = getContext();
        // 接口未返回用户时使用空用户
        UserEntity user = (response).getUser();
        if (user == null) user = UserEntity.Empty;

        FragmentBallItemBinding binding = ((ItemBallReceivingHeaderBinding) binder.getBinding()).includeMyCard;
        binding.getClass();

        // 头像
        ShapeableImageView itemImage = binding.ivAvatar;
        itemImage.getClass();
        ImageLoader.load(itemImage, UserEntityHelper.getIconOrEmpty(user), true, R.drawable.img_head_default);

        // 用户昵称
        binding.tvName.setText(user.getUsername() == null ? "" : user.getUsername());

        // 隐藏距离
        binding.tvDistance.getClass();
        binding.tvDistance.setVisibility(View.GONE);

        // 是否匿名
        boolean anonymous = ((response).getAnonymous()) || (user.getAnonymous());

        // 头像评级文案
        String userStars = "";
        DirectBallAvatarRatingResponse ratingS = (response).getAvatarRating();


        // A null rating or a null list text leaves the rating text empty, which hides tvSubInfo in
        // the anonymous branch.
        String level = (ratingS != null) ? ratingS.getListText() : null;
        if (level != null) userStars = level;

        // 匿名情况下的处理
        if (anonymous) {

            // 隐藏 - 认证图标
            binding.ivFaceCert.getClass();
            binding.ivFaceCert.setVisibility(View.GONE);
            binding.tvName.setTextColor(context.getColor(R.color.color_e6e6e8f2));

            // 显示 - 马甲
            binding.tvVestTag.getClass();
            binding.tvVestTag.setVisibility(View.VISIBLE);
            binding.tvVestTag.setText("马甲");
            // The small female icon is used only when isFemale is true; any other user, including
            // UserEntity.Empty, gets the male icon.
            binding.tvVestTag.setCompoundDrawablesRelativeWithIntrinsicBounds((UserEntityHelper.isFemale(user)) ? R.drawable.ic_gender_female_colored_12 : R.drawable.ic_gender_male_colored_12, 0, 0, 0);

            // 显示 - 评级文案
            binding.tvSubInfo.getClass();
            binding.tvSubInfo.setVisibility(!(StringUtils4.isBlank(userStars)) ? View.VISIBLE : View.GONE);
            binding.tvSubInfo.setText(userStars);

            // One AvatarClickAction holding user, context and rating is shared by three click
            // lambdas, tagged 0, 1 and 2 for avatar, name and vest tag.
            AvatarClickAction bn1 = new AvatarClickAction(user, context, ratingS, (byte) 0);
            binding.flAvatar.getClass();
            ViewClickUtils.setThrottledClick(binding.flAvatar, 300L, new ViewActionLambda(bn1, (byte) 0));
            binding.tvName.getClass();
            ViewClickUtils.setThrottledClick(binding.tvName, 300L, new ViewActionLambda(bn1, (byte) 1));
            binding.tvVestTag.getClass();
            ViewClickUtils.setThrottledClick(binding.tvVestTag, 300L, new ViewActionLambda(bn1, (byte) 2));
        } else {
            // 真实用户
            final UserEntity userTrue = UserSession.currentUser();

            // 显示用的用户：iconTag 不为 0 时使用接口返回的用户，否则使用 UserSession 中的用户
            UserEntity userToShow = null;
            // Example: a response user with iconTag 0 and a session user with tag 1 shows the
            // verified icon. With a non-zero tag, the response user alone decides the badge.
            if (user.getIconTag() != 0) userToShow = user;
            if (userToShow == null) userToShow = userTrue;

            // 认证图标
            binding.ivFaceCert.getClass();
            binding.ivFaceCert.setVisibility(View.VISIBLE);

            // 根据用户类型设置不同图标
            int resBadge = R.drawable.ic_verify_icon_not;

            if (UserEntityHelper.isIconTagOne(userToShow)) {
                resBadge = R.drawable.ic_verify_icon_yes;
            } else if (UserEntityHelper.isIconTagThree(userToShow)) {
                resBadge = R.drawable.ic_verify_icon_noface;
            } else {
                resBadge = R.drawable.ic_verify_icon_not;
            }

            binding.ivFaceCert.setImageResource(resBadge);
            binding.tvName.setTextColor(context.getColor(R.color.color_e6e6e8f2));

            // 隐藏 - 马甲
            binding.tvVestTag.getClass();
            binding.tvVestTag.setVisibility(View.GONE);

            // 年龄：优先使用当前用户的，没有的话使用 UserSession 中用户的年龄
            int age = (user.getAge() > 0) ? user.getAge() : userTrue.getAge();

            // 星座：优先使用当前用户的，没有的话使用 UserSession 中用户的星座
            String zodiac = user.getZodiac();
            if (zodiac == null || StringUtils4.isBlank(zodiac))
                zodiac = userTrue.getZodiac();
            // A value still null after both fallbacks becomes empty, which the blank filter then
            // drops.
            if (zodiac == null) zodiac = "";

            // 行业：优先使用当前用户的，没有的话使用 UserSession 中用户的行业
            String industry = UserEntityHelper.getJobIndustryText(user);
            if (StringUtils4.isBlank(industry)) {
                industry = UserEntityHelper.getJobIndustryText(userTrue);
            }

            // 过滤空字段
            String[] entries = {(age > 0) ? Strings.concat(age, "岁") : "", zodiac, industry};
            List<String> parts = new ArrayList<>();

            for (Object item : (Iterable) CollectionsKt.listOf(entries)) {
                String it = (String) item;
                if (!StringUtils4.isBlank(it)) {
                    parts.add(it);
                }
            }

            // 拼接数据行
            String line = CollectionsKt.joinToString(parts, " | ", "", "", -1, "...", null);

            // 性别图标 + 数据行
            Drawable d = Drawables.getDrawable(context, (UserEntityHelper.isFemale(user)) ? R.drawable.ic_gender_female_colored : R.drawable.ic_gender_male_colored, null, null, 4);
            // With a null TextView the builder is detached: create() only returns the
            // CharSequence, which is then set on tvSubInfo by hand.
            SpanUtils nBuilder = SpanUtils.with(null);
            nBuilder.appendImage(d);
            nBuilder.append(line);

            CharSequence spannable = nBuilder.create();

            // TextView 处理
            binding.tvSubInfo.setText(spannable);

            // 显示 - 数据行
            binding.tvSubInfo.getClass();
            binding.tvSubInfo.setVisibility(View.VISIBLE);

            // 取消 - 头像、姓名点击事件
            binding.flAvatar.setOnClickListener(null);
            binding.tvName.setOnClickListener(null);
            binding.tvVestTag.setOnClickListener(null);
        }

        binding.tvOnlineTag.getClass();
        // The tag is visible only while the response reports receiving; its text and tint are set
        // either way.
        binding.tvOnlineTag.setVisibility((response).getReceiving() ? View.VISIBLE : View.GONE);
        binding.tvOnlineTag.setText("接球中");
        binding.tvOnlineTag.setBackgroundTintList(CommonAdapters.getOnlineStatusColor(context, 5));

        // 礼物列表
        FlexboxLayout flexboxLayout = binding.fblGifts;
        flexboxLayout.getClass();

        List<ProductResponse> giftList = (response).getGifts();
        // A null gift list is bound as an empty list, so FlexboxBinder never receives null.
        List<ProductResponse> gifts = ((giftList != null) ? giftList : CollectionsKt.emptyList());
        FlexboxBinder.bindGifts(flexboxLayout, gifts, null);

        // 签名显示
        String signature = (response).getSignature();
        if (signature == null) signature = "";
        boolean signatureBlank = StringUtils4.isBlank(signature);
        if (!signatureBlank) {
            binding.tvSignature.getClass();
            binding.tvSignature.setVisibility(View.VISIBLE);
            // Non-blank signatures are wrapped in curly quotes, e.g. hello becomes “hello”.
            binding.tvSignature.setText(String.format("“%s”", signature));
        } else {
            binding.tvSignature.getClass();
            binding.tvSignature.setVisibility(View.GONE);
        }

        // 显示接口获取Tags
        List<DirectBallDisplayLabel> displayLabels = (response).getDisplayLabels();
        if (displayLabels == null) {
            displayLabels = CollectionsKt.emptyList();
        }
        // The impressions block is hidden when labels are null or empty, and bindTags runs only
        // when there is at least one label.
        if (!((Collection) displayLabels).isEmpty()) {
            binding.llImpressions.getClass();
            binding.llImpressions.setVisibility(View.VISIBLE);

            FlexboxLayout fblTags = binding.fblTags;
            fblTags.getClass();
            FlexboxBinder.bindTags(fblTags, displayLabels);
        } else {
            binding.llImpressions.getClass();
            binding.llImpressions.setVisibility(View.GONE);
        }

        // 我的印象
        AppCompatTextView btnEdit = ((ItemBallReceivingHeaderBinding) binder.getBinding()).tvMyEdit;
        btnEdit.getClass();
        // The edit button dispatches through LambdaDispatcher with this adapter and selector byte
        // 6, with a 300 ms interval.
        ViewClickUtils.setThrottledClick(btnEdit, 300L, new LambdaDispatcher(this, (byte) 6));
    }
}
