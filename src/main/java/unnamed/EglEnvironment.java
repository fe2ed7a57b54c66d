package unnamed;

/**
 * PixelFreeSurfaceProcessor's offscreen EGL state: the display, the context, the 1x1 pbuffer
 * surface the context is current on between draws, and the config both were made with. The
 * processor fills the fields as it creates each object and resets them to the EGL_NO_* values
 * when it tears the context down (DispatchRunnable4 kind 4).
 */
public final class EglEnvironment {
    /** An EGLDisplay. */
    public Object display;
    /** An EGLContext. */
    public Object context;
    /** An EGLSurface. */
    public Object surface;
    /** An EGLConfig; null once released. */
    public Object config;
}
