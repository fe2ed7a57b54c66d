/*
 * Load listener that forwards loader callbacks to an owner chosen by a mode byte. In mode 0 the
 * owner is a player controller, and cancels go to its cancel handler. In mode 0, completions and
 * errors are also turned into a load event built from the chunk's type, reason and duration and
 * the data source's uri, headers and byte count, then dispatched. In other modes the owner is a
 * tagged delegate whose target receives errors. There, completion either initializes the delegate
 * or, while the shared sync state is not yet initialized, is handled as a load error. Every error
 * path returns DONT_RETRY.
 */
package unnamed;

import java.io.IOException;
import java.util.ConcurrentModificationException;

public final class LoadEventForwarder implements LoadListener {
    public final byte mode;
    public final Object owner;

    public LoadEventForwarder(Object owner, byte b) {
        this.mode = b;
        this.owner = owner;
    }

    @Override
    public final void onLoadCanceled(h53 loadable, long j, long j2, boolean z) {
        switch (this.mode) {
            case 0:
                ChunkLoadable chunkLoadable = (ChunkLoadable) loadable;
                PlayerController playerController = (PlayerController) this.owner;
                playerController.handleLoadCanceled(chunkLoadable, j, j2);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onLoadCompleted(h53 loadable, long j, long j2) {
        switch (this.mode) {
            case 0:
                ChunkLoadable chunkLoadable = (ChunkLoadable) loadable;
                PlayerController playerController = (PlayerController) this.owner;
                IdSource erro = new IdSource(chunkLoadable.type, chunkLoadable.reason, j);
                ByteCountingDataSource dataSource = chunkLoadable.dataSource;
                erro.loadUri = dataSource.uri;
                erro.responseHeaders = dataSource.responseHeaders;
                erro.loadDurationMs = j2;
                erro.bytesLoaded = dataSource.bytesRead;
                t43 loadEvent = new t43(erro);
                playerController.loadControl.getClass();
                playerController.eventDispatcher.dispatchLoadCompleted(loadEvent, chunkLoadable.dataSpec);
                // The controller stores the loaded Long minus j; for example, a result of 5000
                // with j at 1200 stores 3800.
                playerController.dataSource = ((Long) chunkLoadable.loadResult) - j;
                playerController.updateState(true);
                return;
            default:
                TaggedDelegate taggedDelegate = (TaggedDelegate) this.owner;
                boolean initialized;
                // The flag is read under SyncState.lock, so a value set on another thread is seen.
                synchronized (SyncState.lock) {
                    initialized = SyncState.initialized;
                }
                if (!initialized) {
                    ((PlayerController) taggedDelegate.target).handleLoadError(new IOException(new ConcurrentModificationException()));
                } else {
                    taggedDelegate.onInitialized();
                }
                return;
        }
    }

    @Override
    public final f53 onLoadError(h53 loadable, long j, long j2, IOException iOException, int i) {
        switch (this.mode) {
            case 0:
                ChunkLoadable chunkLoadable = (ChunkLoadable) loadable;
                PlayerController playerController = (PlayerController) this.owner;
                IdSource linearGain = new IdSource(chunkLoadable.type, chunkLoadable.reason, j);
                ByteCountingDataSource dataSource = chunkLoadable.dataSource;
                linearGain.loadUri = dataSource.uri;
                linearGain.responseHeaders = dataSource.responseHeaders;
                linearGain.loadDurationMs = j2;
                linearGain.bytesLoaded = dataSource.bytesRead;
                // The load error is dispatched with true as its last flag before the controller
                // handles it.
                playerController.eventDispatcher.dispatchLoadError(new t43(linearGain), chunkLoadable.dataSpec, iOException, true);
                playerController.loadControl.getClass();
                playerController.handleLoadError(iOException);
                return EglHolder.DONT_RETRY;
            default:
                ((PlayerController) ((TaggedDelegate) this.owner).target).handleLoadError(iOException);
                return EglHolder.DONT_RETRY;
        }
    }

    /**
     * Empty, so load starts are not forwarded.
     */
    private final void onLoadStarted(h53 loadable, long j, long j2, boolean z) {
    }
}
