/*
 * On every frame signalled by the SurfaceTexture, posts a new TextureFrameTask for owner, built
 * with type byte 5, to the GlThreadRunner queue with the flag false.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class SurfaceFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final TextureFrameSource owner;
    public final GlThreadRunner queue;

    public SurfaceFrameListener(TextureFrameSource owner, GlThreadRunner queue) {
        super();
        this.owner = owner;
        this.queue = queue;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        TextureFrameTask task = new TextureFrameTask(owner, (byte) 5);
        queue.post(task, false);
    }

}
