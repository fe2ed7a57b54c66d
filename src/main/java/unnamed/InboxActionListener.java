/*
 * Routes child-view clicks in the inbox list to one of nine actions chosen by actionType: opening
 * profiles, handling message types, starting network work in coroutines, showing confirmation
 * dialogs and logging analytics. Each branch first reads the clicked MessageResponse from the
 * adapter at the given position. Coroutine branches launch on the main dispatcher and add to the
 * context an ErrorHandlingCallback built from a ViewModelErrorHandler and the view model's shared
 * state LiveData. Actions 0 and 2 run in the fragment's view lifecycle scope, while 4, 5 and 7 run
 * in the view model's scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.Map;
import kotlin.collections.MapsKt;
import com.chad.library.adapter4.BaseQuickAdapter;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.view.View;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.MessageResponse;
import com.teltezo.aircraft.i18n.R;
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxFragment;
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxViewModel;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * actionType is fixed at construction, so a listener always runs the same branch. Codes 0 to 7
 * have their own cases, and any other value falls to the refuse-gift branch.
 */
public final class InboxActionListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final byte actionType;
    public final InboxFragment fragment;

    public InboxActionListener(InboxFragment inboxFragment, byte b) {
        this.actionType = b;
        this.fragment = inboxFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapterSource, View view, int i) {
        byte b = this.actionType;
        Map analyticsParams = MapsKt.emptyMap();
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        InboxFragment inboxFragment = this.fragment;
        switch (b) {
            // Avatar or name click: if openDisplayUserProfile handles the message, nothing else
            // happens. Otherwise a known sender id starts InboxChatCoroutine, and a null sender id
            // ends the click silently.
            case 0:
                Object item = adapterSource.getItem(i);
                MessageResponse messageResponse = (MessageResponse) item;
                InboxFragment inboxFragment2 = this.fragment;
                if (!inboxFragment2.openDisplayUserProfile(messageResponse)) {
                    Long fromUserId = messageResponse.getFromUserId();
                    if (fromUserId != null) {
                        // The same state LiveData goes both to the error callback and to the
                        // coroutine, so both work with one shared state.
                        MutableLiveDataCompat mutableLiveDataCompat = ((InboxViewModel) inboxFragment2.getViewModel()).state;
                        InboxViewModel viewModel = (InboxViewModel) inboxFragment2.getViewModel();
                        ViewModelErrorHandler viewModelCallback = new ViewModelErrorHandler(viewModel, (byte) 0);
                        LifecycleOwner viewLifecycleOwner = inboxFragment2.getViewLifecycleOwner();
                        // Tied to the view lifecycle, so the coroutine is cancelled when the
                        // fragment's view is destroyed.
                        LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle());
                        CoroutineContext defaultDispatcher = Dispatchers.getDefault();
                        CoroutineContext mainDispatcher = Dispatchers.getMain();
                        // Each launch gives its ErrorHandlingCallback its own tag byte; this
                        // branch uses 25.
                        ErrorHandlingCallback exceptionHandler = new ErrorHandlingCallback(viewModelCallback, mutableLiveDataCompat, (byte) 25);
                        CoroutineLauncher.launch(lifecycleScope, mainDispatcher.plus(exceptionHandler), coroutineStart, new InboxChatCoroutine(mutableLiveDataCompat, inboxFragment2, fromUserId));
                        return;
                    }
                    return;
                }
                return;
            // Row click: messages of type vipExpired or sysVersionCheck skip profile handling and
            // go straight to handleMessageType.
            case 1:
                Object item2 = adapterSource.getItem(i);
                MessageResponse messageResponse3 = (MessageResponse) item2;
                if (!KotlinIntrinsics.areEqual(messageResponse3.getType(), "vipExpired") && !KotlinIntrinsics.areEqual(messageResponse3.getType(), "sysVersionCheck")) {
                    if (inboxFragment.openDisplayUserProfile(messageResponse3)) {
                        return;
                    }
                    // With no sender id there is no profile to open, so handleMessageType decides
                    // what happens from the message type.
                    Long fromUserId2 = messageResponse3.getFromUserId();
                    if (fromUserId2 == null) {
                        inboxFragment.handleMessageType(messageResponse3);
                        return;
                    }
                    String type = messageResponse3.getType();
                    if (type != null) {
                        // For the thirteen listed types, the initiator flag decides whose profile
                        // opens: true opens the current user's own profile from UserSession, and
                        // false opens the sender's. A null type or any unlisted type falls through
                        // and opens the sender's profile.
                        switch (type) {
                            case "thanks":
                            case "giftFrDynamic":
                            case "giftAccept":
                            case "giftFrBurn":
                            case "giftFrUser":
                            case "giftBack":
                            case "weatherAnswer":
                            case "registerAwardedPermission":
                            case "starGift":
                            case "inviteRegistered":
                            case "giftMissBack":
                            case "giftFrAlbum":
                            case "giftFrPhoto":
                                if (messageResponse3.getInitiator()) {
                                    ActivityNavigator.openUserProfile(4, "other", UserSession.getUserId());
                                    return;
                                } else {
                                    ActivityNavigator.openUserProfile(4, "other", fromUserId2);
                                    return;
                                }
                        }
                    }
                    ActivityNavigator.openUserProfile(4, "other", fromUserId2);
                    return;
                }
                inboxFragment.handleMessageType(messageResponse3);
                return;
            // Gift detail click: the id comes from ext.weatherAnswer for weather-and-answer
            // messages and from ext.giftId otherwise. A missing ext gives 0.
            case 2:
                Object item3 = adapterSource.getItem(i);
                MessageResponse messageResponse4 = (MessageResponse) item3;
                long giftId;
                if (messageResponse4.isWeatherAndAnswer()) {
                    MessageResponse.Ext answerExt = messageResponse4.getExt();
                    giftId = answerExt == null ? 0L : answerExt.getWeatherAnswer();
                } else {
                    MessageResponse.Ext giftExt = messageResponse4.getExt();
                    giftId = giftExt == null ? 0L : giftExt.getGiftId();
                }
                InboxFragment inboxFragment3 = this.fragment;
                // starGift messages stop here with a fixed toast, whatever id was read.
                if (KotlinIntrinsics.areEqual(messageResponse4.getType(), "starGift")) {
                    Context requireContext = inboxFragment3.requireContext();
                    ToastUtils2.showToast(requireContext, "功能已下线");
                    return;
                }
                // Only a positive id starts a request. For example, a message with no ext yields 0
                // and the click does nothing, while giftId 42 launches inboxMessage for that
                // message.
                if (giftId > 0) {
                    boolean initiator = messageResponse4.getInitiator();
                    MutableLiveDataCompat mutableLiveDataCompat2 = ((InboxViewModel) inboxFragment3.getViewModel()).state;
                    InboxViewModel viewModel = (InboxViewModel) inboxFragment3.getViewModel();
                    ViewModelErrorHandler viewModelCallback = new ViewModelErrorHandler(viewModel, (byte) 0);
                    LifecycleOwner viewLifecycleOwner = inboxFragment3.getViewLifecycleOwner();
                    LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle());
                    CoroutineContext defaultDispatcher = Dispatchers.getDefault();
                    CoroutineContext mainDispatcher = Dispatchers.getMain();
                    ErrorHandlingCallback exceptionHandler = new ErrorHandlingCallback(viewModelCallback, mutableLiveDataCompat2, (byte) 27);
                    // giftId and initiator are read before launch, so the coroutine works with the
                    // values seen at click time.
                    CoroutineLauncher.launch(lifecycleScope, mainDispatcher.plus(exceptionHandler), coroutineStart, (Function2) (scope0, continuation) -> InboxMessageSuspendKt.inboxMessage(mutableLiveDataCompat2, inboxFragment3, giftId, messageResponse4, initiator, (Continuation) continuation));
                    return;
                }
                return;
            // Plain message click: the fragment chooses the handling from the message type alone.
            case 3:
                Object item4 = adapterSource.getItem(i);
                inboxFragment.handleMessageType((MessageResponse) item4);
                return;
            // Runs InboxMessageStatusLambda with byte argument 1 in viewModelScope, so the work is
            // not tied to the fragment's view. Case 5 does the same with byte argument 0 and error
            // tag 2.
            case 4:
                Object item5 = adapterSource.getItem(i);
                MessageResponse messageResponse6 = (MessageResponse) item5;
                InboxViewModel inboxViewModel = (InboxViewModel) inboxFragment.getViewModel();
                // getClass() makes a null view model fail here with NullPointerException, before
                // the state field is read.
                inboxViewModel.getClass();
                MutableLiveDataCompat mutableLiveDataCompat3 = inboxViewModel.state;
                ViewModelErrorHandler viewModelCallback3 = new ViewModelErrorHandler(inboxViewModel, (byte) 0);
                CoroutineScope taskScope3 = ViewModelKt.getViewModelScope(inboxViewModel);
                CoroutineContext defaultDispatcher3 = Dispatchers.getDefault();
                CoroutineContext mainDispatcher3 = Dispatchers.getMain();
                ErrorHandlingCallback exceptionHandler3 = new ErrorHandlingCallback(viewModelCallback3, mutableLiveDataCompat3, (byte) 3);
                CoroutineLauncher.launch(taskScope3, mainDispatcher3.plus(exceptionHandler3), coroutineStart, (Function2) (scope0, continuation) -> new InboxMessageStatusLambda(mutableLiveDataCompat3, inboxViewModel, messageResponse6, (byte) 1).invoke((CoroutineScope) scope0, (Continuation) continuation));
                return;
            case 5:
                Object item6 = adapterSource.getItem(i);
                MessageResponse messageResponse8 = (MessageResponse) item6;
                InboxViewModel inboxViewModel2 = (InboxViewModel) inboxFragment.getViewModel();
                inboxViewModel2.getClass();
                MutableLiveDataCompat mutableLiveDataCompat4 = inboxViewModel2.state;
                ViewModelErrorHandler viewModelCallback4 = new ViewModelErrorHandler(inboxViewModel2, (byte) 0);
                CoroutineScope taskScope4 = ViewModelKt.getViewModelScope(inboxViewModel2);
                CoroutineContext defaultDispatcher4 = Dispatchers.getDefault();
                CoroutineContext mainDispatcher4 = Dispatchers.getMain();
                ErrorHandlingCallback exceptionHandler4 = new ErrorHandlingCallback(viewModelCallback4, mutableLiveDataCompat4, (byte) 2);
                CoroutineLauncher.launch(taskScope4, mainDispatcher4.plus(exceptionHandler4), coroutineStart, (Function2) (scope0, continuation) -> new InboxMessageStatusLambda(mutableLiveDataCompat4, inboxViewModel2, messageResponse8, (byte) 0).invoke((CoroutineScope) scope0, (Continuation) continuation));
                return;
            // Shows ConfirmDialog only when the message has no weather answer (a missing ext
            // counts as 0) and the sender user is present. The dialog receives a DialogClickAction
            // with tag 1 for this message.
            case 6:
                Object item7 = adapterSource.getItem(i);
                MessageResponse messageResponse10 = (MessageResponse) item7;
                UserEntity fromUser = messageResponse10.getFromUser();
                MessageResponse.Ext ext = messageResponse10.getExt();
                if ((ext == null ? 0L : ext.getWeatherAnswer()) != 0 || fromUser == null) {
                    return;
                }
                Context requireContext2 = inboxFragment.requireContext();
                new ConfirmDialog(requireContext2, fromUser, new DialogClickAction(inboxFragment, messageResponse10, (byte) 1)).show();
                return;
            // Accept-gift click: the analytics event is logged before GiftAcceptSuspend is
            // launched, so it is recorded even if the request later fails.
            case 7:
                Object item8 = adapterSource.getItem(i);
                MessageResponse messageResponse11 = (MessageResponse) item8;
                AtomicBoolean atomicBoolean = Analytics.initialized;
                Analytics.track("meet-detail-AcceptGift", analyticsParams);
                InboxViewModel inboxViewModel3 = (InboxViewModel) inboxFragment.getViewModel();
                inboxViewModel3.getClass();
                MutableLiveDataCompat mutableLiveDataCompat5 = inboxViewModel3.state;
                ViewModelErrorHandler viewModelCallback5 = new ViewModelErrorHandler(inboxViewModel3, (byte) 0);
                CoroutineScope taskScope5 = ViewModelKt.getViewModelScope(inboxViewModel3);
                CoroutineContext defaultDispatcher5 = Dispatchers.getDefault();
                CoroutineContext mainDispatcher5 = Dispatchers.getMain();
                ErrorHandlingCallback exceptionHandler5 = new ErrorHandlingCallback(viewModelCallback5, mutableLiveDataCompat5, (byte) 29);
                CoroutineLauncher.launch(taskScope5, mainDispatcher5.plus(exceptionHandler5), coroutineStart, new GiftAcceptSuspend(mutableLiveDataCompat5, null, inboxViewModel3, messageResponse11, (byte) 0));
                return;
            // Refuse-gift click, and the branch for any other actionType: logs the event, then
            // shows a dialog with localized refuse text and cancel and confirm labels. The dialog
            // receives a DialogClickAction with tag 0 for the message.
            default:
                Object item9 = adapterSource.getItem(i);
                MessageResponse messageResponse13 = (MessageResponse) item9;
                AtomicBoolean atomicBoolean2 = Analytics.initialized;
                Analytics.track("meet-detail-refuse-giveback", analyticsParams);
                Context requireContext3 = inboxFragment.requireContext();
                DialogUtils.showDialog(requireContext3, StringResources.getString(requireContext3, R.string.meet_detail_dialog_refuse), null, null, null, 0, 0, StringResources.getString(requireContext3, R.string.common_cancel), 0, StringResources.getString(requireContext3, R.string.common_confirm), requireContext3.getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), null, 0, null, null, null, new DialogClickAction(inboxFragment, messageResponse13, (byte) 0), null, 58713854);
                return;
        }
    }
}
