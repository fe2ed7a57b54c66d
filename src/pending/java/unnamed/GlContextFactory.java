/*
 * Abstract type that joins GLSurfaceView's EGL context factory with GlContextCallback and adds
 * nothing.
 */
package unnamed;

import android.opengl.GLSurfaceView;

public abstract class GlContextFactory implements GLSurfaceView.EGLContextFactory, GlContextCallback {}
