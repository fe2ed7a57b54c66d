/*
 * Holds the scoring screen's state: two candidate label lists, a paging offset for each, and the
 * selected tags, all published through the single uiState LiveData. onNewIntent starts either a
 * load from labels passed in the bundle or a keyed load by id or search text, skipping a repeat of
 * the same key. loadTagPage serves the next seven candidates locally and falls back to a coroutine
 * fetch once they run out. toggleTag and publishSelection keep the selection at three or fewer.
 * Each update copies the current ScoringUiState, or a fresh one when none is set.
 */
package com.teltezo.aircraft.ui.features.scoring;

import androidx.core.os.BundleCompat;
import kotlin.collections.CollectionsKt;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.http.response.DirectBallDisplayLabel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ErrorHandlingCallback;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ViewModelErrorHandler;
import unnamed.StringUtils4;
import unnamed.ActivityTracker;
import androidx.lifecycle.MutableLiveData;
import unnamed.CoroutineLauncher;
import unnamed.ScoringTag;
import unnamed.ScoringType;
import unnamed.ScoringUiState;
import unnamed.TaskCoroutine;
import unnamed.MutableLiveDataCompat;
import unnamed.ScoringLoadContinuation;
import unnamed.ActionCoroutine2;
import unnamed.ErrorHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

/**
 * 评分页 ViewModel —— 加载候选标签，分页展示，并维护已选标签（最多 3 个）。
 */
public final class ScoringViewModel extends BaseViewModel {

    private static final int MAX_SELECT = 3;

    /** 防重进时重复加载同一条记录。 */
    public long lastId;
    /**
     * Paired with lastId as the key of the last keyed load. Both are overwritten together before
     * each launch, and blank search text is stored as null.
     */
    public String lastSearch;
    public long lastRequestId;
    public long lastLoadedId;

    /** 心动 / 不对频候选的分页偏移，每次最多前进 7 条。 */
    public int heartOffset;
    /**
     * Same role as heartOffset, but for mismatchTags; every type other than HEART uses it.
     */
    public int mismatchOffset;
    /** Server page offsets of the last heart / mismatch label fetch (missing or negative -> 0). */
    public long goodOffset;
    public long badOffset;

    /**
     * loadTagPage pages through these full candidate lists. buildTags casts their elements to
     * String, so they must hold label strings.
     */
    public List heartTags;
    /**
     * The chained initializer gives both fields one shared empty list, so loadTagPage can call
     * size() without a null check. On that list, offset 0 >= size 0, so the first call goes
     * straight to the async fetch.
     */
    public List mismatchTags = heartTags = CollectionsKt.emptyList();
    /**
     * Keyed by tag text in insertion order, so the published selection follows click order. The
     * same text from the heart and mismatch groups counts as one tag.
     */
    public final LinkedHashMap selectedTags = new LinkedHashMap<>();

    public final MutableLiveDataCompat uiState = new MutableLiveDataCompat(new ScoringUiState());

    public ScoringViewModel(Application application) {
        super(application);
    }

    /**
     * 取前 7 条候选生成标签，末尾追加"自定义"标签。
     */
    public static ArrayList buildTags(ScoringType type, List labels) {
        // Example: 10 labels give the first 7 tags plus the custom tag, 8 in all. An empty list
        // gives only the custom tag, which is always last.
        Iterable trimmed = (Iterable) CollectionsKt.take((Iterable) labels, 7);
        ArrayList out = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trimmed, 10));
        for (String text : (Iterable<String>) trimmed) {
            out.add(new ScoringTag(text, type, 0, 12));
        }
        return new ArrayList<>(CollectionsKt.plus(out, new ScoringTag("自定义", type, 0, 8)));
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle args, boolean isInit) {
        // args is read without a null check. true under "Boolean" takes the bundled-label path,
        // which never touches lastId or lastSearch.
        boolean searchOnly = args.getBoolean("Boolean", false);
        CoroutineStart start = CoroutineStart.DEFAULT;
        MutableLiveDataCompat state = this.emptyState;
        List empty = CollectionsKt.emptyList();

        if (searchOnly) {
            ArrayList echoList = BundleCompat.getParcelableArrayList(args, "Parcelable", DirectBallDisplayLabel.class);
            // A missing parcelable list becomes an empty list, not null, before it reaches the
            // coroutine.
            List labels = echoList == null ? empty : echoList;
            ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(this, (byte) 0);
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            CoroutineContext defaultDispatcher = Dispatchers.getMain();
            CoroutineContext dispatcher = Dispatchers.getIO();
            ErrorHandlingCallback callback = new ErrorHandlingCallback(errorHandler, state, (byte) 1);
            // Runs on the main dispatcher with the error callback added to the context. The
            // coroutine receives the emptyState holder, this view model and the labels.
            CoroutineLauncher.launch(scope, ActivityTracker.plus(defaultDispatcher, callback), start,
                    new ActionCoroutine2(state, this, labels, (byte) 8));
            return;
        }

        long idParam = args.getLong("Long", 0L);
        String searchId = args.getString("String");
        // Blank search text is treated as null, so only a positive id or non-blank text starts a
        // load. With neither, the call does nothing.
        if (searchId == null || StringUtils4.isBlank(searchId)) {
            searchId = null;
        }
        if (idParam > 0L || searchId != null && !StringUtils4.isBlank(searchId)) {
            /* 同一条记录且已有候选时不重复加载。 */
            if (idParam > 0L && idParam == lastId || searchId != null && !StringUtils4.isBlank(searchId) && searchId.equals(this.lastSearch)) {
                ScoringUiState value = (ScoringUiState) uiState.getValue();
                List heart;
                if (value != null) {
                    heart = value.heartTags;
                } else {
                    heart = null;
                }
                if (!((Collection) (heart != null ? heart : empty)).isEmpty()) {
                    return;
                }
            }
            // The key is stored before the launch, so the repeat check compares against the latest
            // request even while its load is still running.
            lastId = idParam;
            this.lastSearch = searchId;
            ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(this, (byte) 0);
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            CoroutineContext defaultDispatcher = Dispatchers.getMain();
            CoroutineContext dispatcher = Dispatchers.getIO();
            ErrorHandlingCallback callback = new ErrorHandlingCallback(errorHandler, state, (byte) 2);
            CoroutineLauncher.launch(scope, ActivityTracker.plus(defaultDispatcher, callback), start,
                    new ScoringLoadContinuation(state, null, this, (byte) 0));
        }
    }

    /**
     * 换一批标签：本地候选还有剩余时取下 7 条，否则异步拉取。
     */
    public final void loadTagPage(ScoringType type) {
        ScoringType heart = ScoringType.HEART;
        List source;
        // Any type other than HEART reads and advances the mismatch list and its offset.
        if (type == heart) {
            source = this.heartTags;
        } else {
            source = mismatchTags;
        }
        int offset;
        if (type == heart) {
            offset = this.heartOffset;
        } else {
            offset = mismatchOffset;
        }
        List page;
        // Example: 17 heart labels at offset 14 give a page of 3 and move the offset to 17. The
        // next call finds 17 >= 17 and fetches instead. This method never resets the offset.
        if (offset >= source.size()) {
            page = null;
        } else {
            page = CollectionsKt.take((Iterable) CollectionsKt.drop((Iterable) source, offset), 7);
            int nextOffset = page.size() + offset;
            if (type == heart) {
                this.heartOffset = nextOffset;
            } else {
                mismatchOffset = nextOffset;
            }
        }
        if (page != null) {
            applyTags(type, page);
            return;
        }
        ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(this, (byte) 0);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext defaultDispatcher = Dispatchers.getMain();
        CoroutineContext dispatcher = Dispatchers.getIO();
        // Unlike the keyed load, this path passes null where the emptyState holder went, and it
        // hands the type to TaskCoroutine.
        ErrorHandler callback = new ErrorHandler(errorHandler, null, (byte) 0);
        CoroutineContext context = ActivityTracker.plus(defaultDispatcher, callback);
        TaskCoroutine task = new TaskCoroutine(null, this, type, (byte) 21);
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, task);
    }

    /**
     * 用户点击标签：
     * (1) 已选中 → 取消；(2) 未选且不足 3 个 → 选中；(3) 已满 3 个 → false，UI 层 toast。
     */
    public final boolean toggleTag(ScoringTag tag) {
        String text = tag.text;
        LinkedHashMap selected = this.selectedTags;
        // Lookup is by text only, so clicking a tag whose text is already selected from the other
        // group removes that entry.
        if (selected.containsKey(text)) {
            selected.remove(text);
        } else {
            if (selected.size() >= MAX_SELECT) return false;
            ScoringType type = tag.type;
            int count = tag.count;
            selected.put(text, new ScoringTag(text, type, false, count));
        }
        // Only changes are published; a refused pick returns before reaching this call.
        publishSelection();
        return true;
    }

    public final void publishSelection() {
        MutableLiveData state = this.uiState;
        ScoringUiState value = (ScoringUiState) state.getValue();
        ScoringUiState cur = value == null ? new ScoringUiState() : value;
        Collection values = selectedTags.values();
        // toList snapshots the map values, so later edits to selectedTags do not show through the
        // published list. setValue needs the main thread, which the click path into toggleTag
        // provides.
        state.setValue(ScoringUiState.copyWithDefaults(cur, false, null, null, null, null, null,
                CollectionsKt.toList((Iterable) values), false, false, 1791));
    }

    public final void applyTags(ScoringType type, List labels) {
        MutableLiveData state = this.uiState;
        ScoringUiState value = (ScoringUiState) state.getValue();
        ScoringUiState cur = value == null ? new ScoringUiState() : value;
        // The HEART page goes into one argument slot and any other type into the next, each with
        // its own trailing int. buildTags caps the page at 7 tags plus the custom tag.
        state.setValue(type == ScoringType.HEART
                ? ScoringUiState.copyWithDefaults(cur, false, null, null, buildTags(type, labels), null, null, null, false, false, 2015)
                : ScoringUiState.copyWithDefaults(cur, false, null, null, null, buildTags(type, labels), null, null, false, false, 1983));
    }
}
