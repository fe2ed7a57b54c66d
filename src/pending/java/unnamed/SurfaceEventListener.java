/*
 * Connects both SurfaceView holder callbacks and TextureView texture callbacks to one
 * VideoSurfaceHost. Size changes pass the width and height through. Destruction clears the video
 * surface and reports a 0 by 0 size. A holder's surface is handed over only when usesSurfaceHolder
 * is set. A texture is always wrapped in a new Surface, which is also stored on the host.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceEventListener implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final VideoSurfaceHost surfaceHost;

    public SurfaceEventListener(VideoSurfaceHost surfaceHost) {
        super();
        this.surfaceHost = surfaceHost;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.surfaceHost.setSurfaceSize(width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        this.surfaceHost.setSurfaceSize(width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (this.surfaceHost.usesSurfaceHolder) {
            this.surfaceHost.setVideoSurface(holder.getSurface());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (this.surfaceHost.usesSurfaceHolder) {
            this.surfaceHost.setVideoSurface(null);
        }

        // The size is reset even when the holder surface was never handed over.
        this.surfaceHost.setSurfaceSize(0, 0);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Surface surface = new Surface(surfaceTexture);
        this.surfaceHost.setVideoSurface(surface);
        // The host keeps the wrapping Surface it was given.
        this.surfaceHost.surface = surface;
        this.surfaceHost.setSurfaceSize(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        this.surfaceHost.setVideoSurface(null);
        this.surfaceHost.setSurfaceSize(0, 0);
        // Returning true lets the TextureView release the SurfaceTexture itself after this
        // callback.
        return true;
    }
}
