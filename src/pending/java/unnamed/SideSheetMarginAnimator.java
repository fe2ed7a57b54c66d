/*
 * Animation update listener for a side sheet. On every frame it passes the animated fraction, the
 * start margin and 0 to m9.c, applies the result to the layout params through the sheet's a, and
 * then requests a layout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final View view;
    public final SideSheetBehavior sheet;

    public SideSheetMarginAnimator(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view) {
        this.sheet = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.startMargin = i;
        this.view = view;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = SideSheetBehavior.x;
        this.sheet.a.applyMargins(this.params, m9.c(valueAnimator.getAnimatedFraction(), this.startMargin, 0));
        // Changing layout-param fields does not start a layout pass by itself, so one is requested
        // on each frame.
        this.view.requestLayout();
    }
}
