/*
 * Creates and destroys EGL contexts, requesting an OpenGL ES 3.0 context and making teardown
 * tolerant of missing handles and EGL failures.
 */
package unnamed;

import android.util.Log;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public final class Gles30ContextFactory extends GlContextFactory {

    @Override
    public final EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        if (config != null) {
            // The new context shares objects with no other context, as EGL_NO_CONTEXT is passed as
            // the share context.
            return egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, new int[]{12440, 3, 12344});
        }
        // A null config fails through the helper; the null return is reached only if the helper
        // returns.
        MultiTypeHandler.throwIllegalState("No compatible EGLConfig for OpenGL ES 3.0");
        return null;
    }

    @Override
    public final void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        // Null or EGL "no" handles leave nothing to release, so it returns without calling EGL.
        if (egl == null || display == null || display == EGL10.EGL_NO_DISPLAY || context == null || context == EGL10.EGL_NO_CONTEXT) {
            return;
        }
        try {
            EGLSurface surface = EGL10.EGL_NO_SURFACE;
            // Unbinds the current context and surfaces on this display first, so the context is
            // not current while it is destroyed.
            egl.eglMakeCurrent(display, surface, surface, EGL10.EGL_NO_CONTEXT);
            if (egl.eglDestroyContext(display, context)) {
                return;
            }
            // A failed destroy is only logged with the EGL error code; callers see no failure.
            Log.w("amap", "eglDestroyContext failed: " + egl.eglGetError());
        } catch (Throwable th) {
            // Any throwable from the EGL calls is logged and swallowed.
            Log.w("amap", "destroyContext ignored", th);
        }
    }
}
