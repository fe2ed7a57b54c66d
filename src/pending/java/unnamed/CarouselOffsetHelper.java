/*
 * Computes an offset from a CarouselLayoutManager according to mode: mode 0 always gives 0, and
 * other modes read the manager.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOffsetHelper {
    public byte mode;
    public CarouselLayoutManager layoutManager;
    public final boolean horizontal;

    public CarouselOffsetHelper(CarouselLayoutManager manager, byte mode) {
        // horizontal is true for every mode except 1.
        this(mode == 1 ? 0 : 1);
        this.mode = mode;
        this.layoutManager = manager;
    }

    /**
     * Returns manager.i0 only when T0() is true, else 0; the int constructor leaves mode 0 and no
     * manager, so that path skips the manager.
     */
    public final int getOffset() {
        byte mode = this.mode;
        int offset = 0;
        switch (mode) {
            case 0:
                break;
            default: {
                CarouselLayoutManager manager = this.layoutManager;
                if (manager.T0()) {
                    offset = manager.i0;
                }
                break;
            }
        }
        return offset;
    }

    public CarouselOffsetHelper(int horizontal) {
        this.horizontal = horizontal != 0;
    }
}
