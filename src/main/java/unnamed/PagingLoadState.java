package unnamed;

/**
 * The load state of a paged list (LoadingState, NotLoadingNone): the list's stateData holds it and
 * the adapter helpers hand it on to the load-more footer. endOfPaginationReached tells whether the
 * last page has been loaded.
 */
public abstract class PagingLoadState {
    public final boolean endOfPaginationReached;

    public PagingLoadState(boolean endOfPaginationReached) {
        this.endOfPaginationReached = endOfPaginationReached;
    }
}
