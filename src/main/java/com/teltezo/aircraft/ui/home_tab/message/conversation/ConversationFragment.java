/*
 * Builds the chat tab screen: initData wires click handlers, initObservers registers observers,
 * initView logs the visit, hands its arguments to the child in fl_container and starts
 * collectState, and onResume toggles the notification permission bar. The "type" argument defaults
 * to 3 when absent, and the value 4 hides the wink bar and skips observer setup.
 */
package com.teltezo.aircraft.ui.home_tab.message.conversation;

import kotlin.collections.MapsKt;
import android.os.BaseBundle;
import android.view.View;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import com.teltezo.aircraft.WaitsAircraftBaseFragment;
import com.teltezo.aircraft.common.manager.ConfigManager;
import com.teltezo.aircraft.databinding.FragmentConversationBinding;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActionCoroutine;
import unnamed.ActionDispatcher2;
import unnamed.ActivityTracker;
import unnamed.Analytics;
import com.blankj.utilcode.util.PermissionUtils;
import unnamed.ConfigObserversKt;
import unnamed.ConversationFragmentAction;
import unnamed.ConversationObserver;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineStart;
import unnamed.FriendsLoader;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MutableLiveDataCompat;
import unnamed.ObserverWrapper;
import unnamed.UserSession;
import unnamed.ViewClickUtils;

public final class ConversationFragment extends WaitsAircraftBaseFragment<FragmentConversationBinding, ConversationViewModel> {

    @Override
    public final void initData() {
        // The error view and close icon route back to this fragment through
        // ConversationFragmentAction, while the permission bar's handler is built without a
        // fragment reference.
        ViewClickUtils.setThrottledClick(getContentBinding().clError, 300L, new ConversationFragmentAction(this, (byte) 1));
        ViewClickUtils.setThrottledClick(getContentBinding().ivClose, 300L, new ConversationFragmentAction(this, (byte) 2));
        ViewClickUtils.setThrottledClick(getContentBinding().llMessagePermission, 300L, new ActionDispatcher2((byte) 16));
    }

    @Override
    public final void initObservers(final LifecycleOwner owner) {
        BaseBundle arguments = getArguments();
        // With type 4, the method returns before registering the config and conversationState
        // observers, so for that type neither is observed.
        if ((arguments != null ? arguments.getInt("type", 3) : 3) == 4) {
            getContentBinding().messageWinkBar.setVisibility(View.GONE);
            return;
        }
        // The config observer is tied to the view lifecycle owner, while conversationState below
        // uses the owner passed in by the caller.
        ConfigObserversKt.observeConfig(getViewLifecycleOwner(), new ConversationFragmentAction(this, (byte) 0), null);
        getViewModel().conversationState.observe(owner, new ObserverWrapper(new ConversationObserver(this, (byte) 0), (byte) 22));
    }

    /**
     * Launches one coroutine on the view lifecycle scope, so it is cancelled when the view is
     * destroyed; it must run only once the view exists, as getViewLifecycleOwner throws before
     * that.
     */
    public final void collectState() {
        MutableLiveDataCompat mutableLiveDataCompat = getViewModel().emptyState;
        LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(getViewLifecycleOwner().getLifecycle());
        // Loaded only so the dispatcher holder is initialised before the dispatcher below is read.
        CoroutineContext defaultDispatcher = Dispatchers.getDefault();
        // The same emptyState is handed both to the FriendsLoader context element and to the
        // coroutine body, on the IO dispatcher.
        CoroutineLauncher.launch(lifecycleScope, ActivityTracker.plus(Dispatchers.getIO(), new FriendsLoader(mutableLiveDataCompat, this)), CoroutineStart.DEFAULT, new ActionCoroutine(mutableLiveDataCompat, null, this, (byte) 22));
    }

    @Override
    public final void initView() {
        AtomicBoolean enabled = Analytics.initialized;
        // Logged with no extra properties on each view setup, so recreating the view logs the tab
        // again.
        Analytics.track("msg-ChatTab", MapsKt.emptyMap());
        BaseBundle arguments = getArguments();
        // The list the layout hosts filters by the same type (4: vest team chats only)
        getChildFragmentManager().findFragmentById(com.teltezo.aircraft.R.id.fl_container).setArguments(getArguments());
        if ((arguments != null ? arguments.getInt("type", 3) : 3) == 4) {
            getContentBinding().messageWinkBar.setVisibility(View.GONE);
        }
        // Runs last, after the child fragment has been given its arguments.
        collectState();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so the bar disappears once the permission is granted outside
        // the app.
        if (PermissionUtils.isGranted("android.permission.POST_NOTIFICATIONS")) {
            getContentBinding().llMessagePermission.setVisibility(View.GONE);
        } else if (System.currentTimeMillis() - UserSession.preferences().prefs.getLong("NotificationPermissionBarShown", 0L) > 604800000L) {
            // The permission bar comes back once more than seven days have passed since it was last shown.
            getContentBinding().llMessagePermission.setVisibility(View.VISIBLE);
        } else {
            // Shown within the last seven days, so it stays hidden.
            getContentBinding().llMessagePermission.setVisibility(View.GONE);
        }
    }
}
