package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.CountDownLatch;

/**
 * A GL thread of its own (the beauty engine's): the thread, a handler on it made on first use,
 * and the EGL display, context and config that the set-up task (DispatchRunnable9 kind 10) creates
 * there, sharing objects with the caller's context.
 */
public final class EglHolder {
    public final HandlerThread thread = new HandlerThread("PixelFreeGL");
    public final EglContextHolder contextHolder = new EglContextHolder();
    public final LazyValue handlerLazy = new LazyValue(() -> new Handler(thread.getLooper()));
    public Object display = EGL14.EGL_NO_DISPLAY;
    public Object eglContext = EGL14.EGL_NO_CONTEXT;
    /** The EGLConfig the context was made with. */
    public Object data;

    public EglHolder() {
        // This holder keeps its own EGL state.
        contextHolder.eglCore = this;
    }

    /** Makes the context current on the calling thread with the offscreen surface. */
    public void lock() {
        EGLSurface surface = (EGLSurface) contextHolder.surface;
        EGL14.eglMakeCurrent((EGLDisplay) display, surface, surface, (EGLContext) eglContext);
    }

    /** Runs action on the GL thread; with wait the caller blocks until it has run. */
    public void runOnThread(boolean wait, Runnable action) {
        Handler handler = (Handler) handlerLazy.getValue();
        if (!wait) {
            handler.post(action);
            return;
        }
        CountDownLatch done = new CountDownLatch(1);
        handler.post(() -> {
            try {
                action.run();
            } finally {
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
