package unnamed;

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

/**
 * Load-more hooks of a paged list: the trailing load, its retry, and whether loading is allowed now.
 */
public interface LoadMoreListener extends TrailingLoadStateAdapter.OnTrailingListener {
    void onLoadMore();

    void loadMoreItems();

    boolean canLoadMore();

    // BRVAH's load-more footer calls these: the trailing load, the retry tap, the gate.
    @Override
    default void onLoad() {
        onLoadMore();
    }

    @Override
    default void onFailRetry() {
        loadMoreItems();
    }

    @Override
    default boolean isAllowLoading() {
        return canLoadMore();
    }
}
