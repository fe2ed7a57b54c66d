/*
 * Returns fixed values regardless of input: b gives 0, d gives -1 and f gives -2147483647; only
 * the constructor value reaches the superclass.
 */
package unnamed;

public final class UnseekableSeeker extends dl implements um4 {
    @Override
    public final long b(long value) {
        return 0L;
    }

    @Override
    public final long d() {
        return -1L;
    }

    @Override
    public final int f() {
        return -2147483647;
    }

    public UnseekableSeeker(long value) {
        super(value);
    }
}
