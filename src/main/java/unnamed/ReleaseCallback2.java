package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import androidx.camera.core.SurfaceOutput;
import androidx.core.util.Consumer;

import java.util.Iterator;

/**
 * A release consumer chosen by kind. Kind 4 is PixelFreeSurfaceProcessor's output: when CameraX
 * asks for an output Surface back (SurfaceOutput.Event), each entry of that output not yet
 * pending is marked pending and torn down the way the stop task does it (DispatchRunnable4 kind
 * 4): its EGL window surface is destroyed while the EGL environment exists, then the Surface is
 * released and the SurfaceOutput closed. The next renderFrame drops the entry from the list.
 * Other kinds do nothing here.
 */
public final class ReleaseCallback2 implements Consumer {
    public final Object target;
    public final byte kind;

    public ReleaseCallback2(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object event) {
        if (kind != 4) {
            return;
        }
        // Delivered on the processor's frameHandler, the thread that owns outputs and the context.
        PixelFreeSurfaceProcessor processor = (PixelFreeSurfaceProcessor) target;
        SurfaceOutput surfaceOutput = ((SurfaceOutput.Event) event).getSurfaceOutput();
        Iterator it = processor.outputs.iterator();
        while (it.hasNext()) {
            OutputTarget output = (OutputTarget) it.next();
            if (output.surfaceOutput != surfaceOutput || output.initialized) {
                continue;
            }
            output.initialized = true;
            EglEnvironment env = processor.eglEnvironment;
            if (env != null && output.eglSurface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglDestroySurface((EGLDisplay) env.display, output.eglSurface);
            }
            output.surface.release();
            output.surfaceOutput.close();
        }
    }
}
