/*
 * Assembles one ConcatAdapter for a RecyclerView from header adapters, a content adapter, extra
 * trailing adapters and an optional load-more footer, kept in that order. Headers are inserted
 * after earlier headers and ahead of the content adapter. Trailing adapters go just before the
 * footer, or at the end when there is no footer. With a footer, a single attach-state listener
 * follows whichever content adapter sits last before it, moving on each attachAdapter call.
 * notifyItem turns a paging state into the footer's load state.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdapterAttachHelper {
    /**
     * The first adapter after the headers; it carries the attach listener until a trailing adapter
     * is attached.
     */
    public final BaseQuickAdapter sourceAdapter;
    // BRVAH's load-more footer (AppUtils.setupAdapter builds a DefaultTrailingLoadStateAdapter)
    public final TrailingLoadStateAdapter loadMoreAdapter;
    /**
     * Header adapters in the same order as they sit at the front of concatAdapter.
     */
    public final ArrayList leadingAdapters;
    public final ArrayList trailingAdapters;
    public final ConcatAdapter concatAdapter;
    /**
     * Null when there is no footer; otherwise registered on one content adapter at a time.
     */
    public AttachStateListener attachListener;

    public AdapterAttachHelper(BaseQuickAdapter adapter, TrailingLoadStateAdapter config) {
        this.sourceAdapter = adapter;
        this.loadMoreAdapter = config;
        this.leadingAdapters = new ArrayList(0);
        this.trailingAdapters = new ArrayList(0);
        this.concatAdapter = new ConcatAdapter(new RecyclerView.Adapter[0]);
        // The content adapter is added before the footer so the footer starts out last.
        this.concatAdapter.addAdapter(adapter);
        if (config != null) {
            this.concatAdapter.addAdapter(config);
            AttachStateListener stateListener = new AttachStateListener(this);
            adapter.addOnViewAttachStateChangeListener(stateListener);
            this.attachListener = stateListener;
        }
    }

    public final void attachAdapter(BaseQuickBindingAdapter adapter) {
        adapter.getClass();
        ArrayList trailing = this.trailingAdapters;
        // The listener moves off the previous last content adapter (the source while no trailing
        // adapter exists) onto the new one, so only the newest trailing adapter carries it.
        AttachStateListener listenerField = this.attachListener;
        if (listenerField != null) {
            if (trailing.isEmpty()) {
                this.sourceAdapter.removeOnViewAttachStateChangeListener(listenerField);
            } else {
                ((BaseQuickAdapter) CollectionsKt.last(trailing)).removeOnViewAttachStateChangeListener(listenerField);
            }
            adapter.addOnViewAttachStateChangeListener(listenerField);
        }
        boolean added;
        TrailingLoadStateAdapter config = this.loadMoreAdapter;
        if (config == null) {
            added = this.concatAdapter.addAdapter(adapter);
        } else {
            List adapters = this.concatAdapter.getAdapters();
            List list;
            if (adapters.isEmpty()) {
                list = Collections.EMPTY_LIST;
            } else {
                ArrayList copy = new ArrayList(adapters.size());
                int size = adapters.size();
                int index = 0;
                while (index < size) {
                    Object item = adapters.get(index);
                    index++;
                    copy.add(item);
                }
                list = copy;
            }
            // The insert index lands just before the footer: one header, the source and the footer
            // give size 3, so index 2 yields header, source, new adapter, footer.
            int last = Collections.unmodifiableList(list).size() - 1;
            added = this.concatAdapter.addAdapter(last, adapter);
        }
        // An adapter the concat adapter did not accept is not tracked as trailing.
        if (added) {
            trailing.add(adapter);
        }
    }

    public final void addHeader(BaseQuickBindingAdapter adapter) {
        adapter.getClass();
        ArrayList leading = this.leadingAdapters;
        int size = leading.size();
        // Inserting at the current header count keeps headers in call order ahead of the content
        // adapter; with two headers, a third goes to position 2.
        if (size >= 0 && size <= leading.size()) {
            if (this.concatAdapter.addAdapter(size, adapter)) {
                leading.add(size, adapter);
            }
        } else {
            throw new IndexOutOfBoundsException(TextHelper.joinIntsAndStrings(leading.size(), size, "Index must be between 0 and ", ". Given:"));
        }
    }

    public final void notifyItem(PagingLoadState state) {
        state.getClass();
        TrailingLoadStateAdapter config = this.loadMoreAdapter;
        // Without a footer the state is dropped; any other non-loading state becomes NotLoading
        // carrying endOfPaginationReached.
        if (config != null) {
            // NONE is the list's state before and while its first page loads (BRVAH's None): the footer
            // neither shows nor loads more; a loaded page's state is NotLoading.
            config.setLoadState(state instanceof LoadingState ? LoadState.Loading.INSTANCE
                    : state == NotLoadingNone.NONE ? LoadState.None.INSTANCE : new LoadState.NotLoading(state.endOfPaginationReached));
        }
    }
}
