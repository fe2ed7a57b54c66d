package unnamed;

import org.libpag.PAGFile;

/**
 * Resumes the given continuation with the loaded PAG file when loading completes.
 */
public final class PagLoadContinuation implements PAGFile.LoadListener {

    public final rb0 continuation;

    public PagLoadContinuation(rb0 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onLoad(PAGFile pagFile) {
        this.continuation.resumeWith(pagFile);
    }
}
