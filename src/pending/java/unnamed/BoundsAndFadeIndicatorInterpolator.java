/*
 * Moves a tab indicator drawable between two tabs as a scroll offset runs from 0 to 1. Mode 0
 * slides the left and right edges separately along sine and cosine curves so that the leading edge
 * arrives first. Any other mode snaps to the nearer tab and fades the indicator out, then back in.
 * Only the horizontal edges change, and top and bottom are read back from the current bounds.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class BoundsAndFadeIndicatorInterpolator extends TabIndicatorInterpolator {

    /**
     * 0 selects the sliding edges, and any other value selects the fade.
     */
    public final byte mode;

    public BoundsAndFadeIndicatorInterpolator(byte mode) {
        super((byte) 7);
        this.mode = mode;
    }

    @Override
    public final void updateIndicatorForOffset(
            TabLayout tabLayout,
            View startTitle,
            View endTitle,
            float offset,
            Drawable indicator) {
        switch (mode) {
            case 0:
                RectF start = TabIndicatorInterpolator.indicatorBoundsForTab(tabLayout, startTitle);
                RectF end = TabIndicatorInterpolator.indicatorBoundsForTab(tabLayout, endTitle);

                float leftFraction;
                float rightFraction;

                // At offset 0.5, progress is pi/4, so sin gives 0.707 and 1 - cos gives 0.293.
                // When moving right, the right edge is then 70.7% of the way across and the left
                // edge 29.3%. At offset 1 both fractions are 1 and the bounds equal the end tab's.
                if (start.left < end.left) {
                    // Moving right: the right edge leads.
                    double progress = Math.PI * offset / 2.0;
                    leftFraction = (float) (1.0 - Math.cos(progress));
                    rightFraction = (float) Math.sin(progress);
                } else {
                    // Moving left: the left edge leads.
                    double progress = Math.PI * offset / 2.0;
                    leftFraction = (float) Math.sin(progress);
                    rightFraction = (float) (1.0 - Math.cos(progress));
                }

                indicator.setBounds(
                        LerpUtils.lerp(leftFraction, (int) start.left, (int) end.left),
                        indicator.getBounds().top,
                        LerpUtils.lerp(rightFraction, (int) start.right, (int) end.right),
                        indicator.getBounds().bottom);
                break;
            default:
                // Below offset 0.5 the indicator sits on the start tab while alpha falls, and from
                // 0.5 on it sits on the end tab while alpha rises.
                RectF tabRect = TabIndicatorInterpolator.indicatorBoundsForTab(tabLayout, offset < 0.5f ? startTitle : endTitle);
                float alpha = offset < 0.5f ? LerpUtils.lerpInRange(1f, 0f, 0f, 0.5f, offset) : LerpUtils.lerpInRange(0f, 1f, 0.5f, 1f, offset);

                indicator.setBounds(
                        (int) tabRect.left, indicator.getBounds().top, (int) tabRect.right, indicator.getBounds().bottom);
                // The 0 to 1 alpha is scaled to the drawable's 0 to 255 range.
                indicator.setAlpha((int) (alpha * 255));
                break;
        }
    }
}
