package com.teltezo.aircraft.common.views.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewMessageWinkBarBinding;

import java.util.ArrayList;

import unnamed.ArrayUtils2;
import unnamed.CommonUtils2;
import unnamed.CornerStyle;
import unnamed.DimenUtils;
import unnamed.EdgeStyle;
import unnamed.FixedCornerSize;
import unnamed.ImageLoader;
import unnamed.ShapeModel;
import unnamed.ShapeUtils;

/**
 * Row of overlapping round avatars with an optional tip text and a badge, filled by updateAvatars.
 */
public final class MessageWinkTipBar extends ConstraintLayout {

    public final ViewMessageWinkBarBinding binding;

    public MessageWinkTipBar(Context context) {
        this(context, null);
    }

    public MessageWinkTipBar(Context context,
                             AttributeSet attrs) {
        super(context, attrs);

        ViewMessageWinkBarBinding inflated = ViewMessageWinkBarBinding.inflate(LayoutInflater.from(context), this);
        binding = inflated;

        // Only the horizontal padding is set here (16dp start, 8dp end). Top and bottom keep
        // whatever the layout gave.
        setPadding(CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(16, context)),
                getPaddingTop(),
                CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(8, context)),
                getPaddingBottom());
        setClickable(true);
        setFocusable(true);
        setBackgroundColor(context.getColor(R.color.color_ff202740));
    }

    public final void updateAvatars(boolean isCrop, boolean hasWinkedFromMe, boolean hasWinkedFromSomeOne, ArrayList<String> urls) {
        ViewMessageWinkBarBinding binding = this.binding;
        // Clearing first makes each call replace the row instead of appending to it.
        binding.llAvatars.removeAllViews();
        // The tip shows only for exactly one avatar. An empty list hides it and adds no views.
        binding.tvTip.setVisibility(urls.size() == 1 ? View.VISIBLE : View.GONE);
        binding.ivBadge.setVisibility(hasWinkedFromMe ? View.VISIBLE : View.GONE);
        if (hasWinkedFromSomeOne) {
            binding.tvTip.setText("对你wink了");
        } else {
            binding.tvTip.setText(null);
        }
        int index = 0;
        for (Object obj : urls) {
            int currentCount = index++;
            // The counter turns negative only after Integer.MAX_VALUE items, and the helper throws
            // in that case.
            if (currentCount < 0) {
                ArrayUtils2.throwIndexOverflow();
                throw null;
            }
            String url = (String) obj;

            ShapeableImageView imageView = new ShapeableImageView(getContext());

            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                    CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(32, getContext())),
                    CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(32, getContext()))
            );

            // Avatars overlap, except for the last one
            if (currentCount != urls.size() - 1) {
                // Each 32dp avatar overlaps the next by 8dp. For three avatars the row is 32 + 24
                // + 24 = 80dp wide.
                params.setMarginEnd(DimenUtils.dpToPx(-8));
            }
            imageView.setLayoutParams(params);

            // Earlier avatars get a higher Z so they draw on top. With three urls the Z values are
            // 3, 2 and 1.
            imageView.setZ(urls.size() - currentCount);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setClipToOutline(true);

            EdgeStyle topEdge = new EdgeStyle((byte) 0);
            EdgeStyle rightEdge = new EdgeStyle((byte) 0);
            EdgeStyle bottomEdge = new EdgeStyle((byte) 0);
            EdgeStyle leftEdge = new EdgeStyle((byte) 0);

            // A 16dp radius is half the 32dp size, so every corner rounds into a circle.
            float radius = DimenUtils.dpToPx(16, getContext());

            CornerStyle treatment = ShapeUtils.createCornerStyle(0);
            FixedCornerSize topLeftSize = new FixedCornerSize(radius);
            FixedCornerSize topRightSize = new FixedCornerSize(radius);
            FixedCornerSize bottomRightSize = new FixedCornerSize(radius);
            FixedCornerSize bottomLeftSize = new FixedCornerSize(radius);

            // All four corners share one treatment object, and each corner gets its own size
            // object with the same radius.
            ShapeModel model = new ShapeModel(0);
            model.topLeftCorner = treatment;
            model.topRightCorner = treatment;
            model.bottomRightCorner = treatment;
            model.bottomLeftCorner = treatment;
            model.topLeftCornerSize = topLeftSize;
            model.topRightCornerSize = topRightSize;
            model.bottomRightCornerSize = bottomRightSize;
            model.bottomLeftCornerSize = bottomLeftSize;
            model.topEdge = topEdge;
            model.rightEdge = rightEdge;
            model.bottomEdge = bottomEdge;
            model.leftEdge = leftEdge;
            imageView.setShapeAppearanceModel(model);

            if (isCrop) {
                ImageLoader.loadRounded(imageView, url, 15);
            } else {
                ImageLoader.load(imageView, url);
            }
            binding.llAvatars.addView(imageView);
        }
    }

}
