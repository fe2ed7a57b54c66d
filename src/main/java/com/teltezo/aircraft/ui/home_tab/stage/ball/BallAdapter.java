/*
 * Binds each stage card into a FragmentBallItemBinding row. converted first resolves the user,
 * then splits into an anonymous ("马甲") layout or a normal layout with a verification icon and an
 * age, zodiac and job info line. After that it fills the shared parts: status tag, distance or
 * city, gift wall, signature and impression tags. Holders are reused, so each branch resets the
 * views the other one changes, such as tvVestTag visibility and click listeners. Card and gift
 * taps go through BallCardClickListener instances bound to this adapter and the item.
 */
package com.teltezo.aircraft.ui.home_tab.stage.ball;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.blankj.utilcode.util.SpanUtils;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.DirectBallAvatarRatingResponse;
import com.teltezo.aircraft.common.http.response.DirectBallStageCardResponse;
import com.teltezo.aircraft.databinding.FragmentBallItemBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.AdapterConfig;
import unnamed.BallCardClickListener;
import unnamed.DispatchFunction2;
import unnamed.AlbumCameraTask;
import unnamed.BindingHolderUtils;
import unnamed.CityUtils;
import unnamed.DialogActionHandler;
import unnamed.Drawables;
import unnamed.FlexboxBinder;
import unnamed.ImageLoader;
import unnamed.ImpressionClickAction;
import unnamed.CommonAdapters;
import kotlin.text.StringsKt;
import unnamed.Strings;
import unnamed.StringUtils4;
import unnamed.UserAvatarClickAction;
import unnamed.ViewClickUtils;

public final class BallAdapter extends BaseQuickDiffBindingAdapter<Object, FragmentBallItemBinding> {
    public static final int $stable = 0;
    // The card click handler (card, chosen gift) that BallCardClickListener forwards to
    public DispatchFunction2 itemHelper;

    public BallAdapter(AdapterConfig cfg) {
        super(cfg);
    }

    @Override
    public final void converted(BaseQuickBindingHolder holder, Object data, int position) {
        // Items are cast without a check, so the list must hold only DirectBallStageCardResponse;
        // anything else throws ClassCastException here.
        DirectBallStageCardResponse item = (DirectBallStageCardResponse) data;
        FragmentBallItemBinding binding = (FragmentBallItemBinding) holder.getBinding();
        Context context = getContext();

        // 1. 获取用户and状态
        UserEntity user = item.getUser();
        // A null user is replaced with UserEntity.Empty, so the getters below never run on null.
        if (user == null) user = UserEntity.Empty;

        // Either the anonymous flag or a zero id sends the row into the anonymous layout.
        boolean isUserAnonymous = user.getAnonymous() || user.getId() == 0L;

        // 2. 获取底部长文案 (avatarRating)
        DirectBallAvatarRatingResponse avatarRating = item.getAvatarRating();
        String ratingText = avatarRating != null ? avatarRating.getListText() : null;
        // A missing rating or list text becomes "", which the blank check later hides.
        if (ratingText == null) ratingText = "";

        // 3. 加载头像
        ShapeableImageView ivAvatar = binding.ivAvatar;
        ImageLoader.load(ivAvatar, UserEntityHelper.getAvatarUrl(user), true, R.drawable.img_head_default);

        // 4. 处理昵称和左侧认证图标
        if (isUserAnonymous) {
            // --- 情况 1: 匿名用户 (马甲) ---
            binding.ivFaceCert.setVisibility(View.GONE);
            String nickname = user.getUsername();
            binding.tvName.setText(nickname != null ? nickname : "");
            binding.tvName.setTextColor(context.getColor(R.color.color_e6e6e8f2));

            ((FragmentBallItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(binding.tvVestTag, View.VISIBLE, holder)).tvVestTag.setText("马甲");
            // 关键：马甲用户把性别图标放在标签左侧
            int sexRes = UserEntityHelper.isFemale(user) ? R.drawable.ic_gender_female_colored_12 : R.drawable.ic_gender_male_colored_12;
            // Only the start drawable is set; passing 0 clears the top, end and bottom sides.
            binding.tvVestTag.setCompoundDrawablesRelativeWithIntrinsicBounds(sexRes, 0, 0, 0);

            // 匿名用户：底部信息只显示长文案
            binding.tvSubInfo.setVisibility(!StringsKt.isBlank(ratingText) ? View.VISIBLE : View.GONE);
            binding.tvSubInfo.setText(ratingText);

            // One listener instance backs the avatar, name and tag clicks, so all three trigger
            // the same action.
            AlbumCameraTask avatarInteractiveListener = new AlbumCameraTask(user, context, avatarRating, item, (byte) 0);
            ViewClickUtils.setThrottledClick(binding.flAvatar, 300L, new DialogActionHandler(avatarInteractiveListener, (byte) 0));
            ViewClickUtils.setThrottledClick(binding.tvName, 300L, new DialogActionHandler(avatarInteractiveListener, (byte) 0));
            ViewClickUtils.setThrottledClick(binding.tvVestTag, 300L, new DialogActionHandler(avatarInteractiveListener, (byte) 0));

        } else {
            // --- 情况 2: 正常用户 ---
            // 左侧显示认证成功/不认证图标 (ic_verify_icon_yes 等)
            binding.ivFaceCert.setVisibility(View.VISIBLE);
            int certRes;
            // Tag one wins if both checks pass, and a user matching neither gets the not-verified
            // icon.
            if (UserEntityHelper.isIconTagOne(user)) {
                certRes = R.drawable.ic_verify_icon_yes;
            } else if (UserEntityHelper.isIconTagThree(user)) {
                certRes = R.drawable.ic_verify_icon_noface;
            } else {
                certRes = R.drawable.ic_verify_icon_not;
            }
            binding.ivFaceCert.setImageResource(certRes);

            String nickname = user.getUsername();
            binding.tvName.setText(nickname != null ? nickname : "");
            binding.tvName.setTextColor(context.getColor(R.color.color_e6e6e8f2));

            // 正常用户：隐藏原本的马甲标签
            binding.tvVestTag.setVisibility(View.GONE);

            // 信息栏：拼凑 [性别图标] [年龄 星座 职业]
            String age = Strings.concat(user.getAge(), "岁");
            String zodiac = user.getZodiac();
            if (zodiac == null) zodiac = "";
            String job = UserEntityHelper.getJobIndustryText(user);

            List<String> infoParts = new ArrayList<>();
            // Keeps only non-blank parts. For example, age "25岁", zodiac "" and job "IT" give
            // ["25岁", "IT"].
            Iterator partIterator = ((Iterable) CollectionsKt.listOf(new String[]{age, zodiac, job})).iterator();
            while (partIterator.hasNext()) {
                String part = (String) partIterator.next();
                if (!StringsKt.isBlank(part)) {
                    infoParts.add(part);
                }
            }
            // Joins with " | " and no prefix or postfix; a limit of -1 means no truncation, so
            // "..." is never appended. The example above becomes "25岁 | IT".
            String restInfo = CollectionsKt.joinToString(infoParts, " | ", "", "", -1, "...", null);

            SpanUtils infoBuilder = SpanUtils.with(null);
            // The gender icon is appended before the text, so it leads the info line even when
            // restInfo is empty.
            infoBuilder.appendImage(Drawables.getDrawable(context, UserEntityHelper.isFemale(user) ? R.drawable.ic_gender_female_colored : R.drawable.ic_gender_male_colored, null, null, 4));
            infoBuilder.append(restInfo);
            binding.tvSubInfo.setText(infoBuilder.create());
            // Set visible explicitly, because an anonymous row bound earlier on this holder may
            // have hidden it.
            binding.tvSubInfo.setVisibility(View.VISIBLE);

            // 头像点击
            ViewClickUtils.setThrottledClick(binding.flAvatar, 300L, new UserAvatarClickAction(user, (byte) 0));

            // Clears the listeners that the anonymous branch may have left on a reused holder.
            binding.tvName.setOnClickListener(null);
            binding.tvVestTag.setOnClickListener(null);
        }

        String statusText = item.getStatusLabel();
        // A non-blank server label wins. Otherwise anonymous users get "接球中" and normal users get
        // null, which hides the tag. For example, label " " for an anonymous user yields "接球中".
        String finalStatusLabel = statusText != null && !StringsKt.isBlank(statusText) ? statusText : (isUserAnonymous ? "接球中" : null);

        binding.tvOnlineTag.setVisibility(finalStatusLabel != null ? View.VISIBLE : View.GONE);
        binding.tvOnlineTag.setText(finalStatusLabel != null ? finalStatusLabel : "");

        // The tint uses a fixed argument, so it is the same for every status label.
        binding.tvOnlineTag.setBackgroundTintList(
                CommonAdapters.getOnlineStatusColor(context, 5));


        // 5. 设置距离
        String dist = item.getDistance();
        // Strips "保密" from the distance; for example, "保密" becomes "" and the row falls back to
        // the active city name.
        dist = StringUtils4.replace(dist != null ? dist : "", "保密", "", false);
        // 距离为空时显示活跃城市
        String distDisplay = dist;
        if (StringsKt.isBlank(distDisplay)) {
            distDisplay = CityUtils.getCityName(item.getActiveCity());
        }
        binding.tvDistance.setText(distDisplay);
        // Hidden when both the distance and the city name are blank.
        binding.tvDistance.setVisibility(!StringsKt.isBlank(distDisplay) ? View.VISIBLE : View.GONE);

        // 6. 设置礼物墙
        FlexboxLayout giftLayout = binding.fblGifts;
        List emptyList = CollectionsKt.emptyList();
        List gifts = item.getGifts();

        BallCardClickListener giftClickListener = new BallCardClickListener(this, item, (byte) 0);
        // A null gift list is passed as an empty list, so bindGifts always receives a list.
        FlexboxBinder.bindGifts(giftLayout, gifts == null ? emptyList : gifts, giftClickListener);

        // 7. 设置个性签名 (显示真正的个签)
        String sig = item.getSignature();
        String signature = sig != null ? sig : "";
        if (!StringsKt.isBlank(signature)) {
            binding.tvSignature.setVisibility(View.VISIBLE);
            // 加上引号装饰
            binding.tvSignature.setText(String.format("“%s”", signature));
        } else {
            binding.tvSignature.setVisibility(View.GONE);
        }

        // 8. 设置评价印象标签
        List labels = item.getDisplayLabels();
        // Null labels map to the empty list, so both null and empty hide the impressions area.
        if (labels == null) labels = emptyList;

        if (!((Collection) labels).isEmpty()) {
            // 有标签，显示评价区域
            binding.llImpressions.setVisibility(View.VISIBLE);
            FlexboxBinder.bindTags(binding.fblTags, labels);

            // 评价区域点击
            ViewClickUtils.setThrottledClick(binding.llImpressions, 300L, new ImpressionClickAction(context, user, (byte) 0));
        } else {
            // 没标签，隐藏
            binding.llImpressions.setVisibility(View.GONE);
        }

        // 卡片点击
        ConstraintLayout cardContainer = binding.cardContainer;
        // A new listener is created on each bind, so a tap always refers to the item currently
        // shown in this holder.
        BallCardClickListener interactiveListener = new BallCardClickListener(this, item, (byte) 1);

        ViewClickUtils.setThrottledClick(cardContainer, 300L, interactiveListener);
    }
}
