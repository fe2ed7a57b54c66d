/*
 * Turns one callback shape into four fragment actions chosen by kind: filling the wink tip bar
 * from an unread response or else starting a view-model coroutine, retrying after an error,
 * dismissing the notification permission bar, and switching the home activity's tab. Each action
 * reaches its views through the fragment's content binding and returns Unit.INSTANCE as the Kotlin
 * function result. Case 0 registers a new instance with kind 3 as the tip bar's click handler, so
 * tapping the bar later runs the default branch.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import android.view.View;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.UnReadResponse;
import com.teltezo.aircraft.common.views.toolbar.MessageWinkTipBar;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.message.conversation.ConversationFragment;
import com.teltezo.aircraft.ui.home_tab.message.conversation.ConversationViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;

/**
 * kind 0 handles an UnReadResponse update, 1 retries after an error, and 2 closes the notification
 * permission bar. Any other kind switches the home activity to tab 2.
 */
public final class ConversationFragmentAction implements Callback6 {
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 falls to the tab switch.
     */
    public final byte kind;
    public final ConversationFragment fragment;

    public ConversationFragmentAction(ConversationFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                UnReadResponse it = (UnReadResponse) value;
                it.getClass();
                // The response holds at most one wink user, so the list has zero or one element; a
                // null user gives an empty list and sends control to the coroutine branch below.
                List<UserEntity> unreadList = it.getWinkUser() == null ? CollectionsKt.emptyList() : CollectionsKt.listOf(it.getWinkUser());
                Collection unreadUsers = unreadList;
                if (!unreadUsers.isEmpty()) {
                    MessageWinkTipBar messageWinkTipBar = this.fragment.getContentBinding().messageWinkBar;
                    // The first flag given to updateAvatars is the negation of
                    // UserEntityHelper.isVip for the session user as it stands when this callback
                    // runs.
                    boolean notVip = !UserEntityHelper.isVip(UserSession.currentUser());
                    // Always true at this point, since the enclosing branch already checked that
                    // the list is not empty.
                    boolean hasUnread = !unreadUsers.isEmpty();
                    List unreadUserList = unreadList;
                    Iterable users = unreadUserList;
                    // The list is a Collection, so its real size (0 or 1) is used rather than the
                    // default of 10; avatar URLs are added in list order.
                    ArrayList avatarList = new ArrayList(CollectionsKt.collectionSizeOrDefault(users, 10));
                    for (UserEntity entity : (Iterable<UserEntity>) users) {
                        avatarList.add(UserEntityHelper.getAvatarUrl(entity));
                    }
                    // The third argument is fixed at true for this call.
                    messageWinkTipBar.updateAvatars(notVip, hasUnread, true, avatarList);
                    messageWinkTipBar = this.fragment.getContentBinding().messageWinkBar;
                    messageWinkTipBar.getClass();
                    // Repeated taps within 300 ms are throttled; the kind-3 action falls to the
                    // default branch and selects home tab 2.
                    ViewClickUtils.setThrottledClick(messageWinkTipBar, 300L, new ConversationFragmentAction(this.fragment, (byte) 3));
                } else {
                    Object viewModel = this.fragment.getViewModel();
                    ConversationViewModel conversationViewModel = (ConversationViewModel) viewModel;
                    conversationViewModel.getClass();
                    Object scope = ViewModelKt.getViewModelScope(conversationViewModel);
                    // value is not used
                    CoroutineContext defaultDispatcher = Dispatchers.getDefault();
                    // The coroutine context is the IO dispatcher combined with an element built
                    // against CoroutineExceptionHandler.Key.
                    CoroutineContext ioContext = ActivityTracker.plus(Dispatchers.getIO(), new DoubleLogErrorHandler(CoroutineExceptionHandler.Key, (byte) 14));
                    // Task kind 10 carries the view model; launched in viewModelScope, it is
                    // cancelled when that scope is cleared.
                    CoroutineTask coroutineTask = new CoroutineTask((byte) 10, null, (ConversationViewModel) viewModel);
                    CoroutineLauncher.launch((CoroutineScope) scope, ioContext, CoroutineStart.DEFAULT, coroutineTask);
                }
                return Unit.INSTANCE;
            }
            case 1:
                value.getClass();
                View errorHintLayout = this.fragment.getContentBinding().clError;
                errorHintLayout.getClass();
                // The error layout is hidden before collectState runs again.
                errorHintLayout.setVisibility(View.GONE);
                this.fragment.collectState();
                return Unit.INSTANCE;
            case 2:
                value.getClass();
                long noticeClosed = System.currentTimeMillis();
                // Stores the close time in milliseconds under this key, so later reads can tell
                // when the bar was dismissed.
                UserSession.preferences().putLong("NotificationPermissionBarShown", noticeClosed);
                View permissionBar = this.fragment.getContentBinding().llMessagePermission;
                permissionBar.getClass();
                permissionBar.setVisibility(View.GONE);
                return Unit.INSTANCE;
            default: {
                value.getClass();
                Object activity = this.fragment.requireActivity();
                // requireActivity throws if the fragment is not attached; an activity that is not
                // a HomeActivity becomes null, so the tab switch is skipped without error.
                if (!(activity instanceof HomeActivity)) {
                    activity = null;
                }
                HomeActivity homeActivity = (HomeActivity) activity;
                if (homeActivity != null) {
                    homeActivity.selectTab(2, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
