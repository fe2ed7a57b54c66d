/*
 * Binds each UserEntity row of the swipe history list to its item layout. For each row, converted
 * loads the cover image with a default head drawable and sets the username. It then tints the info
 * line with the user's gender color and puts a 16 dp gender icon at its start. Finally it builds
 * the info text with SpanUtils from age, a constellation image, zodiac and an optional job or
 * industry.
 */
package com.teltezo.aircraft.ui.home_tab.swipe.dialog;

import androidx.appcompat.widget.AppCompatImageView;
import com.blankj.utilcode.util.SpanUtils;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.databinding.ActivitySwipeHistoryItemBinding;

import unnamed.AdapterConfig;
import unnamed.ColorStateUtils;
import unnamed.DimenUtils;
import unnamed.FlexboxBinder;
import unnamed.ImageLoader;
import unnamed.StringUtils4;
import unnamed.Drawables;

public final class SwipeHistoryAdapter extends BaseQuickDiffBindingAdapter<UserEntity, ActivitySwipeHistoryItemBinding> {
    @Override
    public final void converted(BaseQuickBindingHolder<ActivitySwipeHistoryItemBinding> baseQuickBindingHolder, UserEntity o, int n) {
        UserEntity userEntity = (UserEntity) o;
        baseQuickBindingHolder.getClass();
        userEntity.getClass();
        userEntity.setLikedType(userEntity.getLikedType());
        // All views come from the holder's binding, so each call only touches the row being bound.
        AppCompatImageView ivIcon = ((ActivitySwipeHistoryItemBinding) baseQuickBindingHolder.getBinding()).ivIcon;
        ivIcon.getClass();
        ImageLoader.load(ivIcon, UserEntityHelper.getCoverUrl(userEntity), true, R.drawable.img_head_default);
        ((ActivitySwipeHistoryItemBinding) baseQuickBindingHolder.getBinding()).tvName.setText(userEntity.getUsername());
        // The gender color resource is resolved through the adapter's context and applied as a
        // color state list.
        FlexboxBinder.bindTextColor(((ActivitySwipeHistoryItemBinding) baseQuickBindingHolder.getBinding()).tvInfo, ColorStateUtils.toColorStateList(getContext().getColor(UserEntityHelper.getGenderColor(userEntity))));
        ((ActivitySwipeHistoryItemBinding) baseQuickBindingHolder.getBinding()).tvInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(Drawables.getDrawable(getContext(), UserEntityHelper.getGenderIcon(userEntity), Integer.valueOf(DimenUtils.dpToPx(16, getContext())), null, 4), null, null, null);
        // Builds the info line piece by piece; nothing reaches tvInfo until create() at the end.
        // Example: age 25, zodiac "Leo", empty job, industry "IT" gives a 4 dp space, then "25 |
        // ", then the constellation image, a 4 dp space, "Leo | IT".
        SpanUtils b = SpanUtils.with(((ActivitySwipeHistoryItemBinding) baseQuickBindingHolder.getBinding()).tvInfo);
        b.appendSpace(DimenUtils.dpToPx(4, getContext()));
        b.append(String.valueOf(userEntity.getAge()));
        b.append(" | ");
        int constellationIcon = UserEntityHelper.getConstellationIcon(userEntity);
        b.appendImage(constellationIcon, 2);
        b.setLineHeight(DimenUtils.dpToPx(16), 2);
        b.appendSpace(DimenUtils.dpToPx(4));
        String zodiac = userEntity.getZodiac();
        // A null zodiac adds an empty string, so the constellation icon is then followed only by
        // spacing.
        b.append((zodiac == null) ? "" : zodiac);
        String jobOrEmpty = UserEntityHelper.getJobOrEmpty(userEntity);
        String detail = jobOrEmpty;
        // The job takes priority; the industry is used only when the job is empty, and a null
        // industry becomes "".
        if (StringUtils4.isEmpty(detail)) {
            String industry = userEntity.getIndustry();
            detail = "";
            if (industry != null) {
                detail = industry;
            }
        }
        // The separator is added only with a non-empty detail, so the line never ends in a
        // dangling " | ".
        if (!StringUtils4.isEmpty(detail)) {
            b.append(" | ");
            b.append(detail);
        }
        // create() applies the built spans to the TextView passed to SpanUtils.with.
        b.create();
    }

    public SwipeHistoryAdapter(final AdapterConfig adapterConfig) {
        super(adapterConfig);
    }
}
