package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * One camera frame's input to PixelFreeSurfaceProcessor: the frame, the SurfaceTexture and Surface
 * the camera writes it into, the external texture behind them and the frame size.
 */
public final class FrameInput {
    public final Frame frame;
    public final SurfaceTexture texture;
    public final Surface surface;
    public final int textureId;
    public final int width;
    public final int height;

    public FrameInput(Frame frame, SurfaceTexture texture, Surface surface, int textureId, int width, int height) {
        this.frame = frame;
        this.texture = texture;
        this.surface = surface;
        this.textureId = textureId;
        this.width = width;
        this.height = height;
    }
}
