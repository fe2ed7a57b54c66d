package unnamed;

import com.hapi.pixelfree.PixelFree;

/**
 * Sets one beauty filter of the PixelFree engine to value (0 to 1), run on the engine's GL thread
 * (CameraActivityCallback posts one per beauty option). The stand-in SDK has no engine and keeps
 * no filter state, so there is nothing to set.
 */
public final class FilterApplyTask implements Runnable {
    public final PixelFree pixelFree;
    public final BeautyFilterType type;
    public final float value;

    public FilterApplyTask(PixelFree pixelFree, BeautyFilterType type, float value) {
        this.pixelFree = pixelFree;
        this.type = type;
        this.value = value;
    }

    @Override
    public final void run() {
        // Nothing to set: the stand-in keeps no filter state.
    }
}
