/*
 * Reacts to a chosen gift task name, using a chat fragment and the gift held in a MeetResponse.
 * invoke tests the name in a fixed order. A ready same-area task opens the check-in screen, and a
 * voice-contact task starts a voice contact. Names that Dispatcher2 says need manual accept record
 * a pending accept and hand off to the fragment. Anything else launches a gift-send coroutine on
 * the chat view model. The method returns Unit.INSTANCE on every path.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import android.content.Intent;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.http.request.SendGiftBody;
import com.teltezo.aircraft.common.http.response.MeetResponse;
import com.teltezo.aircraft.ui.features.checkin.CheckInActivity;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

public final class GiftTaskAction implements Callback6 {
    public final MeetResponse response;
    public final long anchorId;
    public final AbstractChatFragment fragment;

    public GiftTaskAction(long anchorId, AbstractChatFragment abstractChatFragment, MeetResponse meetResponse) {
        this.response = meetResponse;
        this.anchorId = anchorId;
        this.fragment = abstractChatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Throws NullPointerException for a null task name before any branch runs.
        str.getClass();
        // Both conditions must hold: "taskSameArea" with any gift status other than 9 falls
        // through to the later checks and ends in the manual-accept or gift-send branch.
        if (str.equals("taskSameArea") && this.response.getGiftStatus() == 9) {
            SendGiftBody.TaskDate giftTaskDateInfo = this.response.getGiftTaskDateInfo();
            // Without task date info, or when getCanCheckUp is false, the user sees only a fixed
            // toast.
            if (giftTaskDateInfo != null && giftTaskDateInfo.getCanCheckUp()) {
                SendGiftBody.TaskDate giftTaskDateInfo2 = this.response.getGiftTaskDateInfo();
                Intent intent = new Intent(AppUtils.getApplication(), CheckInActivity.class);
                intent.putExtra("Long", this.anchorId);
                intent.putExtra("Parcelable", giftTaskDateInfo2);
                Navigator.startActivity(intent);
            } else {
                ToastUtils2.showToast(this.fragment.requireContext(), "\u8fd8\u6ca1\u5230\u65f6\u95f4\u5462");
            }
        } else if (str.equals("taskVoiceContact")) {
            this.fragment.startVoiceContact();
        } else if (Dispatcher2.requiresManualAccept(str)) {
            // The pending accept is set on the view model before handleTask runs, so it is already
            // in place when the fragment handles the task.
            this.fragment.getChatViewModel().setPendingEncounter(new PendingManualGiftAccept(this.anchorId, str, null));
            this.fragment.handleTask(this.response.getGiftId(), this.anchorId, str);
        } else {
            BaseViewModel chatViewModel = this.fragment.getChatViewModel();
            long giftId = this.response.getGiftId();
            MutableLiveDataCompat mutableLiveDataCompat = chatViewModel.state;
            ViewModelErrorHandler viewModelErrorHandler = new ViewModelErrorHandler(chatViewModel, (byte) 0);
            CoroutineScope scope = ViewModelKt.getViewModelScope(chatViewModel);
            CoroutineContext ioContext = Dispatchers.getIO();
            CoroutineContext dispatcher = Dispatchers.getIO();
            ErrorHandler errorHandler = new ErrorHandler(viewModelErrorHandler, mutableLiveDataCompat, (byte) 17);
            CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
            dispatcher.getClass();
            // The coroutine's context is the IO dispatcher combined with an ErrorHandler that
            // wraps the view model's error handler and its state LiveData.
            CoroutineContext context = ActivityTracker.plus(dispatcher, errorHandler);
            GiftSendCoroutine giftSendCoroutine = new GiftSendCoroutine(mutableLiveDataCompat, null, chatViewModel, giftId, this.anchorId, (byte) 1);
            CoroutineLauncher.launch(scope, context, coroutineStart, giftSendCoroutine);
        }
        return Unit.INSTANCE;
    }
}
