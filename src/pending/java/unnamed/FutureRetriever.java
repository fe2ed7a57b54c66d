/*
 * Hands out futures tied to one shared pending future, created lazily by the first retrieve and
 * backed by a ThreadLease queued on a static queue. Each retrieve gets its own future, kept in
 * retainedFutures, with a listener added to the pending one. After close, retrieve returns an
 * already-failed future. lock guards pendingFuture, released and retainedFutures.
 */
package unnamed;

import java.util.ArrayList;

public final class FutureRetriever implements AutoCloseable {
    public final RetrieverConfig config;
    public final FutureFactory factory;
    public EmptyDialogHost pendingFuture;
    public ThreadLease activeRequest;
    public final Object lock;
    public boolean released;
    public final ArrayList retainedFutures;

    public FutureRetriever(RetrieverConfig config, FutureFactory factory) {
        super();
        this.config = config;
        this.factory = factory;
        this.lock = new Object();
        this.retainedFutures = new ArrayList();
    }

    public final FutureResult retrieve() {
        FailedFuture failed;
        synchronized (this.lock) {
            if (!this.released) {
                // ensureRequested takes no lock of its own and is reached here with lock held, so
                // a request is created only while pendingFuture is still null.
                this.ensureRequested();
                EmptyDialogHost future = new EmptyDialogHost();
                this.retainedFutures.add(future);
                ThreadRegistry pending = this.pendingFuture;
                pending.getClass();
                SettingsHolder holder = new SettingsHolder(future);
                wd1 executor = wd1.INSTANCE;
                pending.addListener(new DispatchRunnable12(pending, holder, (byte) 0), executor);
                return future;
            }

            IllegalStateException error = new IllegalStateException("Retriever is released.");
            failed = new FailedFuture();
            // The failure is set inside the lock, but the future is returned after leaving it.
            failed.l(error);
        }

        return failed;
    }

    public final void ensureRequested() {
        if (this.pendingFuture == null) {
            this.pendingFuture = new EmptyDialogHost();
            ThreadLease request = this.activeRequest = new ThreadLease(this.factory, this.config, new LeaseCallback(this), new LeaseCallback(this));
            qi3 queue = ThreadLease.g;
            // The queue is static and shared by all retrievers, so it is locked on its own monitor
            // while the lease is appended and a() is called.
            synchronized (queue) {
                queue.a.addLast(request);
                queue.a();
            }
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            if (!this.released) {
                // released flips only once; a second close finds it set and does nothing.
                this.released = true;
                FrameLists futures = FrameLists.r(this.retainedFutures);
                MainThreadRunnable release = new MainThreadRunnable(this, (byte) 24);
                CloseRunnable closeTask = new CloseRunnable(release, (byte) 1);
                new AsyncFuture(futures, closeTask);
                return;
            }
        }
    }
}
