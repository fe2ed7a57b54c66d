/*
 * Abstract pipeline stage that holds input, output and error listeners and tracks one frame in
 * flight, with -1 meaning none. releaseFrame and flush clear that id and tell the input listener
 * it may send more. setInputListener signals readiness at once only when nothing is pending.
 * Errors are posted on the executor given to setErrorListener.
 */
package unnamed;

import java.util.concurrent.Executor;

// Base stage that hands frames back to its input and reports errors on a given executor.
public abstract class AsyncCommandPipe
implements PipelineStage {
    public InputListener inputListener;
    public OutputListener outputListener;
    public ErrorListener errorListener;
    public Executor errorExecutor;
    /**
     * -1 means no frame is outstanding; any other value is the id releaseFrame expects back.
     */
    public int pendingFrameId = -1;
    /**
     * When true, releaseFrame accepts a frame whatever its id.
     */
    public boolean ignoreFrameId;

    @Override
    public final void signalEndOfStream() {
        this.outputListener.onStreamEnded();
    }

    @Override
    public final void releaseFrame(FrameInfo frame) {
        // Fails the state check if a different frame comes back while ignoreFrameId is false.
        StateChecks.checkState(frame.id == this.pendingFrameId || this.ignoreFrameId);
        this.pendingFrameId = -1;
        this.inputListener.onFrameProcessed(frame);
        this.inputListener.onReadyForInput();
    }

    @Override
    public final void setErrorListener(Executor executor, PipelineErrorListener listener) {
        this.errorExecutor = executor;
        this.errorListener = listener;
    }

    @Override
    public final void setOutputListener(MultiTypeHandler4Library multiTypeHandler4) {
        this.outputListener = multiTypeHandler4;
    }

    public final void onError(TimedException exception) {
        // setErrorListener must have run first, or errorExecutor is still null here.
        this.errorExecutor.execute(new RunnableDispatcher(this, exception, (byte)21));
    }

    @Override
    public final void flush() {
        this.pendingFrameId = -1;
        // The listener first learns of the flush, then that it may send input again.
        this.inputListener.onFlush();
        this.inputListener.onReadyForInput();
    }

    @Override
    public final void setInputListener(InputListener listener) {
        this.inputListener = listener;
        if (this.pendingFrameId == -1) {
            listener.onReadyForInput();
        }
    }
}
