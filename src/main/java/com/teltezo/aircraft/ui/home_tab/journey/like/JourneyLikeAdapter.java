/*
 * Binds one user row: each item is cast to UserEntity and given the adapter's background color, a
 * self marker and a verification icon. The rest of the row is filled according to hideFrom. For 0
 * it shows the avatar, the name and a spanned info line with a gender icon plus age, zodiac and
 * job text. For 1, 2 and 3 it shows a fixed name, a hidden-profile message and a gender-based
 * placeholder avatar. Row diffing uses the DiffCallback passed to the base adapter.
 */
package com.teltezo.aircraft.ui.home_tab.journey.like;

import kotlin.collections.CollectionsKt;
import android.view.View;
import com.blankj.utilcode.util.SpanUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.databinding.ActivityJourneyLikeItemBinding;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.Drawables;
import unnamed.DiffCallback;
import unnamed.DimenUtils;
import unnamed.ImageLoader;
import kotlin.text.StringsKt;
import unnamed.TaggedLambda;
import unnamed.ViewClickUtils;

public final class JourneyLikeAdapter extends BaseQuickDiffBindingAdapter<Object, ActivityJourneyLikeItemBinding> {
    /**
     * Fixed at construction and applied to the root of every bound row.
     */
    public final int backgroundColor;
    
    public JourneyLikeAdapter(final int backgroundColor) {
        super(new DiffCallback((byte)1));
        this.backgroundColor = backgroundColor;
    }
    
    @Override
    public void converted(final BaseQuickBindingHolder holder, final Object item, final int position) {
        // Items must be UserEntity; any other type throws ClassCastException here.
        final UserEntity userEntity = (UserEntity)item;
        ((ActivityJourneyLikeItemBinding)holder.getBinding()).getRoot().setBackgroundColor(this.backgroundColor);
        View ivSelf = ((ActivityJourneyLikeItemBinding)holder.getBinding()).ivSelf;
        // The self marker is VISIBLE (0) only when getSelf is true, else GONE (8).
        ivSelf.setVisibility(userEntity.getSelf() ? 0 : 8);
        ((ActivityJourneyLikeItemBinding)holder.getBinding()).ivAvatarVerify.setImageResource(UserEntityHelper.isIconTagOne(userEntity) ? R.drawable.ic_verify_icon_yes : (UserEntityHelper.isIconTagThree(userEntity) ? R.drawable.ic_verify_icon_noface : R.drawable.ic_verify_icon_not));
        // Rebound on every bind with the current row's entity and a 300 ms throttle.
        ViewClickUtils.setThrottledClick(((ActivityJourneyLikeItemBinding)holder.getBinding()).ivAvatarVerify, 300L, new TaggedLambda(userEntity, this, (byte)11));
        // Age is always non-null text, while zodiac and job text may be null or blank and are
        // dropped below. For example, age 25, no zodiac and job "Designer" give "25 | Designer".
        final Iterable iterable = (Iterable)CollectionsKt.listOf(new String[] { String.valueOf(userEntity.getAge()), userEntity.getZodiac(), UserEntityHelper.getJobIndustryText(userEntity) });
        final ArrayList list = new ArrayList<>();
        for (final Object next : iterable) {
            final String text = (String)next;
            if (text != null && !StringsKt.isBlank(text)) {
                list.add(next);
            }
        }
        // A limit of -1 means no truncation, so the "..." marker is never appended.
        final String infoText = CollectionsKt.joinToString(list, " | ", "", "", -1, "...", null);
        // Values outside 0 to 3 set no name, info or avatar, so a recycled row keeps whatever its
        // previous binding showed.
        switch (userEntity.getHideFrom()) {
            case 0: {
                ShapeableImageView shapeableImageView = ((ActivityJourneyLikeItemBinding)holder.getBinding()).ivAvatar;
                // Loads the avatar URL with the default head image as its fallback resource.
                ImageLoader.load(shapeableImageView, UserEntityHelper.getAvatarUrl(userEntity), true, R.drawable.img_head_default);
                ((ActivityJourneyLikeItemBinding)holder.getBinding()).tvName.setText(userEntity.getUsername());
                SpanUtils spanUtils = SpanUtils.with(((ActivityJourneyLikeItemBinding)holder.getBinding()).tvInfo);
                // The gender icon is sized to 10 dp and followed by a 2 dp space before the joined
                // info text; create() applies the spans to tvInfo.
                spanUtils.appendImage(Drawables.getDrawable(this.getContext(), UserEntityHelper.getGenderIcon(userEntity), DimenUtils.dpToPx(10, this.getContext()), null, 4), 2);
                spanUtils.appendSpace(DimenUtils.dpToPx(2, this.getContext()));
                spanUtils.append(infoText);
                spanUtils.setVerticalAlign(2);
                spanUtils.create();
                break;
            }
            // Cases 3 and 2 format the entity's pronoun into their message, while case 1 uses a
            // fixed message with no pronoun. All three set the same name text and pick the female
            // or male hidden avatar.
            case 3: {
                ((ActivityJourneyLikeItemBinding)holder.getBinding()).tvName.setText("\u7a7a\u4e58");
                ((ActivityJourneyLikeItemBinding)holder.getBinding()).tvInfo.setText(String.format("%s\u8bbe\u7f6e\u4e86\u4ec5\u5bf9\u5934\u7b49\u8231/\u516c\u52a1\u8231/\u767d\u91d1\u5361\u4e58\u5ba2\u53ef\u89c1", Arrays.copyOf(new Object[] { UserEntityHelper.getPronoun(userEntity) }, 1)));
                final ShapeableImageView imageView = ((ActivityJourneyLikeItemBinding)holder.getBinding()).ivAvatar;
                ImageLoader.load(imageView, UserEntityHelper.isFemale(userEntity) ? R.drawable.img_head_hostess_hide_female : R.drawable.img_head_hostess_hide_male);
                break;
            }
            case 2: {
                ((ActivityJourneyLikeItemBinding)holder.getBinding()).tvName.setText("\u7a7a\u4e58");
                ((ActivityJourneyLikeItemBinding)holder.getBinding()).tvInfo.setText(String.format("%s\u5f00\u542f\u4e86\u793e\u6050\u72b6\u6001\uff0c\u7a7a\u4e58\u540c\u4e8b\u65e0\u6cd5\u67e5\u770b\u54e6", Arrays.copyOf(new Object[] { UserEntityHelper.getPronoun(userEntity) }, 1)));
                final ShapeableImageView imageView = ((ActivityJourneyLikeItemBinding)holder.getBinding()).ivAvatar;
                ImageLoader.load(imageView, UserEntityHelper.isFemale(userEntity) ? R.drawable.img_head_hostess_hide_female : R.drawable.img_head_hostess_hide_male);
                break;
            }
            case 1: {
                ((ActivityJourneyLikeItemBinding)holder.getBinding()).tvName.setText("\u7a7a\u4e58");
                ((ActivityJourneyLikeItemBinding)holder.getBinding()).tvInfo.setText("\u4f60\u5f00\u542f\u4e86\u793e\u6050\u72b6\u6001\uff0c\u65e0\u6cd5\u67e5\u770b\u7a7a\u4e58\u540c\u4e8b\u54e6");
                final ShapeableImageView imageView = ((ActivityJourneyLikeItemBinding)holder.getBinding()).ivAvatar;
                ImageLoader.load(imageView, UserEntityHelper.isFemale(userEntity) ? R.drawable.img_head_hostess_hide_female : R.drawable.img_head_hostess_hide_male);
                break;
            }
            default: {
                break;
            }
        }
    }
}
