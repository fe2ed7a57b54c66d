package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * An executor chosen by kind. Kind 0 runs tasks on PixelFreeSurfaceProcessor's processing
 * thread, where its EGL context lives: CameraX calls the processor through it, and the surface
 * release callbacks are delivered on it. Once that thread has quit, tasks are rejected.
 * Kind 1 (MainThreadScope's dispatcher, a camera-pipe copy) is not handled here and rejects too.
 */
public final class FrameHandler implements Executor {
    public final Object target;
    public final byte kind;

    public FrameHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        if (kind == 0) {
            PixelFreeSurfaceProcessor processor = (PixelFreeSurfaceProcessor) target;
            // Handler.post returns false once the looper has quit (after the stop task).
            if (processor.processingHandler.post(command)) {
                return;
            }
            throw new RejectedExecutionException(processor.processingHandler + " is shutting down");
        }
        throw new RejectedExecutionException("FrameHandler kind " + kind + " has no executor");
    }
}
