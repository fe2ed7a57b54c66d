/*
 * A je5 listener that ignores every callback except c, which runs the wrapped Runnable each time
 * it is called.
 */
package unnamed;

public final class RunnableCallback implements je5 {
    public final Runnable runnable;

    @Override
    public final void a(le5 transition) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e(le5 transition) {
    }

    public RunnableCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void c(le5 transition) {
        this.runnable.run();
    }
}
