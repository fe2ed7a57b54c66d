package unnamed;

/**
 * Load-more hooks of a paged list: the trailing load, its retry, and whether loading is allowed now.
 */
public interface LoadMoreListener {
    void onLoadMore();

    void loadMoreItems();

    boolean canLoadMore();
}
