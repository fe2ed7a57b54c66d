/*
 * An idle paging load state with value equality on the inherited endOfPaginationReached flag; NONE
 * is a shared instance with the flag false.
 */
package unnamed;

public final class NotLoadingNone extends PagingLoadState {
    public static final NotLoadingNone NONE = new NotLoadingNone(false);

    public NotLoadingNone(boolean z) {
        super(z);
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test returns false for null and for other PagingLoadState subclasses,
        // even when their flag is equal.
        if (obj instanceof NotLoadingNone) {
            return this.endOfPaginationReached == ((NotLoadingNone) obj).endOfPaginationReached;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override
    public String toString() {
        return "None(endOfPaginationReached=" + this.endOfPaginationReached + ")";
    }
}
