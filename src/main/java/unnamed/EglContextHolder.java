package unnamed;

/**
 * The EGL state of a GL thread: the holder with the display, context and config (eglCore), the
 * context it shares objects with, and its offscreen surface.
 */
public final class EglContextHolder {
    public Object eglCore;
    public Object sharedContext;
    public Object surface;
}
