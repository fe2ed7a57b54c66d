package unnamed;

import com.hapi.pixelfree.PixelFree;

/**
 * Loads the filter model bundle (the "filter_model.bundle" asset, size bytes of data) into the
 * PixelFree engine on its GL thread. The stand-in SDK has no engine and no filters, so the bundle
 * is not used.
 */
public final class FilterModelLoadAction implements Runnable {
    public final PixelFree pixelFree;
    public final byte[] data;
    public final int size;

    public FilterModelLoadAction(PixelFree pixelFree, byte[] data, int size) {
        this.pixelFree = pixelFree;
        this.data = data;
        this.size = size;
    }

    @Override
    public final void run() {
        // Nothing to load into: the stand-in keeps no filter state.
    }
}
