package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the loading overlays (kind 3): it takes every touch, so the screen below cannot
 * be used while the overlay shows.
 */
public final class TouchConsumer implements View.OnTouchListener {
    public final byte kind;

    public TouchConsumer(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
