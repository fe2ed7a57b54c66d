/*
 * Binds each LikelyResponse to a like card, drawing it either unlocked or locked. A card is
 * unlocked when the response says so, when the current user is VIP, or when the adapter's filter
 * is "winking". An unlocked card shows a sharp avatar, the username, a status button and, in the
 * info line, the job or industry. A locked card shows a blurred avatar, the job as its name, a
 * lock icon and, in the info line, the zodiac. Each segment of the info line carries its own click
 * span.
 */
package com.teltezo.aircraft.ui.home_tab.profile.like.page;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.LikelyResponse;
import com.teltezo.aircraft.databinding.FragmentLikeCardBinding;

import unnamed.ActionDispatcher6;
import unnamed.BindingHolderUtils;
import unnamed.Callback6;
import unnamed.DimenUtils;
import unnamed.DiffCallback;
import unnamed.ImageLoader;
import unnamed.LikeItemClickListener2;
import unnamed.StringUtils4;
import unnamed.KotlinIntrinsics;
import unnamed.Drawables;
import unnamed.TaggedLambda;
import unnamed.UserSession;
import unnamed.ViewClickUtils;

public final class LikePageCardAdapter extends BaseQuickDiffBindingAdapter<LikelyResponse, FragmentLikeCardBinding> {
    public static final int DEFAULT_TYPE = 0;
    /**
     * When equal to "winking", every card is drawn unlocked whatever the response or the user's
     * VIP state.
     */
    public final String filter;
    /**
     * Starts as an ActionDispatcher6; being public and non-final, it can be replaced after
     * construction.
     */
    public Callback6 placeholder;

    public LikePageCardAdapter(String filter) {
        super(new DiffCallback((byte) 1));
        this.filter = filter;
        this.placeholder = new ActionDispatcher6((byte) 8);
    }

    @Override
    public final void converted(BaseQuickBindingHolder<FragmentLikeCardBinding> holder, LikelyResponse response, int position) {
        String name;
        UserEntity user = response.getUser();
        // A missing user becomes a blank entity so the getters below have an object to read. When
        // a user is present, the liked type is written onto that same object.
        UserEntity userEntity = user == null ? new UserEntity() : user;
        userEntity.setLikedType(response.getLikedType());
        // Example: unlock false, non-VIP user, filter "winked" gives a locked card; the same
        // response under filter "winking" gives an unlocked one.
        boolean unlocked = response.getUnlock() || UserEntityHelper.isVip(UserSession.currentUser()) || KotlinIntrinsics.areEqual(this.filter, "winking");
        if (unlocked) {
            ShapeableImageView ivIcon = ((FragmentLikeCardBinding) holder.getBinding()).ivIcon;
            ivIcon.getClass();
            ImageLoader.load(ivIcon, UserEntityHelper.getAvatarUrl(userEntity), true, R.drawable.img_head_default);
        } else {
            ShapeableImageView ivIcon = ((FragmentLikeCardBinding) holder.getBinding()).ivIcon;
            ivIcon.getClass();
            ImageLoader.loadBlurred(ivIcon, UserEntityHelper.getAvatarUrl(userEntity));
        }
        View superWinkView = ((FragmentLikeCardBinding) holder.getBinding()).flSuperWink;
        superWinkView.getClass();
        // The super-wink badge is visible (0) only for super winks, otherwise gone (8).
        superWinkView.setVisibility(response.getSuperWink() ? 0 : 8);
        TextView textView = ((FragmentLikeCardBinding) holder.getBinding()).tvName;
        if (unlocked) {
            name = userEntity.getUsername();
        } else {
            name = UserEntityHelper.getJobOrEmpty(userEntity);
        }
        textView.setText(name);
        View view = ((FragmentLikeCardBinding) holder.getBinding()).ivLocked;
        view.getClass();
        // The lock icon and the status button are mutually exclusive, both driven by unlocked.
        view.setVisibility(unlocked ? 8 : 0);
        // The status image is chosen from the liked type copied above: "liked" gives the winking
        // icon, "each" gives the winked icon, and any other value gives the wink icon.
        AppCompatImageView appCompatImageView = ((FragmentLikeCardBinding) holder.getBinding()).btnStatus;
        appCompatImageView.getClass();
        appCompatImageView.setVisibility(unlocked ? 0 : 8);
        ((FragmentLikeCardBinding) holder.getBinding()).btnStatus.setImageResource(KotlinIntrinsics.areEqual(userEntity.getLikedType(), "liked") ? R.drawable.ic_card_winking_text : KotlinIntrinsics.areEqual(userEntity.getLikedType(), "each") ? R.drawable.ic_card_winked_text : R.drawable.ic_card_wink_text);
        ((FragmentLikeCardBinding) BindingHolderUtils.setVisibilityAndGetBinding(((FragmentLikeCardBinding) holder.getBinding()).ivCertIcon, 0, holder)).ivCertIcon
                .setImageResource(UserEntityHelper.isIconTagOne(userEntity) ? R.drawable.ic_verify_icon_yes : UserEntityHelper.isIconTagThree(userEntity) ? R.drawable.ic_verify_icon_noface : R.drawable.ic_verify_icon_not);
        // The certification icon, made visible and given its verified, no-face or not-verified
        // image on the line above, opens with this card's user entity on click, throttled to 300
        // ms.
        AppCompatImageView appCompatImageView3 = ((FragmentLikeCardBinding) holder.getBinding()).ivCertIcon;
        appCompatImageView3.getClass();
        ViewClickUtils.setThrottledClick(appCompatImageView3, 300L, new TaggedLambda(this, userEntity, (byte) 17));
        // SpanUtils styles apply to the segment appended just before them, so each setClickSpan
        // covers only the gender image, the age, the zodiac or the job text. Each of these gets
        // its own listener tag from 0 to 3.
        SpanUtils spans = SpanUtils.with(((FragmentLikeCardBinding) holder.getBinding()).tvInfo);
        int genderIcon = UserEntityHelper.isFemale(userEntity) ? R.drawable.ic_gender_female_colored : R.drawable.ic_gender_male_colored;
        spans.appendImage(genderIcon, 2);
        spans.setClickSpan(getContext().getColor(R.color.color_e6e6e8f2), false, new LikeItemClickListener2(this, holder, (byte) 0));
        spans.appendSpace(DimenUtils.dpToPx(4, getContext()));
        spans.append(String.valueOf(userEntity.getAge()));
        spans.setClickSpan(getContext().getColor(R.color.color_e6e6e8f2), false, new LikeItemClickListener2(this, holder, (byte) 1));
        String emptyText = "";
        // Only locked cards get the dimmed separator, a 16 dp constellation icon and the zodiac
        // name, which is empty when null.
        if (!unlocked) {
            spans.append(" | ");
            spans.setForegroundColor(getContext().getColor(R.color.color_33e6e8f2));
            spans.appendImage(Drawables.getDrawable(getContext(), UserEntityHelper.getConstellationIcon(userEntity), DimenUtils.dpToPx(16, getContext()), null, 4), 2);
            spans.setLineHeight(DimenUtils.dpToPx(16), 2);
            spans.appendSpace(DimenUtils.dpToPx(4));
            String zodiac = userEntity.getZodiac();
            spans.append(zodiac != null ? zodiac : "");
            spans.setClickSpan(getContext().getColor(R.color.color_e6e6e8f2), false, new LikeItemClickListener2(this, holder, (byte) 2));
        }
        // Job falls back to industry, then to an empty string. Example: blank job with industry
        // "Finance" gives "Finance".
        String infoText = UserEntityHelper.getJobOrEmpty(userEntity);
        if (StringUtils4.isBlank(infoText)) {
            String industry = userEntity.getIndustry();
            infoText = industry != null ? industry : emptyText;
        }
        // Only unlocked cards show this segment, and it is skipped when blank, so the zodiac and
        // job segments never appear together.
        if (unlocked && !StringUtils4.isBlank(infoText)) {
            spans.append(" | ");
            spans.setForegroundColor(getContext().getColor(R.color.color_33e6e8f2));
            spans.append(infoText);
            spans.setClickSpan(getContext().getColor(R.color.color_e6e6e8f2), false, new LikeItemClickListener2(this, holder, (byte) 3));
        }
        // create() applies the assembled spans to tvInfo; nothing is shown until this runs.
        spans.create();
    }
}
