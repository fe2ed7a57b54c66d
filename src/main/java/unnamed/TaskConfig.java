/*
 * CameraX CameraEffect for the preview and video-capture targets. It keeps its own references to
 * the executor, surface processor and error consumer it also passes to the superclass.
 */
package unnamed;

import androidx.camera.core.CameraEffect;
import androidx.camera.core.SurfaceProcessor;
import androidx.core.util.Consumer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskConfig extends CameraEffect {
    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final List allowedCodes = Arrays.asList(1, 2, 3, 7);
    public final Consumer<Throwable> config;
    public final Executor executor;
    public final SurfaceProcessor handler;

    public TaskConfig(FrameHandler frameProcessor, SurfaceProcessor messageHandler, Consumer<Throwable> processingConfig) {
        super(PREVIEW | VIDEO_CAPTURE, frameProcessor, messageHandler, processingConfig);
        this.executor = frameProcessor;
        this.handler = messageHandler;
        this.config = processingConfig;
    }
}
