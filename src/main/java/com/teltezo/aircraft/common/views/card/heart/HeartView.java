/*
 * A heart card with the same threshold logic as HeartSmallView, but driven by the instance method
 * setProgress. The wave offset is interpolated within progressRange in dp rather than as a
 * fraction of the view's height, and tvHeartValue shows progress times 100 formatted by
 * StringResources.formatPrice.
 */
package com.teltezo.aircraft.common.views.card.heart;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltezo.aircraft.common.databinding.ViewHeartBinding;

import org.libpag.PAGView;

import kotlin.ranges.ClosedFloatingPointRange;
import unnamed.StringResources;
import unnamed.TextFormatter;
import kotlin.ranges.RangesKt;
import unnamed.ViewUtils2;

public final class HeartView extends ConstraintLayout {

    public final ViewHeartBinding binding;
    public final ClosedFloatingPointRange<Float> progressRange;

    public HeartView(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.binding = ViewHeartBinding.inflate(
                LayoutInflater.from(context),
                this
        );
        // Bounds in dp for the wave's vertical offset; they do not depend on view size, so they
        // are fixed once here instead of rebuilt on each update.
        this.progressRange = RangesKt.rangeTo(-30.0f, 120.0f);

        binding.ivBg.setPath("assets://lottie/heartwave.pag");
        binding.ivBg.setScaleMode(3);

        binding.ivRing.setPath("assets://lottie/star_ring.pag");
        binding.ivRing.setScaleMode(3);
        binding.ivRing.setRepeatCount(1);

    }

    public HeartView(Context context){
        this(context,null);
    }
    public final void setProgress(float progress) {
        ViewHeartBinding binding = this.binding;
        View shadowView = binding.ivShadow;
        shadowView.setVisibility(progress >= 1.0F ? View.VISIBLE : View.GONE);
        View starsView = binding.ivStars;
        starsView.setVisibility(progress >= 1.1F ? View.VISIBLE : View.GONE);
        PAGView ringView = binding.ivRing;
        ringView.setVisibility(progress >= 1.2F ? View.VISIBLE : View.GONE);

        // Clamped to 0..1, so every progress at or above 1 gives the same offset.
        float offset = RangesKt.coerceIn(progress, 0.0F, 1.0F);
        ClosedFloatingPointRange<Float> it = this.progressRange;
        float end = it.getEndInclusive();
        offset = TextFormatter.interpolate(it.getStart(), end, offset, end);
        View bgView = binding.ivBg;
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the offset scales with density: an offset of
        // 120 becomes 360px at a density of 3.0.
        bgView.setTranslationY(TypedValue.applyDimension(1, offset, this.getContext().getResources().getDisplayMetrics()));
        binding.ivBg.setRepeatCount(1);
        View holoView = binding.ivHolo;
        // At or below 1.0 the wave keeps playing; the isPlaying check prevents a restart from
        // frame 0 on every call.
        if (progress <= 1.0F) {
            holoView.setVisibility(View.GONE);
            if (!binding.ivBg.isPlaying()) {
                binding.ivBg.setProgress(0.0D);
                binding.ivBg.play();
            }
        } else {
            holoView.setVisibility(View.VISIBLE);
            PAGView bgPag = binding.ivBg;
            ViewUtils2.stopAndFreePag(bgPag);
            binding.ivBg.setProgress(0.0D);
        }

        PAGView ringPag = binding.ivRing;
        // The ring animation starts only when it first crosses 1.2 and is stopped and rewound
        // below it.
        if (progress >= 1.2F) {
            if (!ringPag.isPlaying()) {
                binding.ivRing.setProgress(0.0D);
                binding.ivRing.play();
            }
        } else {
            ViewUtils2.stopAndFreePag(ringPag);
            binding.ivRing.setProgress(0.0D);
        }

        // Uses the raw, unclamped progress, so 1.25 passes 125.0 to formatPrice even though the
        // wave offset stopped changing at 1.0.
        binding.tvHeartValue.setText(StringResources.formatPrice(progress * 100.0F, true));
    }
}
