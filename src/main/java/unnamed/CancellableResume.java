package unnamed;

public final class CancellableResume extends ErrorHandler {
    public final rb0 continuation;

    public CancellableResume(rb0 continuation) {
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
        // The error is not forwarded. The continuation is always resumed with ci5.a.
        this.continuation.resumeWith(ci5.a);
    }
}
