/*
 * Shows one of two dialogs, picked by which constructor ran. In mode 0, up to three non-blank
 * questions appear as tappable rows while a coroutine runs in the background. A tap reaches
 * selectQuestion, which takes one question only once, cancels that coroutine, dismisses the dialog
 * and passes the question to the submit callback. In mode 1, onCreate branches on the journey's
 * participant status. "AVAILABLE" inflates one layout and launches a binding task. "MASKED" shows
 * the masked identity with an allow switch and done and cancel buttons. onStart adds the
 * bottom-sheet window setup only outside mode 0.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewAnonymousDialogABinding;
import com.teltezo.aircraft.common.databinding.ViewAnonymousDialogBinding;
import com.teltezo.aircraft.common.databinding.ViewDialogBlindBoxQuestionBinding;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.http.response.JourneyVestStatusInfo;
import com.teltezo.aircraft.common.http.response.VestIdentity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Serves two dialogs chosen by mode, and the fields change meaning with it. In mode 0, data is the
 * submit callback and questions the list. In mode 1, data is the JourneyResponse, questions the
 * unmask callback (揭开身份), pendingRequest the submit callback, and answered the allow flag.
 */
public final class AnonymousChatDialog extends BaseDialog {

    public final Object data;
    public final Object questions;
    public Object pendingRequest;
    public boolean answered;
    /**
     * Set once by each constructor to 0 or 1; onCreate and onStart send every value other than 0
     * down the mode-1 branch.
     */
    public final byte mode;

    public AnonymousChatDialog(Context context, List list, ProductSubmitCallback callback) {
        super(context);
        mode = 0;
        data = callback;
        // Blank entries are dropped before the cut to three, so they never use up a slot; for
        // example ["a", " ", "b", "c", "d"] keeps ["a", "b", "c"].
        List notBlankList = new ArrayList();
        for (Object str : list) {
            if (!StringUtils4.isBlank((String) str)) {
                notBlankList.add(str);
            }
        }
        // Keeps at most the first three surviving entries, or fewer if fewer survive, and the row
        // count shown in onCreate follows this size.
        questions = CollectionsKt.take(notBlankList, 3);
    }

    public AnonymousChatDialog(Context context, JourneyResponse journeyResponse, Action2 allowCallback, Callback6 submitCallback) {
        super(context);
        mode = 1;
        // Throws NullPointerException right away if journeyResponse is null, before any field is
        // set.
        journeyResponse.getClass();
        data = journeyResponse;
        questions = allowCallback;
        pendingRequest = submitCallback;
        JourneyVestStatusInfo participantStatusDto = journeyResponse.getParticipantStatus();
        // Starts true only when a participant status exists and allows anonymous chat; a missing
        // status means false.
        answered = participantStatusDto != null && participantStatusDto.getAllowAnonymousChat();
    }

    /**
     * Reads questions as the list and data as the submit callback, which are the field meanings of
     * mode 0.
     */
    public void selectQuestion(int index) {
        List questionList = (List) questions;
        // Once a question has been taken, any later tap returns here, so the callback fires at
        // most once.
        if (answered) return;
        // getOrNull yields null for an out-of-range index, and then the first question is used
        // instead; with two questions, index 2 submits the first one. An empty list gives null,
        // and nothing happens.
        String question = (String) CollectionsKt.getOrNull(questionList, index);
        if (question == null) {
            question = (String) CollectionsKt.firstOrNull(questionList);
        }
        if (question != null && !StringUtils4.isBlank(question)) {
            // Set before dismissing and invoking, so a tap that arrives during the callback hits
            // the guard above.
            answered = true;
            // pendingRequest holds the Job that onCreate launched, and it is cancelled so that
            // coroutine ends with the dialog.
            Job job = (Job) pendingRequest;
            if (job != null) {
                job.cancel(null);
            }
            dismiss();
            ((ProductSubmitCallback) data).invoke(question);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        switch (mode) {
            case 0:
                super.onCreate(bundle);
                ViewDialogBlindBoxQuestionBinding binding = ViewDialogBlindBoxQuestionBinding.inflate(getLayoutInflater());
                binding.getClass();
                ConstraintLayout root = binding.getRoot();
                root.getClass();
                setContentView(root);
                // Touching outside does not close the dialog, so it closes only through a question
                // tap.
                setCanceledOnTouchOutside(false);
                AppCompatTextView tvQuestion1 = binding.tvQuestion1;
                tvQuestion1.getClass();
                // Each row gets its own listener, tagged 0, 1 and 2 in row order, and is
                // registered with a 300 ms interval through ViewClickUtils.setThrottledClick.
                ViewClickUtils.setThrottledClick(tvQuestion1, 300L, new ViewActionListener(this, (byte) 0));
                AppCompatTextView tvQuestion2 = binding.tvQuestion2;
                tvQuestion2.getClass();
                ViewClickUtils.setThrottledClick(tvQuestion2, 300L, new ViewActionListener(this, (byte) 1));
                AppCompatTextView tvQuestion3 = binding.tvQuestion3;
                tvQuestion3.getClass();
                ViewClickUtils.setThrottledClick(tvQuestion3, 300L, new ViewActionListener(this, (byte) 2));
                List questionList = (List) questions;
                AppCompatTextView tvQuestion12 = binding.tvQuestion1;
                Object question;
                // A row with no question at its position gets empty text; for example, with two
                // questions row 3 is set to "" and then hidden below.
                if (questionList.size() > 0) {
                    question = questionList.get(0);
                } else {
                    question = "";
                }
                tvQuestion12.setText((CharSequence) question);
                binding.tvQuestion2.setText((CharSequence) (1 < questionList.size() ? questionList.get(1) : ""));
                binding.tvQuestion3.setText((CharSequence) (2 < questionList.size() ? questionList.get(2) : ""));
                AppCompatTextView tvQuestion13 = binding.tvQuestion1;
                tvQuestion13.getClass();
                // 0 is View.VISIBLE and 8 is View.GONE, so a row shows only when the list has an
                // entry at its position; with one question, rows 2 and 3 are gone.
                tvQuestion13.setVisibility(!((Collection) questionList).isEmpty() ? 0 : 8);
                AppCompatTextView tvQuestion22 = binding.tvQuestion2;
                tvQuestion22.getClass();
                tvQuestion22.setVisibility(questionList.size() > 1 ? 0 : 8);
                AppCompatTextView tvQuestion32 = binding.tvQuestion3;
                tvQuestion32.getClass();
                tvQuestion32.setVisibility(questionList.size() <= 2 ? 8 : 0);
                // Any earlier Job is cancelled before a new one is launched, so a second onCreate
                // never leaves two coroutines running.
                Job askJob = (Job) pendingRequest;
                if (askJob != null) {
                    askJob.cancel(null);
                }
                // Launched in the dialog's lifecycle scope with an ErrorToastHandler as the
                // exception handler; the Job is stored so selectQuestion can cancel it.
                pendingRequest = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), new ErrorToastHandler(CoroutineExceptionHandler.Key, (byte) 1), CoroutineStart.DEFAULT, (Function2) (scope0, continuation) -> new WaitingDotsCoroutine(this, binding).run((CoroutineScope) scope0, (Continuation) continuation));
                return;
            default:
                super.onCreate(bundle);
                setCanceledOnTouchOutside(false);
                JourneyResponse realTask = (JourneyResponse) data;
                JourneyVestStatusInfo statusInfo = realTask.getParticipantStatus();
                // A missing status is replaced by JourneyVestStatusInfo.Empty, so getStatus can be
                // called without a null check.
                if (statusInfo == null) {
                    JourneyVestStatusInfo.Companion.getClass();
                    statusInfo = JourneyVestStatusInfo.Empty;
                }
                String status = statusInfo.getStatus();
                if (KotlinIntrinsics.areEqual(status, "AVAILABLE")) {
                    ViewAnonymousDialogBinding binding3 = ViewAnonymousDialogBinding.inflate(getLayoutInflater());
                    binding3.getClass();
                    ConstraintLayout root3 = binding3.getRoot();
                    root3.getClass();
                    setContentView(root3);
                    // In the AVAILABLE case the flag is forced to true before the binding task
                    // starts.
                    answered = true;
                    // Unlike mode 0, this Job is not kept, so nothing in this class cancels it.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), new ErrorHandlingContinuation(this), CoroutineStart.DEFAULT, new IdentityBindingTask(null, binding3, this, (byte) 0));
                } else if (KotlinIntrinsics.areEqual(status, "MASKED")) {
                    JourneyVestStatusInfo participantStatusDto = realTask.getParticipantStatus();
                    VestIdentity identity;
                    // The Empty identity is used when either the status or its identity is null.
                    if (participantStatusDto == null || (identity = participantStatusDto.getIdentity()) == null) {
                        VestIdentity.Companion.getClass();
                        identity = VestIdentity.Empty;
                    }
                    ViewAnonymousDialogABinding binding4 = ViewAnonymousDialogABinding.inflate(getLayoutInflater());
                    binding4.getClass();
                    ConstraintLayout root4 = binding4.getRoot();
                    root4.getClass();
                    setContentView(root4);
                    ShapeableImageView ivAvatar = binding4.ivAvatar;
                    ivAvatar.getClass();
                    ImageLoader.load(ivAvatar, identity.getIcon());
                    binding4.tvName.setText(identity.getName());
                    TextView appCompatTextView = binding4.tvName;
                    int color;
                    // Only the exact string "female" picks the female colour; any other gender,
                    // null included, gets the male colour.
                    if (KotlinIntrinsics.areEqual(identity.getGender(), "female")) {
                        color = R.color.color_female;
                    } else {
                        color = R.color.color_male;
                    }
                    appCompatTextView.setTextColor(getContext().getColor(color));
                    // The switch starts from the flag set in the constructor, and its changes go
                    // to AnonymousDialogAction variant 0.
                    binding4.configAllow.setEndBooleanValue(answered);
                    binding4.configAllow.setOnEndCheckChange((Function1) new AnonymousDialogAction(this, (byte) 0));
                    AppCompatTextView btnDone = binding4.btnDone;
                    btnDone.getClass();
                    // Done and cancel use AnonymousDialogAction variants 1 and 2, with the same
                    // 300 ms throttled click as mode 0.
                    ViewClickUtils.setThrottledClick(btnDone, 300L, new AnonymousDialogAction(this, (byte) 1));
                    AppCompatTextView btnCancel = binding4.btnCancel;
                    btnCancel.getClass();
                    ViewClickUtils.setThrottledClick(btnCancel, 300L, new AnonymousDialogAction(this, (byte) 2));
                    return;
                }
                // Any other status sets no content view, so the dialog opens with no content.
                return;
        }
    }

    @Override
    public void onStart() {
        switch (mode) {
            case 0:
                super.onStart();
                break;
            default:
                super.onStart();
                // Only mode 1 gets its window adjusted, through BottomSheetHelper.setupWindow with
                // 0.0f and 15.
                BottomSheetHelper.setupWindow(this, 0.0f, 15);
                break;
        }
    }
}
