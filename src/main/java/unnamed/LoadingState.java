/*
 * Represents the loading state of a paged load. Two instances are equal, and hash alike, whenever
 * their endOfPaginationReached flags match, and LOADING is the shared instance with the flag
 * false.
 */
package unnamed;

public final class LoadingState extends PagingLoadState {
    public static final LoadingState LOADING = new LoadingState(false);

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LoadingState) && this.endOfPaginationReached == ((LoadingState) obj).endOfPaginationReached;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(endOfPaginationReached);
    }

    @Override
    public final String toString() {
        return "Loading(endOfPaginationReached=" + endOfPaginationReached + ")";
    }

    public LoadingState(boolean z) {
        super(z);
    }
}
