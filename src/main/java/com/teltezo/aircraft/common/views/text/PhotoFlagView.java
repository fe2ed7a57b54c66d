/*
 * Badge that shows one of three photo labels or hides itself, depending on a PhotoMode. setType
 * stores the mode and, by its ordinal, either hides the view or shows it with a background tint,
 * label and icon. applyStyle sets a background drawable and then picks the mode from two flags.
 * The constructor sets the type field directly instead of calling setType, so visibility stays at
 * its default until setType is first called.
 */
package com.teltezo.aircraft.common.views.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewPhotoFlagBinding;

import unnamed.ColorStateUtils;
import unnamed.PhotoMode;
import unnamed.ThrowingDispatcher;

public final class PhotoFlagView extends LinearLayoutCompat {
    public final ViewPhotoFlagBinding binding;
    public PhotoMode type;

    public PhotoFlagView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewPhotoFlagBinding rootBinding = ViewPhotoFlagBinding.inflate(LayoutInflater.from(context), this);
        rootBinding.getClass();
        this.binding = rootBinding;
        this.type = PhotoMode.NONE;
        setBackgroundResource(R.drawable.shape_photo_flag);
    }

    public PhotoFlagView(Context context) {
        this(context, null);
    }

    public final void applyStyle(int backgroundRes, boolean isSelfPhoto, boolean isLivingPhoto) {
        setBackgroundResource(backgroundRes);
        // Resets to NONE and lets later flags overwrite it, so when both flags are true the
        // living-photo mode wins.
        setType(PhotoMode.NONE);
        if (isSelfPhoto) {
            setType(PhotoMode.SELF_PHOTO);
        }
        if (isLivingPhoto) {
            setType(PhotoMode.LIVING_PHOTO);
        }
    }

    public final PhotoMode getType() {
        return this.type;
    }

    public final void setType(PhotoMode photoMode) {
        photoMode.getClass();
        this.type = photoMode;
        // Keyed on ordinal, so reordering the PhotoMode constants changes which badge each mode
        // shows.
        switch (photoMode.ordinal()) {
            // Ordinal 0 hides the badge with GONE.
            case 0:
                setVisibility(View.GONE);
                return;
            case 1:
                // Each visible case sets tint, text and icon together, so switching between them
                // leaves nothing from the previous mode.
                setVisibility(View.VISIBLE);
                setBackgroundTintList(ColorStateUtils.toColorStateList(getContext().getColor(R.color.md_theme_primary)));
                this.binding.tvFlag.setText("本人");
                this.binding.ivFlag.setImageResource(R.drawable.ic_real_person_badge);
                return;
            case 2:
                setVisibility(View.VISIBLE);
                setBackgroundTintList(ColorStateUtils.toColorStateList(getContext().getColor(R.color.color_ff787ff6)));
                this.binding.tvFlag.setText("实拍");
                this.binding.ivFlag.setImageResource(R.drawable.ic_shooting_icon);
                return;
            case 3:
                setVisibility(View.VISIBLE);
                setBackgroundTintList(ColorStateUtils.toColorStateList(getContext().getColor(R.color.color_33e6e8f2)));
                this.binding.tvFlag.setText("表情");
                this.binding.ivFlag.setImageResource(R.drawable.ic_expression);
                return;
            default:
                // The type field has already been set to the new mode before this branch is
                // reached.
                ThrowingDispatcher.noBranchMatched();
                return;
        }
    }
}
