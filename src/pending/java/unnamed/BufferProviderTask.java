/*
 * A Runnable that carries out one operation on a CallbackRegistry and reports the outcome through
 * a FutureCompleter. opType 0 completes it with the registry's current state. Any other opType
 * asks the BufferProvider for a buffer, and only while the state is ACTIVE.
 */
package unnamed;

public final class BufferProviderTask implements Runnable {
    public final byte opType;
    public final CallbackRegistry owner;
    public final FutureCompleter completer;

    public BufferProviderTask(final CallbackRegistry owner, final FutureCompleter completer, final byte opType) {
        super();
        this.opType = opType;
        this.owner = owner;
        this.completer = completer;
    }

    @Override
    public final void run() {
        final byte opType = this.opType;
        final FutureCompleter completer = this.completer;
        final CallbackRegistry owner = this.owner;
        switch (opType) {
            case 0: {
                completer.set(owner.state);
                return;
            }
            default: {
                final BufferProvider bufferProvider = owner.bufferProvider;
                final MessageEvent state = owner.state;
                // The state is read into a local once, so all the checks test the same value. When
                // it is ACTIVE, the acquire result is propagated into the completer, a
                // ResultListener flagged 0 goes on the completer and one flagged 1 on the result,
                // each on its own executor, and the result is added to pendingFutures.
                if (state == MessageEvent.ACTIVE) {
                    final CameraStateResult result = bufferProvider.acquire();
                    FutureUtils.propagate(true, result, completer, ThreadExecutor.getInstance());
                    completer.addListener(new ResultListener(owner, result, (byte)0), ThreadExecutor.getInstance());
                    owner.pendingFutures.add(result);
                    result.addListener(new ResultListener(owner, result, (byte)1), bufferProvider.executor);
                }
                else if (state == MessageEvent.INACTIVE) {
                    // In the INACTIVE and unknown cases, the completer fails and nothing is
                    // acquired.
                    completer.setException(new IllegalStateException("BufferProvider is not active."));
                }
                else {
                    completer.setException(new IllegalStateException("Unknown state: " + owner.state));
                }
                return;
            }
        }
    }
}
