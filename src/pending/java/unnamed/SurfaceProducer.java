/*
 * Contract for a Surface-backed frame producer exposing size, format and maximum image count,
 * preview and image readers, a frame callback run on a given executor, and stop and close.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface SurfaceProducer {

    void close();

    ImageFrame getPreviewReader();

    int getHeight();

    Surface getSurface();

    int getWidth();

    int getFormat();

    void stop();

    int getMaxImages();

    void setListener(FrameCallback callback, Executor executor);

    ImageFrame getImageReader();
}
