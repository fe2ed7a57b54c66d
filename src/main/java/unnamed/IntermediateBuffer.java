package unnamed;

import android.opengl.GLES20;

/**
 * PixelFreeSurfaceProcessor's offscreen copy of the camera frame: a 2D texture of width x height
 * and the framebuffer drawing into it. A texture of 0 or less means none exists yet, so the next
 * frame builds them. A GL context must be current for release.
 */
public final class IntermediateBuffer {
    public int width;
    public int height;
    public int texture;
    public int framebuffer;

    /** Deletes the texture and framebuffer, if any, and leaves the buffer empty. */
    public void release() {
        if (texture > 0) {
            GLES20.glDeleteTextures(1, new int[]{texture}, 0);
        }
        if (framebuffer > 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
        }
        texture = 0;
        framebuffer = 0;
    }
}
