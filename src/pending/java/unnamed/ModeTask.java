/*
 * Lifecycle task whose callbacks depend on a mode byte fixed at construction. Mode 0 changes only
 * execute. Mode 1 changes onCreate, onStart and onTrimMemory, and shares its execute path with all
 * other modes. Every callback not overridden for a mode falls back to BaseLifecycle.
 */
package unnamed;

public final class ModeTask extends BaseLifecycle {
    public final byte mode;

    public ModeTask(
            final int n,
            final com.amap.api.col._3sl.m2 m2,
            final byte mode) {
        super(n, m2);
        this.mode = mode;
    }

    /**
     * Mode 0 runs state W through compareWith and m2.c, then calls m2.f and g0.f; any other mode
     * only sets completion code 0 and calls m2.f.
     */
    @Override
    public final void execute() {
        final byte mode = this.mode;
        final com.amap.api.col._3sl.m2 m2 = this.host;
        // Mode 1 goes to the default branch here, so a mode-1 task only sets completion code 0 and
        // calls f.
        switch (mode) {
            case 0: {
                final BaseLifecycle w = m2.W;
                compareWith(w);
                m2.c(w);
                m2.f();
                m2.g0.f();
                return;
            }
            default: {
                m2.setCompleteCode(0);
                m2.f();
                return;
            }
        }
    }

    @Override
    public void onCreate() {
        final int mode = this.mode;
        // Only mode 1 replaces onCreate; mode 0 and every other value run the base behaviour.
        switch (mode) {
            case 1: {
                this.host.f();
                return;
            }
            default: {
                super.onCreate();
                return;
            }
        }
    }

    @Override
    public void onStart() {
        final int mode = this.mode;
        switch (mode) {
            case 1: {
                final com.amap.api.col._3sl.m2 m2 = this.host;
                // Same compareWith, m2.c, g0.f sequence as mode 0 of execute, applied to a0
                // instead.
                final BaseLifecycle a0 = m2.a0;
                compareWith(a0);
                m2.c(a0);
                m2.g0.f();
                return;
            }
            default: {
                super.onStart();
                return;
            }
        }
    }

    @Override
    public void onTrimMemory(final int n) {
        final int mode = this.mode;
        switch (mode) {
            case 1: {
                final com.amap.api.col._3sl.m2 m2 = this.host;
                // Same sequence as onStart, applied to c0; the argument n is ignored in mode 1.
                final BaseLifecycle c0 = m2.c0;
                compareWith(c0);
                m2.c(c0);
                m2.g0.f();
                return;
            }
            default: {
                super.onTrimMemory(n);
                return;
            }
        }
    }
}
