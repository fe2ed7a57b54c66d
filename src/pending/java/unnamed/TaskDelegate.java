/*
 * Wraps another ThreadTask and forwards running, cancellation, exception reports, equality,
 * hashing and text to it. When both sides are wrappers, equality compares their wrapped tasks;
 * otherwise it compares the wrapped task directly with the other object, so a wrapper can equal a
 * bare task.
 */
package unnamed;

public final class TaskDelegate extends ThreadTask {
    public final ThreadTask delegate;

    public TaskDelegate(ThreadTask delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj instanceof TaskDelegate) {
            return this.delegate.equals(((TaskDelegate) obj).delegate);
        }
        return this.delegate.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final void onTaskCancelled() {
        this.delegate.markCancelled();
    }

    @Override
    public final void onTaskException(final Throwable th) {
        this.delegate.notifyException(th);
    }

    @Override
    public final void runTask() {
        this.delegate.runTask();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
