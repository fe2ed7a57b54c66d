package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;

/**
 * One camera frame's input to PixelFreeSurfaceProcessor: the frame, the SurfaceTexture and Surface
 * the camera writes it into, the external texture behind them and the frame size.
 */
public final class FrameInput {
    public final SurfaceRequest frame;
    public final SurfaceTexture texture;
    public final Surface surface;
    public final int textureId;
    public final int width;
    public final int height;

    public FrameInput(SurfaceRequest frame, SurfaceTexture texture, Surface surface, int textureId, int width, int height) {
        this.frame = frame;
        this.texture = texture;
        this.surface = surface;
        this.textureId = textureId;
        this.width = width;
        this.height = height;
    }
}
