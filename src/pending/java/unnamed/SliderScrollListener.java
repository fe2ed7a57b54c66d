/*
 * Calls the held slider's H method on every scroll change in the view tree, and keeps no state of
 * its own.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class SliderScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final com.google.android.material.slider.c slider;

    public SliderScrollListener(com.google.android.material.slider.c slider) {
        this.slider = slider;
    }

    @Override
    public final void onScrollChanged() {
        this.slider.H();
    }
}
