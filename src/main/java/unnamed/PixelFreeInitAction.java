package unnamed;

import com.hapi.pixelfree.PixelFree;

/**
 * PixelFree's engine set-up, run on its GL thread (EglHolder) once that thread's shared context
 * exists. Kind 0 creates the engine and stores its handle in pixelFree.b. The stand-in SDK has
 * no native engine to create, so the handle stays -1 and every beauty step is skipped.
 */
public final class PixelFreeInitAction implements Runnable {
    public final PixelFree pixelFree;
    public final byte kind;

    public PixelFreeInitAction(PixelFree pixelFree, byte kind) {
        this.pixelFree = pixelFree;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // No engine exists in the stand-in: pixelFree.b is left at -1.
    }
}
