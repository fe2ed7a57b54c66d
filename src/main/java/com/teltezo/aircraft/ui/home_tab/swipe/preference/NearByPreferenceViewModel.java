/*
 * Holds the nearby filter state and launches its loads. updateFilter edits a copy of the current
 * FilterState through a callback, increments updateVersion and publishes the result. commitFilter
 * may launch a load coroutine on the main dispatcher with an error handler, passing a fresh
 * requestId and the current updateVersion. reloadPreferences launches a refresh coroutine the same
 * way against state. The constructor builds display labels for location modes, cert types and
 * visibility types in the same order as their source lists, plus the fixed rangeSteps.
 */
package com.teltezo.aircraft.ui.home_tab.swipe.preference;

import android.app.Application;

import com.teltezo.aircraft.common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.ActivityTracker;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineStart;
import unnamed.Callback6;
import kotlinx.coroutines.CoroutineScope;
import unnamed.FilterState;
import unnamed.LazyValue;
import androidx.lifecycle.MutableLiveData;
import unnamed.MutableLiveDataCompat;
import unnamed.NearByRefreshSuspend;
import unnamed.NearbyPreferenceLoadCoroutine;
import unnamed.NetworkErrorHandler;
import unnamed.KotlinIntrinsics;
import unnamed.TaskDispatcher;
import unnamed.ViewModelErrorHandler;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.ViewModelKt;

public class NearByPreferenceViewModel extends BaseViewModel {

    /**
     * Holds the latest FilterState published by updateFilter; observed by the activity.
     */
    public final MutableLiveDataCompat filterLiveData = new MutableLiveDataCompat();
    // Posted by NearByRefreshSuspend once the saved filter is applied.
    public final MutableLiveDataCompat refreshEvent = new MutableLiveDataCompat();
    /**
     * Incremented once per updateFilter call and handed by commitFilter to the load coroutine.
     */
    public long updateVersion;

    public final MutableLiveDataCompat ageLiveData = new MutableLiveDataCompat();
    public final MutableLiveDataCompat distanceLiveData = new MutableLiveDataCompat();

    public final List locationModes = CollectionsKt.listOf(new Integer[] {1, 2, 3});
    /**
     * Label i belongs to locationModes element i.
     */
    public final ArrayList locationLabels;

    public final List certTypes = CollectionsKt.listOf(new String[] {"", "iconCert", "iconScore70", "iconScore90"});
    /**
     * Label i belongs to certTypes element i; the empty type gets 不限.
     */
    public final ArrayList certLabels;

    public final List visibilityTypes = CollectionsKt.listOf(new String[] {"pub", "wink", "gift"});
    public final ArrayList visibilityLabels;

    public final List rangeSteps;

    /**
     * Incremented before each load launched by commitFilter, and the new value is passed into that
     * load.
     */
    public long requestId;
    public FilterState currentFilter;
    /**
     * Created in the constructor around a dispatcher bound to this view model with code 12.
     */
    public final LazyValue lazyFilterState;

    /**
     * When no state exists yet, the callback starts from zero counts and an empty set. The
     * callback edits a copy, and the result is set only after it returns, so observers see one
     * change per call. setValue must run on the main thread.
     */
    public final void updateFilter(Callback6 callback) {
        long updateVersion = this.updateVersion + 1L;
        this.updateVersion = updateVersion;

        MutableLiveData filterLiveData = this.filterLiveData;
        FilterState existingState = (FilterState) filterLiveData.getValue();
        FilterState updatedState;
        if (existingState != null) {
            updatedState = FilterState.copy(existingState);
        } else {
            updatedState = new FilterState(0, 0, new LinkedHashSet());
        }

        callback.invoke(updatedState);

        filterLiveData.setValue(updatedState);
    }

    public final void commitFilter() {
        // A load starts only when currentFilter equals the value in filterLiveData; when they
        // differ, the method does nothing.
        if (!KotlinIntrinsics.areEqual(this.currentFilter, this.filterLiveData.getValue())) {
        } else {
            long available = this.requestId + 1L;
            this.requestId = available;
            long filterVersion = this.updateVersion;
            BaseViewModel invoker = this;
            // Failures are routed through a handler bound to this view model, together with
            // emptyState.
            ViewModelErrorHandler handler = new ViewModelErrorHandler(invoker, (byte) 0);
            CoroutineScope scope = ViewModelKt.getViewModelScope(invoker);
            CoroutineContext background = Dispatchers.getIO();
            CoroutineContext main = Dispatchers.getMain();
            NetworkErrorHandler errorHandler = new NetworkErrorHandler(handler, this.emptyState, (byte) 11);
            main.getClass();
            // The error handler joins the main dispatcher in one context, so the load runs on main
            // with failures going to that handler.
            CoroutineContext context = ActivityTracker.plus(main, errorHandler);
            NearbyPreferenceLoadCoroutine load = new NearbyPreferenceLoadCoroutine(this.emptyState, null, available, this, filterVersion);
            CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, load);
        }
    }

    public final void reloadPreferences() {
        BaseViewModel invoker = this;
        ViewModelErrorHandler handler = new ViewModelErrorHandler(invoker, (byte) 0);
        CoroutineScope scope = ViewModelKt.getViewModelScope(invoker);
        CoroutineContext background = Dispatchers.getIO();
        CoroutineContext main = Dispatchers.getMain();
        // Unlike commitFilter, failures here are reported against state rather than emptyState,
        // and no request id or version is passed.
        NetworkErrorHandler errorHandler = new NetworkErrorHandler(handler, this.state, (byte) 13);
        main.getClass();
        CoroutineContext context = ActivityTracker.plus(main, errorHandler);
        NearByRefreshSuspend refresh = new NearByRefreshSuspend(this.state, null, this, (byte) 1);
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, refresh);
    }

    public NearByPreferenceViewModel(final Application application) {
        super(application);

        application.getClass();
        Iterable modes = (Iterable) this.locationModes;
        // Presizes the list from the source size, or 10 when the size is not known.
        ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(modes, 10));
        Iterator iterator = modes.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            int element = ((Number)iterator.next()).intValue();
            String label = "";
            // Each mode maps to a fixed label; any unlisted mode would get "".
            switch (element) {
                case 1:
                    label = "城市和距离";
                    break;
                case 2:
                    label = "仅显示城市";
                    break;
                case 3:
                    label = "保密";
                    break;
            }
            labels.add(label);
        }
        this.locationLabels = labels;
        Iterable certTypes2 = (Iterable) this.certTypes;
        ArrayList certLabels2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(certTypes2, 10));
        Iterator certIterator = certTypes2.iterator();
        while (certIterator.hasNext()) {
            String type = (String) certIterator.next();
            String label = "不限";
            if (type != null) {
                // Each hash branch is confirmed with equals, so only the exact type strings get
                // their label. The empty type and anything unmatched keep 不限.
                int hashCode = type.hashCode();
                if (hashCode != -738437571) {
                    if (hashCode != 1283979826) {
                        if (hashCode == 1283979888 && type.equals("iconScore90")) {
                            label = "头像90分以上";
                        }
                    } else if (type.equals("iconScore70")) {
                        label = "头像70分以上";
                    }
                } else if (type.equals("iconCert")) {
                    label = "已认证头像";
                }
            }
            certLabels2.add(label);
        }
        this.certLabels = certLabels2;
        Iterable visibilityTypes2 = (Iterable) this.visibilityTypes;
        ArrayList visibilityLabels2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibilityTypes2, 10));
        Iterator visibilityIterator = visibilityTypes2.iterator();
        while (visibilityIterator.hasNext()) {
            String type = (String) visibilityIterator.next();
            String label = "";
            // Every visibility type must be non-null; unmatched types get "".
            type.getClass();
            int hashCode = type.hashCode();
            if (hashCode != 111357) {
                if (hashCode != 3172656) {
                    if (hashCode == 3649551 && type.equals("wink")) {
                        label = "仅我wink的人";
                    }
                } else if (type.equals("gift")) {
                    label = "需使用礼物解锁";
                }
            } else if (type.equals("pub")) {
                label = "公开";
            }
            visibilityLabels2.add(label);
        }
        this.visibilityLabels = visibilityLabels2;
        // Ten steps from 20 to 200 in increments of 20.
        this.rangeSteps = CollectionsKt.listOf(new Integer[] {20, 40, 60, 80, 100, 120, 140, 160, 180, 200});

        TaskDispatcher dispatcher = new TaskDispatcher(this, (byte) 12);
        this.lazyFilterState = new LazyValue(dispatcher);
    }
}
