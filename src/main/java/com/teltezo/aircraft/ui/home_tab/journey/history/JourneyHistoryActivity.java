/*
 * Shows the journey history of the user whose id arrives in the "Long" intent extra, with a
 * JourneyPageFragment in flContainer and an urge button whose state lives in the view model.
 * initView builds the fragment with type 5 and that id and shows the add-travel row only for the
 * signed-in user's own id. onAfterInit wires throttled clicks, and onPostInit observes canUrge,
 * isUrged and isRequesting through HistoryAction callbacks. Each onResume starts a latest-record
 * load for another user's id, but only when no request is already flagged as running.
 */
package com.teltezo.aircraft.ui.home_tab.journey.history;

import unnamed.MediaFileUtils;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import com.gyf.immersionbar.ImmersionBar;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.databinding.ActivityJourneyHistoryBinding;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment;

import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityTracker;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ErrorReportingCallback;
import androidx.core.widget.TextViewCompat;
import unnamed.GiftEventCallback;
import unnamed.HistoryAction;
import unnamed.JourneyLatestRecordTask;
import unnamed.Pair3;
import unnamed.LiveDataObserver;
import unnamed.LoadingAction;
import unnamed.UserManager;
import unnamed.UserSession;
import unnamed.ViewClickUtils;
import unnamed.ViewModelErrorHandler;
import kotlin.jvm.internal.Intrinsics;

public final class JourneyHistoryActivity extends WaitsAircraftBaseActivity<ActivityJourneyHistoryBinding, JourneyHistoryViewModel> {
    public boolean hasRequested;
    
    /**
     * A missing extra yields 0, and the checks below treat 0 as not another user, because 0 fails
     * targetId > 0.
     */
    public final long getTargetId() {
        return this.getIntent().getLongExtra("Long", 0L);
    }
    
    /**
     * Sets every property of the button from the three view-model flags on each call, so it can be
     * re-run whenever any of them changes.
     */
    public final void updateUrgeButton() {
        AppCompatTextView btnUrgeUpdate = ((ActivityJourneyHistoryBinding)this.getBinding()).btnUrgeUpdate;
        // The button is VISIBLE (0) only when the id is positive, differs from the signed-in user
        // and canUrge is exactly true; otherwise it is GONE (8). A null LiveData value counts as
        // false, since areEqual compares it with true.
        btnUrgeUpdate.setVisibility(((this.getTargetId() > 0L && this.getTargetId() != UserSession.getUserId()) && Intrinsics.areEqual(((JourneyHistoryViewModel)this.getViewModel()).canUrge.getValue(), true) ? 0 : 8));
        // When urged, the button switches text, color and drawable and stays disabled. While
        // isRequesting is true it is also disabled, so taps cannot overlap a running load.
        final boolean isUrged = Intrinsics.areEqual(((JourneyHistoryViewModel)this.getViewModel()).isUrged.getValue(), true);
        ((ActivityJourneyHistoryBinding)this.getBinding()).btnUrgeUpdate.setText(isUrged ? "\u5df2\u50ac\u66f4" : "\u6c42\u66f4\u65b0");
        ((ActivityJourneyHistoryBinding)this.getBinding()).btnUrgeUpdate.setEnabled(!isUrged && !Intrinsics.areEqual(((JourneyHistoryViewModel)this.getViewModel()).isRequesting.getValue(), true));
        ((ActivityJourneyHistoryBinding)this.getBinding()).btnUrgeUpdate.setTextColor(this.getColor(isUrged ? R.color.color_99e6e8f2 : R.color.md_theme_primary));
        ((ActivityJourneyHistoryBinding)this.getBinding()).btnUrgeUpdate.setCompoundDrawablesRelativeWithIntrinsicBounds(isUrged ? R.drawable.ic_urge_update_done : R.drawable.ic_ring, 0, 0, 0);
        // Clearing the tint when urged lets the done icon show its own colors; otherwise the ring
        // icon is tinted with the primary color.
        TextViewCompat.setCompoundDrawableTintList(((ActivityJourneyHistoryBinding)this.getBinding()).btnUrgeUpdate, isUrged ? null : ColorStateList.valueOf(this.getColor(R.color.md_theme_primary)));
    }
    
    @Override
    public ImmersionBar configImmersionBar(final ImmersionBar bar) {
        // Keeps the base bar setup and only overrides the navigation bar color.
        super.configImmersionBar(bar);
        int mdThemeBackground = R.color.md_theme_background;
        bar.navigationBarColor(mdThemeBackground);
        return bar;
    }
    
    @Override
    public void initView(final Bundle savedInstanceState) {
        // The two key/value pairs, type 5 and the target id, become the fragment's argument
        // Bundle.
        final Pair3[] arguments = new Pair3[2];
        final long targetId = this.getTargetId();
        final Fragment fragment = new JourneyPageFragment();
        arguments[0] = new Pair3("Type", 5);
        arguments[1] = new Pair3("Long", targetId);
        fragment.setArguments(MediaFileUtils.toBundle(arguments));
        View llAddTravel = ((ActivityJourneyHistoryBinding)this.getBinding()).llAddTravel;
        // The add-travel row is VISIBLE only on the signed-in user's own history. With a missing
        // id (0) it stays hidden unless the user id is also 0.
        llAddTravel.setVisibility(this.getTargetId() == UserSession.getUserId() ? 0 : 8);
        final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Every fragment the manager already holds is removed in the same transaction as the add.
        // A fragment the manager restored therefore does not stay stacked under the new page.
        List fragments = this.getSupportFragmentManager().getFragments();
        for (Fragment attached : (List<Fragment>) fragments) {
            transaction.remove(attached);
        }
        ((ActivityJourneyHistoryBinding)this.getBinding()).flContainer.removeAllViews();
        // Added without a tag; commit is asynchronous, so the fragment attaches after initView
        // returns.
        transaction.add(((ActivityJourneyHistoryBinding)this.getBinding()).flContainer.getId(), fragment, null);
        transaction.commit();
    }
    
    @Override
    public void onAfterInit() {
        // Both the urge button and the add-travel row get a click handler throttled at 300 ms.
        ViewClickUtils.setThrottledClick(((ActivityJourneyHistoryBinding)this.getBinding()).btnUrgeUpdate, 300L, new HistoryAction(this, (byte)0));
        ViewClickUtils.setThrottledClick(((ActivityJourneyHistoryBinding)this.getBinding()).llAddTravel, 300L, new LoadingAction((byte)3));
    }
    
    @Override
    public void onPostInit() {
        ((JourneyHistoryViewModel)this.getViewModel()).canUrge.observe(this, new LiveDataObserver(new HistoryAction(this, (byte)1), (byte)3));
        ((JourneyHistoryViewModel)this.getViewModel()).isUrged.observe(this, new LiveDataObserver(new HistoryAction(this, (byte)2), (byte)3));
        ((JourneyHistoryViewModel)this.getViewModel()).isRequesting.observe(this, new LiveDataObserver(new HistoryAction(this, (byte)3), (byte)3));
        UserManager.Companion bus = UserManager.Companion;
        UserManager.observe(this, new GiftEventCallback(this, (byte)16));
    }
    
    @Override
    public void onResume() {
        super.onResume();
        JourneyHistoryViewModel model = (JourneyHistoryViewModel)this.getViewModel();
        long targetId = this.getTargetId();
        MutableLiveData isRequesting = model.isRequesting;
        // Only another user's history is requested, and only once at a time
        if (targetId > 0L && targetId != UserSession.getUserId()) {
            Object value = isRequesting.getValue();
            Boolean requesting = Boolean.TRUE;
            // The flag is raised before the launch, so a second onResume while it is still true
            // launches nothing. updateUrgeButton also disables the button meanwhile.
            if (!Intrinsics.areEqual(value, requesting)) {
                isRequesting.setValue(requesting);
                ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(model, (byte)0);
                CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                CoroutineContext defaultDispatcher = Dispatchers.getDefault();
                CoroutineContext mainDispatcher = Dispatchers.getIO();
                ErrorReportingCallback callback = new ErrorReportingCallback(errorHandler, (byte)21);
                // The load runs on the IO dispatcher inside the view model's scope, so it is
                // cancelled when the view model is cleared. Errors go to a callback built on the
                // view model's error handler.
                CoroutineContext context = ActivityTracker.plus(mainDispatcher, callback);
                JourneyLatestRecordTask task = new JourneyLatestRecordTask(null, targetId, model);
                CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, task);
            }
        }
    }
}
