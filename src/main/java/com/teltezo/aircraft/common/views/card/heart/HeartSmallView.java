/*
 * A heart card driven by one progress value through the static applyProgress. Thresholds at 1.0,
 * 1.1 and 1.2 show the shadow, stars and ring, the background wave is shifted vertically by a
 * fraction of its own height, and the two PAG animations are started or stopped based on progress.
 * The constructor only loads the two PAG files and their scale mode; every later state change
 * happens in applyProgress.
 */
package com.teltezo.aircraft.common.views.card.heart;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltezo.aircraft.common.databinding.ViewHeartSmallBinding;

import org.libpag.PAGView;

import kotlin.ranges.ClosedFloatingPointRange;
import unnamed.TextFormatter;
import kotlin.ranges.RangesKt;
import unnamed.ViewUtils2;

public final class HeartSmallView extends ConstraintLayout {

    public final ViewHeartSmallBinding binding;

    public HeartSmallView(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.binding = ViewHeartSmallBinding.inflate(
                LayoutInflater.from(context),
                this
        );

        binding.ivBg.setPath("assets://lottie/heartwave.pag");
        binding.ivBg.setScaleMode(3);

        binding.ivRing.setPath("assets://lottie/star_ring.pag");
        binding.ivRing.setScaleMode(3);
        binding.ivRing.setRepeatCount(1);

    }

    public HeartSmallView(Context context) {
        this(context, null);
    }

    private ClosedFloatingPointRange<Float> getBgRange() {
        // A new range object is built on each call; applyProgress calls this twice per update.
        return RangesKt.rangeTo(-0.06f, 0.215f);
    }

    public static void applyProgress(HeartSmallView view, float progress) {
        float progress_1;
        View it = view.binding.ivShadow;
        // The thresholds are inclusive: progress exactly 1.0 already shows the shadow.
        it.setVisibility(progress >= 1.0F ?
                View.VISIBLE :
                View.GONE);

        it = view.binding.ivStars;
        it.setVisibility(progress >= 1.1F ?
                View.VISIBLE :
                View.GONE);

        PAGView pagView = view.binding.ivRing;
        pagView.setVisibility(progress >= 1.2F ?
                View.VISIBLE :
                View.GONE);

        // Clamped to 0..1 before interpolation, so any progress of 1 or more gives the same wave
        // offset, and any negative progress gives the same offset as 0.
        progress_1 = RangesKt.coerceIn(progress, 0.0F, 1.0F);
        float end = view.getBgRange().getEndInclusive();

        progress_1 = TextFormatter.interpolate(view.getBgRange().getStart(),
                end,
                progress_1, end);

        // The range is a fraction of the background's height
        View ivBg = view.binding.ivBg;
        // With a 400px tall ivBg, a fraction of 0.215 becomes 86px. Before layout getHeight() is
        // 0, so the translation stays 0 until a call made after layout.
        progress_1 = (progress_1 * (float)ivBg.getHeight());

        Context it_1 = view.getContext();
        // The value is already in pixels, so it is applied unscaled: 86 stays 86px on any screen.
        progress_1 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, progress_1, it_1.getResources().getDisplayMetrics());

        ivBg.setTranslationY(progress_1);
        view.binding.ivBg.setRepeatCount(1);

        View ivHolo = view.binding.ivHolo;

        // The isPlaying check stops repeated calls from restarting the wave at frame 0; the holo
        // image is shown only above 1.0.
        if (progress <= 1.0F) {
            ivHolo.setVisibility(View.GONE);
            if (!view.binding.ivBg.isPlaying()) {
                view.binding.ivBg.setProgress(0.0D);
                view.binding.ivBg.play();
            }


        } else {
            ivHolo.setVisibility(View.VISIBLE);
            pagView = view.binding.ivBg;
            // Above 1.0 the wave animation is stopped and rewound to its first frame while the
            // holo image takes its place.
            ViewUtils2.stopAndFreePag(pagView);
            view.binding.ivBg.setProgress(0.0D);
        }

        pagView = view.binding.ivRing;
        // Uses the same 1.2 threshold as the ring's visibility above, so the ring animation runs
        // only while the ring is visible.
        if (progress >= 1.2F) {
            if (!pagView.isPlaying()) {
                view.binding.ivRing.setProgress(0.0D);
                view.binding.ivRing.play();
            }

        } else {
            ViewUtils2.stopAndFreePag(pagView);
            view.binding.ivRing.setProgress(0.0D);
        }
    }
}
