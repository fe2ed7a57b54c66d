/*
 * A progress bar that appears only after a request to show it has lasted 200 ms. A request to hide
 * it takes effect at once and cancels any show that is still pending. For example, VISIBLE
 * followed by GONE within 150 ms means the bar never appears. showPending makes sure only one
 * delayed show is posted at a time.
 */
package com.teltezo.aircraft.common.views.player;

import unnamed.DispatchRunnable7;

public final class DelayedBufferingView extends android.widget.ProgressBar {
    public boolean showPending;
    public final DispatchRunnable7 showRunnable = new DispatchRunnable7(this, (byte) 14);
    /**
     * Both constructors set this to true, so the delayed path is always taken.
     */
    public final boolean delayEnabled;

    public DelayedBufferingView(android.content.Context context) {
        this(context, null);
    }

    public DelayedBufferingView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        delayEnabled = true;
    }

    // Runs when the show delay has elapsed.
    public static final void showAfterDelay(DelayedBufferingView view) {
        view.showPending = false;
        // This goes through the superclass setter, because the overridden setVisibility would post
        // the delay again instead of showing the bar.
        view.superSetVisibility(android.view.View.VISIBLE);
    }

    @java.lang.Override()
    public void setVisibility(int visibility) {
        if (!delayEnabled) {
            super.setVisibility(visibility);
            return;
        }
        if (visibility == android.view.View.VISIBLE) {
            // If a show is already pending or the bar is already visible, nothing new is posted.
            if (!showPending && getVisibility() != android.view.View.VISIBLE) {
                showPending = true;
                postDelayed(showRunnable, 200L);
            }
        } else {
            removeCallbacks(showRunnable);
            showPending = false;
            super.setVisibility(visibility);
        }
    }

    @java.lang.Override()
    public void onDetachedFromWindow() {
        removeCallbacks(showRunnable);
        showPending = false;
        // The superclass setter is used so the bar is hidden at once when it leaves the window,
        // and no delayed show is left behind.
        super.setVisibility(android.view.View.GONE);
        super.onDetachedFromWindow();
    }

    private void superSetVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
