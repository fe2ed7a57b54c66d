/*
 * Closeable handle over a FutureRetriever that hands out frame futures. Under the retriever's
 * lock, getFutureFrame first checks whether the retriever is released. If not, it ensures a
 * request exists, adds a new PendingFuture to the retriever's retained futures and links it to the
 * retriever's pending future. close passes straight to the retriever.
 */
package unnamed;

public final class FrameRetrieverHandle implements AutoCloseable {
    public final FutureRetriever retriever;

    static
    {
        // Runs once, when the class is loaded.
        ModuleRegistry.register("media3.inspector");
    }
    public FrameRetrieverHandle(FutureRetriever retriever) {
        this.retriever = retriever;
    }

    public final BaseFuture getFutureFrame() {
        FutureRetriever retriever = this.retriever;
        synchronized (retriever.lock) {
            // After release the caller still gets a future rather than a thrown exception; that
            // future already holds an IllegalStateException.
            if (retriever.released) {
                IllegalStateException illegalStateException = new IllegalStateException("Retriever is released.");
                ResultFuture future = new ResultFuture();
                future.setException(illegalStateException);
                return future;
            }
            retriever.ensureRequested();
            FutureFrameInfo acquire = retriever.pendingFuture;
            PendingFuture future2 = new PendingFuture();
            retriever.retainedFutures.add(future2);
            acquire.addListener(new DispatchRunnable12(acquire, new PreviewHolder(future2), (byte) 0), DirectExecutor.INSTANCE);
            return future2;
        }
    }

    @Override
    public final void close() {
        this.retriever.close();
    }
}
