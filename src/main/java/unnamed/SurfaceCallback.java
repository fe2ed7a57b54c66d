package unnamed;

import androidx.core.util.Consumer;

/**
 * A surface-result consumer chosen by kind. Kind 3 is PixelFreeSurfaceProcessor's input: once
 * CameraX reports the result for the Surface it was given (the camera stopped using it, or never
 * took it), the input's SurfaceTexture, Surface and texture are released. Other kinds do
 * nothing here.
 */
public final class SurfaceCallback implements Consumer {
    public final Object target;
    public final Object argument;
    public final byte kind;

    public SurfaceCallback(Object target, Object argument, byte kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        if (kind == 3) {
            // Runs on the processor's frameHandler, so the GL context is on this thread.
            ((PixelFreeSurfaceProcessor) target).releaseInput((FrameInput) argument);
        }
    }
}
