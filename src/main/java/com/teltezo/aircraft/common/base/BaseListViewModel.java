/*
 * Pages a list for subclasses, which supply one page through the suspending fetchPage. load()
 * picks a status LiveData with resolveSource, then launches a ViewModelActionCoroutine in the
 * viewModel scope on the main dispatcher with a LoadExceptionHandler attached. cursor, nextCursor
 * and refreshing are shared state: reload and refresh set cursor to 0, loadMore copies nextCursor
 * into cursor, and postList clears refreshing. postList and the item helpers publish by posting a
 * new list to listData, and the helpers read a null value as an empty list.
 */
package com.teltezo.aircraft.common.base;

import kotlinx.coroutines.CoroutineStart;
import android.app.Application;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityTracker;
import unnamed.Callback6;
import unnamed.CoroutineLauncher;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CancelUtils;
import unnamed.LoadExceptionHandler;
import unnamed.ApiException;
import unnamed.MutableLiveDataCompat;
import unnamed.NotLoadingNone;
import unnamed.ViewModelActionCoroutine;
import kotlin.coroutines.Continuation;

/**
 * 带分页列表的基础 ViewModel。
 *
 * 子类实现 [fetchPage] 挂起函数返回单页数据即可。分页语义：
 * - cursor = 0 时为首页
 * - [reload] 从首页重新加载
 * - [refresh] 等同于 [reload]
 * - [loadMore] 以 nextCursor 加载下一页
 * - [needsInitialLoad] 为 true 时加载前重置状态并从首页开始（默认 false）
 * - [isPagingEnabled] 默认 true
 */
public abstract class BaseListViewModel<T> extends BaseViewModel {

    /**
     * The API error of the last load, which processList overrides may read. Cleared at the start
     * of every load().
     */
    public ApiException job;

    public final MutableLiveDataCompat<List<T>> listData = new MutableLiveDataCompat<>();
    /**
     * Starts at NotLoadingNone.NONE and is posted back to it whenever load() runs with
     * needsInitialLoad() true.
     */
    public final MutableLiveDataCompat stateData = new MutableLiveDataCompat(NotLoadingNone.NONE);

    /** 当前请求的页游标，0 表示首页 */
    public long cursor;
    /** 下一页游标 */
    public long nextCursor = -1L;

    /** 为 true 时加载使用 state 作为状态出口 */
    public boolean refreshing;

    /**
     * Set to true in the constructor and not changed afterwards; subclasses change paging by
     * overriding isPagingEnabled().
     */
    public final boolean pagingEnabled;

    public BaseListViewModel(Application application) {
        super(application);
        pagingEnabled = true;
    }

    /** 为 true 时加载前重置状态并从首页开始。默认 false。 */
    public boolean needsInitialLoad() { return false; }

    /** 是否启用分页。默认 true。 */
    public boolean isPagingEnabled() { return pagingEnabled; }

    /** 子类实现：拉指定 cursor 页，返回该页列表。 */
    public abstract Object fetchPage(
            long cursor,
            Callback6 success,
            Continuation continuation
    );

    /** 数据成功返回后的处理 */
    public List<T> processList(List<T> list) { return list; }

    /** 失败回调，按需重写。 */
    public void onError(Throwable t) { /* no-op */ }

    /**
     * Uses List.indexOf, so matching is by equals, and the result is -1 both for no match and for
     * no list yet.
     */
    public final int indexOfItem(Object t) {
        List list = (List) listData.getValue();
        if (list == null) list = CollectionsKt.emptyList();
        return list.indexOf(t);
    }

    /**
     * Removes only the first element equal to t; the copy is posted even when nothing matched.
     */
    public final void removeItem(Object t) {
        MutableLiveDataCompat holder = listData;
        List snapshot = (List) holder.getValue();
        if (snapshot == null) snapshot = CollectionsKt.emptyList();
        ArrayList mutable = new ArrayList((Collection) snapshot);
        mutable.remove(t);
        CancelUtils.post(holder, mutable);
    }

    /**
     * index must lie in 0..size-1 of the current list or ArrayList.set throws
     * IndexOutOfBoundsException; with no list yet every index throws.
     */
    public final void setItem(int index, Object t) {
        MutableLiveDataCompat holder = listData;
        List snapshot = (List) holder.getValue();
        if (snapshot == null) snapshot = CollectionsKt.emptyList();
        ArrayList mutable = new ArrayList((Collection) snapshot);
        mutable.set(index, t);
        CancelUtils.post(holder, mutable);
    }

    /**
     * Clearing refreshing keeps resolveSource from returning state, and cursor 0 makes this a
     * first-page load.
     */
    public static void reload(BaseListViewModel model) {
        model.cursor = 0L;
        model.refreshing = false;
        model.load();
    }

    @Override
    public final void refresh() { reload(this); }

    public final boolean isFirstPage() { return cursor == 0L; }

    /**
     * With nextCursor still at its initial -1 and needsInitialLoad() false, cursor becomes -1, so
     * isFirstPage() is false and resolveSource returns null unless refreshing is set.
     */
    public final void loadMore() {
        long next = this.nextCursor;
        this.cursor = next;
        load();
    }

    /**
     * Clears refreshing first, then posts whatever processList returns, so an override decides
     * what listData receives.
     */
    public final void postList(List<T> list) {
        this.refreshing = false;
        CancelUtils.post(listData, processList(list));
    }

    public final int indexOfFirst(Callback6 predicate) {
        List list = (List) listData.getValue();
        if (list == null) list = CollectionsKt.emptyList();
        int idx = 0;
        for (Object t : list) {
            // The predicate's result is unboxed, so a null result throws NullPointerException.
            if ((Boolean) predicate.invoke(t)) return idx;
            idx++;
        }
        return -1;
    }

    /** 选择本次加载的状态出口；首页加载时读取并复位 networkReady。 */
    public MutableLiveDataCompat resolveSource() {
        // Returns null, state or emptyState. Trace: with paging enabled on cursor 0, networkReady
        // is cleared here and the next block then reads false, so the result is null whether the
        // flag was true or not. emptyState comes back only when paging is disabled, cursor is 0
        // and networkReady was true. refreshing returns state before the flag is touched.
        if (this.refreshing) return this.state;
        if (isFirstPage() && isPagingEnabled()) {
            boolean ready = this.networkReady;
            this.networkReady = false;
            if (ready && isPagingEnabled()) {
                return null;
            }
        }
        if (isFirstPage()) {
            boolean ready = this.networkReady;
            this.networkReady = false;
            if (ready) {
                return this.emptyState;
            }
        }
        return null;
    }

    public final void load() {
        // Both branches launch the same kind of coroutine. The initial branch also resets
        // stateData and cursor, and it gives the handler 1 instead of 0.
        job = null;
        boolean initial = needsInitialLoad();
        CoroutineStart start = CoroutineStart.DEFAULT;
        if (initial) {
            CancelUtils.post(stateData, NotLoadingNone.NONE);
            // cursor must be 0 before resolveSource runs, since that method branches on
            // isFirstPage().
            cursor = 0L;
            final MutableLiveDataCompat source = resolveSource();
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            CoroutineContext dispatcher = Dispatchers.getDefault();
            CoroutineContext main = Dispatchers.getMain();
            LoadExceptionHandler handler = new LoadExceptionHandler(source, this, (byte) 1);
            CoroutineLauncher.launch(scope, ActivityTracker.plus(main, handler), start,
                    new ViewModelActionCoroutine(source, null, this, (byte) 0));
            return;
        }
        // Keeps the current cursor, so this loads whatever page reload or loadMore selected.
        final MutableLiveDataCompat source = resolveSource();
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext dispatcher = Dispatchers.getDefault();
        CoroutineContext main = Dispatchers.getMain();
        LoadExceptionHandler handler = new LoadExceptionHandler(source, this, (byte) 0);
        CoroutineLauncher.launch(scope, ActivityTracker.plus(main, handler), start,
                new ViewModelActionCoroutine(source, null, this, (byte) 0));
    }

}
