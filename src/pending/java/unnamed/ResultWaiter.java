/*
 * Stores a string result on a shared session and wakes one thread waiting on the lock object; an
 * error while notifying is logged under the session's tag.
 */
package unnamed;

public final class ResultWaiter {
    public final Object lock;
    public final Session session;

    public ResultWaiter(Session session, Object obj) {
        this.session = session;
        this.lock = obj;
    }

    public final void setResult(String result) {
        this.session.result = result;

        synchronized (this.lock) {
            try {
                this.lock.notify();
            } catch (Throwable th) {

        ThreadChecks.logError(this.session.tag, "biz", "BSAResultEx", th);
            }
        }
    }
}
