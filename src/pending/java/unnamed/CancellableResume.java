package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellableResume extends ErrorHandler {
    public final CancellableContinuationImpl continuation;

    public CancellableResume(CancellableContinuationImpl continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public final boolean j() {
        // Always reports false.
        return false;
    }

    @Override
    public final void k(Throwable error) {
        // The error is not forwarded. The continuation is always resumed with Unit.INSTANCE.
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
