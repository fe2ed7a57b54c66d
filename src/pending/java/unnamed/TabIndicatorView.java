/*
 * Lays out a TabLayout's tab views in a row and draws that layout's selected-indicator drawable
 * behind them. The indicator's left and right edges come from moveIndicatorTo, which jumps to one
 * tab, or from interpolateIndicator, which places it between two tabs. An animator started by
 * animateIndicatorTo drives these updates, and draw then sets top and bottom from the gravity.
 * indicatorPosition and the drawable's bounds are shared with the TabLayout. onLayout re-syncs the
 * indicator after each layout, and onMeasure can equalize tab widths.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorView extends LinearLayout
{
    public static final int INITIAL_INDEX = 0;
    public final TabLayout tabLayout;
    /**
     * Set only when animateIndicatorTo starts a new animation; later calls with the last flag
     * false reuse it, so it must be non-null then.
     */
    public ValueAnimator indicatorAnimator;

    public TabIndicatorView(TabLayout tabLayout, Context context)
    {
        super(context);
        this.tabLayout = tabLayout;
        setWillNotDraw(false);
    }

    public final void moveIndicatorTo(int index)
    {
        TabLayout tabLayout = this.tabLayout;
        // Jumps only while the scroll state is 0 or while both edges hold the -1 marker left by
        // interpolateIndicator, so an ongoing scroll keeps control of the indicator.
        if (tabLayout.viewPagerScrollState == 0 || (tabLayout.getTabSelectedIndicator().getBounds().left == -1
            && tabLayout.getTabSelectedIndicator().getBounds().right == -1))
        {
            View selectedTitle = getChildAt(index);
            IndicatorBoundsInterpolator tabIndicatorInterpolator = tabLayout.tabIndicatorInterpolator;
            Drawable selectedIndicator = tabLayout.tabSelectedIndicator;
            tabIndicatorInterpolator.getClass();
            RectF indicatorBounds = IndicatorBoundsInterpolator.calculateTabBounds(tabLayout, selectedTitle);
            selectedIndicator.setBounds((int) indicatorBounds.left,
                selectedIndicator.getBounds().top,
                (int) indicatorBounds.right,
                selectedIndicator.getBounds().bottom);
            tabLayout.indicatorPosition = index;
        }
    }

    /**
     * draw reads the height from the bounds, so storing it as the bottom with top 0 is how a new
     * height reaches draw; requestLayout then re-runs layout.
     */
    public final void setIndicatorHeight(int height)
    {
        TabLayout tabLayout = this.tabLayout;
        Rect bounds = tabLayout.tabSelectedIndicator.getBounds();
        tabLayout.tabSelectedIndicator.setBounds(bounds.left, 0, bounds.right, height);
        requestLayout();
    }

    public final void interpolateIndicator(@Nullable View startTitle, @Nullable View endTitle, float fraction)
    {
        TabLayout tabLayout = this.tabLayout;
        if (startTitle != null && startTitle.getWidth() > 0)
        {
            tabLayout.tabIndicatorInterpolator.updateForOffset(tabLayout, startTitle, endTitle, fraction,
                tabLayout.tabSelectedIndicator);
        } else
        {
            // A missing or zero-width start tab parks both edges at -1: the width becomes 0, so
            // draw skips the indicator, and moveIndicatorTo treats the marker as a reason to jump.
            Drawable selectedIndicator = tabLayout.tabSelectedIndicator;
            selectedIndicator.setBounds(-1, selectedIndicator.getBounds().top, -1,
                tabLayout.tabSelectedIndicator.getBounds().bottom);
        }
        postInvalidateOnAnimation();
    }

    public final void animateIndicatorTo(final int endPosition, int duration, boolean unRunning_animIsSameEndPos)
    {
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout.indicatorPosition == endPosition) return;
        View startTitle = getChildAt(tabLayout.getSelectedTabPosition());
        View endTitle = getChildAt(endPosition);
        // A missing end tab view, such as an index past the last child, falls back to a jump to
        // the selected tab.
        if (endTitle == null)
        {
            moveIndicatorTo(tabLayout.getSelectedTabPosition());
            return;
        }
        tabLayout.indicatorPosition = endPosition;
        ValueAnimator.AnimatorUpdateListener updateListener = new IndicatorUpdateListener
            (this, startTitle, endTitle);

        // True starts a fresh animator from 0 to 1 over duration with the layout's time
        // interpolator and attaches the listener built above.
        if (unRunning_animIsSameEndPos)
        {
            final ValueAnimator animator = new ValueAnimator();
            this.indicatorAnimator = animator;
            animator.setInterpolator(tabLayout.tabIndicatorTimeInterpolator);
            animator.setDuration(duration);
            animator.setFloatValues(0F, 1F);
            animator.addUpdateListener(updateListener);
            animator.start();
            return;
        }
        // Otherwise the running animator keeps its timing and only its listener is swapped, so its
        // remaining updates go to a listener for the new pair of tabs; duration is not used on
        // this path.
        this.indicatorAnimator.removeAllUpdateListeners();
        this.indicatorAnimator.addUpdateListener(updateListener);
    }

    @Override
    public final void draw(Canvas canvas)
    {
        TabLayout tabLayout = this.tabLayout;
        int indicatorHeight = tabLayout.tabSelectedIndicator.getBounds().height();
        if (indicatorHeight < 0)
        {
            indicatorHeight = tabLayout.tabSelectedIndicator.getIntrinsicHeight();
        }
        int top = 0;
        int bottom = 0;
        // With a view height of 48 and an indicator height of 4, bottom gravity gives 44 to 48 and
        // center gives 22 to 26; an unknown gravity leaves both at 0.
        switch (tabLayout.tabIndicatorGravity)
        {
            case 0: // bottom
                top = getHeight() - indicatorHeight;
                bottom = getHeight();
                break;
            case 2: // top
                bottom = indicatorHeight;
                break;
            case 1: // center
                top = (getHeight() - indicatorHeight) / 2;
                bottom = (getHeight() + indicatorHeight) / 2;
                break;
            case 3: // stretch
                top = 0;
                bottom = getHeight();
                break;
            default:
                break;
        }

        // Nothing is drawn while the width is not positive, which covers the -1 marker.
        if (tabLayout.tabSelectedIndicator.getBounds().width() > 0)
        {
            Rect bounds = tabLayout.tabSelectedIndicator.getBounds();
            tabLayout.tabSelectedIndicator.setBounds(bounds.left, top, bounds.right, bottom);
            tabLayout.tabSelectedIndicator.draw(canvas);
        }
        // Draw the tab item contents (icon and label) on top of the background + indicator layers
        super.draw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // A running animation is retargeted to the selected tab rather than restarted; the -1
        // duration is ignored because that path reuses the animator.
        if (indicatorAnimator != null && indicatorAnimator.isRunning())
        {
            animateIndicatorTo(this.tabLayout.getSelectedTabPosition(), -1, false);
        } else
        {
            // No indicator position yet: fall back to the selected tab
            if (this.tabLayout.indicatorPosition == -1)
                this.tabLayout.indicatorPosition =
                    this.tabLayout.getSelectedTabPosition();
            moveIndicatorTo(this.tabLayout.indicatorPosition);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY)
            return;
        if (this.tabLayout.tabGravity == 1 ||
            this.tabLayout.mode == 2)
        {
            boolean updateTabViews = false;
            final int tabCount = getChildCount();
            int maxTabWidth = 0;
            // Only visible tabs count towards the widest width, but the fixed width below is
            // applied to every child.
            for (int i = 0; i < tabCount; i++)
            {
                View tabView = getChildAt(i);
                if (tabView.getVisibility() == View.VISIBLE)
                {
                    maxTabWidth = Math.max(maxTabWidth, tabView.getMeasuredWidth());
                }
            }
            if (maxTabWidth <= 0)
            {
                return;
            }
            // finalMaxTabWidth holds 16dp in pixels and is taken off both sides as a margin. At
            // 1080 px with 16dp as 48 px, three tabs at most 300 px wide need 900, within 984, so
            // each gets width 300 and weight 0; four would need 1200, so tab gravity drops to 0.
            int finalMaxTabWidth = (int) DimenUtils.dpToPx(16, getContext());
            // Account for margins
            if (maxTabWidth * tabCount <= getMeasuredWidth() - finalMaxTabWidth * 2)
            {
                for (int i = 0; i < tabCount; i++)
                {
                    final LinearLayout.LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
                    if (lp.width != maxTabWidth || lp.weight != 0)
                    {
                        lp.width = maxTabWidth;
                        lp.weight = 0;
                        updateTabViews = true;
                    }
                }
            } else
            {
                this.tabLayout.tabGravity = 0;
                this.tabLayout.updateTabViews(false);
                updateTabViews = true;
            }
            // Measures again only when some layout params or the gravity changed, since the first
            // pass used the old values.
            if (updateTabViews)
            {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }
}
