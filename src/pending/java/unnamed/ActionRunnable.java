/*
 * Performs one step on a RenderSession picked by the action code: 0 prepares, 1 updates, and any
 * other code closes the output and tears down.
 */
package unnamed;

// Runs one of the session's actions, selected by the action code.
public final class ActionRunnable
implements Runnable {
    public final RenderSession session;
    public final byte action;

    public ActionRunnable(RenderSession session, byte action) {
        this.action = action;
        this.session = session;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                this.session.prepare();
                return;
            }
            case 1: {
                this.session.update();
                return;
            }
        }
        RenderSession session = this.session;
        OutputRequest output = session.output;
        if (output != null) {
            output.close();
        }
        // The engine is shut down only when no target is waiting; the pending target is cleared
        // either way.
        if (session.pendingTarget == null) {
            session.engine.shutdown();
        }
        session.pendingTarget = null;
    }
}
