package unnamed;

import android.view.View;

/**
 * Posted after OCRPhotoView changes its card image (kind 0): the image view is laid out and drawn
 * again for the new picture.
 */
public final class ViewPostRunnable implements Runnable {
    public final View view;
    public final byte kind;

    public ViewPostRunnable(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.view.requestLayout();
        this.view.invalidate();
    }
}
