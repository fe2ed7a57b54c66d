package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.views.card.travel.TravelCommentInputView;
import com.teltezo.aircraft.common.views.card.travel.media.CommentAttachment;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The journey comment sheet's send action (kind 1): the typed text and attachment are posted for
 * the sheet's journey, or as a reply to its comment, under the activity's loading state.
 */
public final class SendCallback implements Function2<String, CommentAttachment, Unit> {
    public final byte kind;
    public final TravelCommentInputView input;
    public final JourneyCommentDialog dialog;
    public final BaseActivity activity;

    public SendCallback(TravelCommentInputView input, JourneyCommentDialog dialog, BaseActivity activity, byte kind) {
        this.kind = kind;
        this.input = input;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public Unit invoke(String text, CommentAttachment attachment) {
        // The input is locked and the sheet kept open while the comment is sent; TaggedLambda
        // kind 10 releases both once it is posted, and a failure releases them here.
        input.setSending(true);
        dialog.setCancelable(false);
        BaseViewModel model = activity.getViewModel();
        MutableLiveDataCompat loading = model.state;
        ViewModelErrorHandler report = new ViewModelErrorHandler(model, (byte) 0);
        Callback6 onError = error -> {
            input.setSending(false);
            dialog.setCancelable(true);
            return report.invoke(error);
        };
        CoroutineContext context = ActivityTracker.plus(Dispatchers.getMain(), new ErrorHandler(onError, loading, (byte) 0));
        TaskSuspendLambda task = new TaskSuspendLambda(loading, null, new TaggedLambda(input, dialog, (byte) 10),
                new CommentDraft(text, attachment), dialog, dialog.comment, (byte) 0);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), context, CoroutineStart.DEFAULT, task);
        return Unit.INSTANCE;
    }
}
