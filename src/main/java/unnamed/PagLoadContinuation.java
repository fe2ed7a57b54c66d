/*
 * Connects PAGFile's load callback to a coroutine: when onLoad fires, the waiting
 * CancellableContinuation is resumed with the loaded PAGFile.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import org.libpag.PAGFile;

public final class PagLoadContinuation implements PAGFile.LoadListener {

    public final CancellableContinuation continuation;

    public PagLoadContinuation(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onLoad(PAGFile pagFile) {
        this.continuation.resumeWith(pagFile);
    }
}
