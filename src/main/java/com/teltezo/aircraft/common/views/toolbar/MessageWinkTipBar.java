/*
 * Shows a dark tip bar with a row of overlapping round avatars, an optional badge and a tip text.
 * The constructor inflates the bound layout into this view and sets horizontal padding, click
 * handling and the background. Each call to updateAvatars rebuilds the avatar row from scratch, so
 * the bar reflects only the latest list passed in. Its three flags set the loading style, the
 * badge and the tip text independently of one another.
 */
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

import kotlin.collections.CollectionsKt;
import unnamed.CommonUtils2;
import unnamed.DimenUtils;
import unnamed.ImageLoader;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class MessageWinkTipBar extends ConstraintLayout {

    /**
     * Holds the inflated child views; updateAvatars works through llAvatars, tvTip and ivBadge.
     */
    public final ViewMessageWinkBarBinding binding;

    public MessageWinkTipBar(Context context) {
        this(context, null);
    }

    public MessageWinkTipBar(Context context,
                             AttributeSet attrs) {
        super(context, attrs);

        ViewMessageWinkBarBinding inflated = ViewMessageWinkBarBinding.inflate(LayoutInflater.from(context), this);
        binding = inflated;

        // Only left and right are replaced, with 16dp and 8dp rounded to whole pixels; top and
        // bottom keep whatever padding the attributes gave.
        setPadding(CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(16, context)),
                getPaddingTop(),
                CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(8, context)),
                getPaddingBottom());
        setClickable(true);
        setFocusable(true);
        setBackgroundColor(context.getColor(R.color.color_ff202740));
    }

    /**
     * urls must not be null, since its size is read before the loop. An empty list clears the row
     * and hides the tip, so only the badge and the tip text can still change.
     */
    public final void updateAvatars(boolean isCrop, boolean hasWinkedFromMe, boolean hasWinkedFromSomeOne, ArrayList<String> urls) {
        ViewMessageWinkBarBinding binding = this.binding;
        // Clearing first keeps repeated calls from stacking avatars left over from earlier lists.
        binding.llAvatars.removeAllViews();
        // The tip appears only for exactly one avatar; with none or with two or more it stays
        // hidden, even though its text is still set below.
        binding.tvTip.setVisibility(urls.size() == 1 ? View.VISIBLE : View.GONE);
        binding.ivBadge.setVisibility(hasWinkedFromMe ? View.VISIBLE : View.GONE);
        if (hasWinkedFromSomeOne) {
            binding.tvTip.setText("对你wink了");
        } else {
            binding.tvTip.setText(null);
        }
        int index = 0;
        for (Object obj : urls) {
            // currentCount is this avatar's zero-based position; the negative check trips only if
            // the counter wraps past Integer.MAX_VALUE.
            int currentCount = index++;
            if (currentCount < 0) {
                CollectionsKt.throwIndexOverflow();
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
                // The negative end margin pulls the next avatar back over this one, so the row
                // overlaps instead of sitting side by side.
                params.setMarginEnd(DimenUtils.dpToPx(-8));
            }
            imageView.setLayoutParams(params);

            // Earlier avatars get a higher z so they draw above the ones after them; with three
            // urls the z values are 3, 2 and 1.
            imageView.setZ(urls.size() - currentCount);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setClipToOutline(true);

            EdgeTreatment topEdge = new EdgeTreatment();
            EdgeTreatment rightEdge = new EdgeTreatment();
            EdgeTreatment bottomEdge = new EdgeTreatment();
            EdgeTreatment leftEdge = new EdgeTreatment();

            // A 16dp radius on a 32dp square rounds every corner into a full circle, while the
            // plain EdgeTreatment instances keep the sides straight.
            float radius = DimenUtils.dpToPx(16, getContext());

            CornerTreatment treatment = new RoundedCornerTreatment();
            AbsoluteCornerSize topLeftSize = new AbsoluteCornerSize(radius);
            AbsoluteCornerSize topRightSize = new AbsoluteCornerSize(radius);
            AbsoluteCornerSize bottomRightSize = new AbsoluteCornerSize(radius);
            AbsoluteCornerSize bottomLeftSize = new AbsoluteCornerSize(radius);

            ShapeAppearanceModel.Builder model = ShapeAppearanceModel.builder();
            model.setTopLeftCorner(treatment);
            model.setTopRightCorner(treatment);
            model.setBottomRightCorner(treatment);
            model.setBottomLeftCorner(treatment);
            model.setTopLeftCornerSize(topLeftSize);
            model.setTopRightCornerSize(topRightSize);
            model.setBottomRightCornerSize(bottomRightSize);
            model.setBottomLeftCornerSize(bottomLeftSize);
            model.setTopEdge(topEdge);
            model.setRightEdge(rightEdge);
            model.setBottomEdge(bottomEdge);
            model.setLeftEdge(leftEdge);
            imageView.setShapeAppearanceModel(model.build());

            // isCrop picks the rounded loader with 15 as its argument; otherwise the plain loader
            // is used and the circle comes only from the shape model and outline clipping.
            if (isCrop) {
                ImageLoader.loadRounded(imageView, url, 15);
            } else {
                ImageLoader.load(imageView, url);
            }
            binding.llAvatars.addView(imageView);
        }
    }

}
