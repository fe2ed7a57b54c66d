/*
 * Drives the gift task dialog from one coroutine lambda class whose `variant` byte picks one of
 * two behaviours. Variant 0 passes a held long and an end time to a two-argument callback. Variant
 * 1 redraws the dialog's timer row from the milliseconds left until the end time, using the
 * dialog's response. `invoke` builds a new instance through `create` and runs `invokeSuspend`
 * straight away. `invokeSuspend` never suspends, so each call finishes before `invoke` returns
 * `Unit`.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewDialogGiftTaskBinding;
import com.teltezo.aircraft.common.http.request.SendGiftBody;
import com.teltezo.aircraft.common.http.response.MeetResponse;

import java.util.Arrays;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GiftTaskTimerUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the callback branch and any other value selects the dialog branch; `create` copies
     * it, so a created instance always takes the same branch as its source.
     */
    public final byte variant;
    public final Object first;
    public final Object second;
    /**
     * Variant 0 hands this to the callback as the second argument; variant 1 uses it as a deadline
     * and compares it with System.currentTimeMillis().
     */
    public final long endTimeMillis;

    public GiftTaskTimerUpdate(Object first, Object second, long endTimeMillis, Continuation continuation, byte variant) {
        // Arity 2 matches the two parameters of Function2.
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.endTimeMillis = endTimeMillis;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance with the same captured objects and end time but the given
        // continuation; the scope value is not used.
        switch (this.variant) {
            case 0:
                // Both branches of the conditional pass the same value, this.first.
                return new GiftTaskTimerUpdate((BiCallback) this.second == null ? (BiCallback) this.first : (BiCallback) this.first, (LongHolder) this.second, this.endTimeMillis, continuation, (byte) 0);
            default:
                return new GiftTaskTimerUpdate((GiftTaskDialog) this.first, (ViewDialogGiftTaskBinding) this.second, this.endTimeMillis, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.variant) {
            case 0:
                Continuation continuation = (Continuation) completion;
                // The scope and continuation are cast first, so a caller passing other types fails
                // here with a ClassCastException.
                GiftTaskTimerUpdate giftTaskTimerUpdate = (GiftTaskTimerUpdate) create((CoroutineScope) scope, continuation);
                giftTaskTimerUpdate.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                Continuation continuation2 = (Continuation) completion;
                GiftTaskTimerUpdate giftTaskTimerUpdate2 = (GiftTaskTimerUpdate) create((CoroutineScope) scope, continuation2);
                giftTaskTimerUpdate2.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        long endTime = this.endTimeMillis;
        switch (this.variant) {
            case 0: {
                // Rethrows if the resumed result holds a failure, so neither branch runs on a
                // failed result.
                ResultKt.throwOnFailure(result);
                BiCallback callback = (BiCallback) this.first;
                long value = ((LongHolder) this.second).value;
                callback.invoke(Long.valueOf(value), Long.valueOf(endTime));
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                GiftTaskDialog dialog = (GiftTaskDialog) this.first;
                ViewDialogGiftTaskBinding binding = (ViewDialogGiftTaskBinding) this.second;
                MeetResponse response = dialog.getResponse();
                // For example, an end time 90 000 ms ahead gives a positive value and the
                // countdown branch; zero or a past deadline gives the finished branch.
                long remaining = endTime - System.currentTimeMillis();
                if (remaining > 0L) {
                    binding.tvTime.setTextColor(dialog.getContext().getColor(R.color.color_ffed7b2f));
                    SendGiftBody.TaskDate taskDate;
                    String text;
                    // Only the "taskSameArea" rule with gift status 9, date info present and
                    // check-up not allowed shows the bare countdown; `taskDate` is assigned inside
                    // the test so the null check guards the last call; every other case adds a
                    // parenthesised suffix.
                    if (KotlinIntrinsics.areEqual(response.getGiftRule(), "taskSameArea") && response.getGiftStatus() == 9
                            && (taskDate = response.getGiftTaskDateInfo()) != null
                            && !taskDate.getCanCheckUp()) {
                        text = TimeFormatUtils.formatDuration(remaining);
                    } else {
                        text = String.format("%s (\u8d85\u65f6\u81ea\u52a8\u9000\u56de\u793c\u7269)",
                                Arrays.copyOf(new Object[]{TimeFormatUtils.formatDuration(remaining)}, 1));
                    }
                    binding.tvTime.setText(text);
                    // The clock icon is tinted with the same colour as the countdown text so the
                    // two match.
                    binding.ivTime.setImageTintList(ColorStateList.valueOf(dialog.getContext().getColor(R.color.color_ffed7b2f)));
                    binding.ivTime.setVisibility(View.VISIBLE);
                    binding.ivTaskFinish.setVisibility(View.GONE);
                    binding.llTask.setAlpha(1.0F);
                } else {
                    // Statuses 5 and 1 count as finished: primary text colour, half alpha, and the
                    // finish icon, which needs the rule to be a task rule as well.
                    boolean finished = response.getStatus() == 5 || response.getStatus() == 1;
                    binding.tvTime.setTextColor(finished ? dialog.getContext().getColor(R.color.md_theme_primary)
                            : dialog.getContext().getColor(R.color.color_99e6e8f2));
                    binding.ivTime.setVisibility(View.GONE);
                    binding.tvTime.setText(response.getTaskFinishStatusText());
                    binding.ivTaskFinish.setVisibility(!finished || !GiftRules.isTaskRule(response.getGiftRule())
                            ? View.GONE : View.VISIBLE);
                    binding.llTask.setAlpha(finished ? 0.5F : 1.0F);
                    // Taps on the time text are throttled to 300 ms and handled by GiftTaskClick
                    // variant 8; this listener is set only once the timer has run out.
                    ViewClickUtils.setThrottledClick(binding.tvTime, 300L, new GiftTaskClick(dialog, (byte) 8));
                    // The btn1 colour changes only when this user did not start the task.
                    if (!response.getInitiator()) {
                        binding.btn1.setTextColor(dialog.getContext().getColor(R.color.color_e6e6e8f2));
                    }
                }
                return unit;
            }
        }
    }
}
