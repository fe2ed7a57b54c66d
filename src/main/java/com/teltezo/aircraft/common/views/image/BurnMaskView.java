/*
 * Overlay for burn-after-reading media: a thumbnail under a dark mask, a state icon and label, an
 * optional tip and a reset button. bindBurnState sets all of these in one static call and takes a
 * bit mask of arguments to replace with defaults. Taps on btnBurnReset go through a 300 ms
 * throttled click helper to a LambdaDispatcher bound to this view. onResetBurnClick is a callback
 * slot that callers set and read.
 */
package com.teltezo.aircraft.common.views.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewBurnMaskBinding;

import unnamed.Action2;
import unnamed.DimenUtils;
import unnamed.ImageLoader;
import unnamed.LambdaDispatcher;
import unnamed.RoundedCornerLayout;
import unnamed.StringUtils4;
import unnamed.Drawables;
import unnamed.ViewClickUtils;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class BurnMaskView extends RoundedCornerLayout {
    public static final int DEFAULT_VALUE = 0;
    public final ViewBurnMaskBinding binding;
    /**
     * Null until setOnResetBurnClick is called.
     */
    public Action2 onResetBurnClick;

    public BurnMaskView(Context context) {
        this(context, null);
    }

    public BurnMaskView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewBurnMaskBinding binding = ViewBurnMaskBinding.inflate(LayoutInflater.from(context), this);
        this.binding = binding;
        AppCompatTextView btnBurnReset = this.binding.btnBurnReset;
        ViewClickUtils.setThrottledClick(btnBurnReset, 300L, new LambdaDispatcher(this, (byte) 19));
    }

    /**
     * Bits in defaults: 0x10 makes forceHide false, 0x20 makes hideState false, 0x40 gives corner
     * radius 0 instead of 8 dp, 0x80 gives label size 12 instead of 16, 0x100 drops the tip, 0x200
     * makes canReset false, and 0x400 uses CENTER_CROP instead of FIT_CENTER. For example defaults
     * = 0x300 drops the tip and hides the reset button while every other argument is used as
     * passed.
     */
    public static void bindBurnState(BurnMaskView view, boolean show, boolean burned, boolean isClip, String thumbUrl,
            boolean forceHide, boolean hideState, String tip, boolean canReset, int defaults) {
        // each set bit in defaults replaces the matching argument with its default value
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        boolean hidden = (defaults & 0x10) != 0 ? false : forceHide;
        if ((defaults & 0x20) != 0) {
            hideState = false;
        }
        int cornerRadius = (defaults & 0x40) != 0 ? 0 : 8;
        float textSize = (defaults & 0x80) != 0 ? 12.0F : 16.0F;
        String tipText = (defaults & 0x100) != 0 ? null : tip;
        boolean resetVisible = (defaults & 0x200) != 0 ? false : canReset;
        if ((defaults & 0x400) != 0) {
            scaleType = ImageView.ScaleType.CENTER_CROP;
        }
        ViewBurnMaskBinding binding = view.binding;
        // The mask shows only when show is true and forceHide is not in effect; e.g. show true,
        // forceHide true and defaults 0x10 still gives VISIBLE.
        view.setVisibility(show && !hidden ? View.VISIBLE : View.GONE);
        View tvBurnState = binding.tvBurnState;
        // Only the label's visibility depends on hideState; its text below is set either way,
        // picking one of two labels by burned.
        tvBurnState.setVisibility(!hideState ? View.VISIBLE : View.GONE);
        binding.tvBurnState.setText(burned ? "已焚毁" : "阅后即焚");
        View btnBurnReset = binding.btnBurnReset;
        // The reset button needs all three: the state row shown, the media burned and reset
        // allowed, so hideState true keeps it gone regardless of the rest.
        btnBurnReset.setVisibility(!hideState && burned && resetVisible ? View.VISIBLE : View.GONE);
        AppCompatImageView ivBurnState = binding.ivBurnState;
        // isClip picks the clip icon pair over the picture pair, and burned picks the burned
        // variant within that pair.
        if (isClip) {
            ivBurnState.setImageResource(burned ? R.drawable.ic_clip_burned : R.drawable.ic_clip_burn);
        } else {
            ivBurnState.setImageResource(burned ? R.drawable.ic_pic_burned : R.drawable.ic_pic_burn);
        }
        binding.ivBurnThumb.setScaleType(scaleType);
        View ivBurnThumb = binding.ivBurnThumb;
        // Burned media gets the shape_black_mask_cc foreground and the rest gets shape_black_mask;
        // both branches load thumbUrl in the same way.
        if (burned) {
            ivBurnThumb.setForeground(Drawables.getDrawable(view.getContext(), R.drawable.shape_black_mask_cc, null, null, 6));
            ShapeableImageView thumbImage = binding.ivBurnThumb;
            ImageLoader.load(thumbImage, thumbUrl);
        } else {
            ivBurnThumb.setForeground(Drawables.getDrawable(view.getContext(), R.drawable.shape_black_mask, null, null, 6));
            ShapeableImageView thumbImage = binding.ivBurnThumb;
            ImageLoader.load(thumbImage, thumbUrl);
        }
        // round all four corners of the thumbnail with the same radius
        ShapeableImageView thumbImage = binding.ivBurnThumb;
        CornerTreatment topLeftCorner = new RoundedCornerTreatment();
        CornerTreatment topRightCorner = new RoundedCornerTreatment();
        CornerTreatment bottomRightCorner = new RoundedCornerTreatment();
        CornerTreatment bottomLeftCorner = new RoundedCornerTreatment();
        // Base EdgeTreatment instances leave the straight sides plain between the rounded corners.
        EdgeTreatment topEdge = new EdgeTreatment();
        EdgeTreatment rightEdge = new EdgeTreatment();
        EdgeTreatment bottomEdge = new EdgeTreatment();
        EdgeTreatment leftEdge = new EdgeTreatment();
        // cornerRadius, 0 or 8 in dp, goes through DimenUtils.dpToPx, and the single result sizes
        // all four corners.
        float radius = DimenUtils.dpToPx(cornerRadius, view.getContext());
        AbsoluteCornerSize topLeftSize = new AbsoluteCornerSize(radius);
        AbsoluteCornerSize topRightSize = new AbsoluteCornerSize(radius);
        AbsoluteCornerSize bottomRightSize = new AbsoluteCornerSize(radius);
        AbsoluteCornerSize bottomLeftSize = new AbsoluteCornerSize(radius);
        ShapeAppearanceModel.Builder shape = ShapeAppearanceModel.builder();
        shape.setTopLeftCorner(topLeftCorner);
        shape.setTopRightCorner(topRightCorner);
        shape.setBottomRightCorner(bottomRightCorner);
        shape.setBottomLeftCorner(bottomLeftCorner);
        shape.setTopLeftCornerSize(topLeftSize);
        shape.setTopRightCornerSize(topRightSize);
        shape.setBottomRightCornerSize(bottomRightSize);
        shape.setBottomLeftCornerSize(bottomLeftSize);
        shape.setTopEdge(topEdge);
        shape.setRightEdge(rightEdge);
        shape.setBottomEdge(bottomEdge);
        shape.setLeftEdge(leftEdge);
        thumbImage.setShapeAppearanceModel(shape.build());
        // The one-argument setTextSize takes scaled pixels (sp), so 16 or 12 here are sp values.
        binding.tvBurnState.setTextSize(textSize);
        View tvBurnTip = binding.tvBurnTip;
        // The tip shows only for unburned media with a non-null, non-blank tip; once burned its
        // text is also set to null, so no earlier tip stays behind the hidden view.
        tvBurnTip.setVisibility(tipText != null && !StringUtils4.isBlank(tipText) && !burned ? View.VISIBLE : View.GONE);
        binding.tvBurnTip.setText(burned ? null : tipText);
    }

    public final ViewBurnMaskBinding getBinding() {
        return this.binding;
    }

    public final Action2 getOnResetBurnClick() {
        return this.onResetBurnClick;
    }

    /**
     * Only visibility changes, so the next bindBurnState call decides visibility again.
     */
    public final void hide() {
        setVisibility(View.GONE);
    }

    public final void setOnResetBurnClick(Action2 action) {
        this.onResetBurnClick = action;
    }
}
