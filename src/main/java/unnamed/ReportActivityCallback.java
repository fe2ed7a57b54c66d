/*
 * A callback for ReportActivity whose byte tag chooses one of four jobs. Tag 0 checks whether a
 * report can be sent, tag 1 sends the trimmed report text through the view model on a coroutine,
 * tag 2 marks the chosen reason option, and any other tag shows a capped picture list. Each case
 * casts the argument to the type it expects, so a tag must be paired with the caller that passes
 * that type. Tag 0 returns a Boolean; the others return Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import com.blankj.utilcode.util.KeyboardUtils;

import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.views.option.info.UserCenterInfoView;
import com.teltezo.aircraft.ui.features.user.report.ReportActivity;
import com.teltezo.aircraft.ui.features.user.report.ReportAdapter;
import com.teltezo.aircraft.ui.features.user.report.ReportViewModel;

import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

public final class ReportActivityCallback implements ActionCallback2 {
    public final ReportActivity activity;
    public final byte tag;

    public ReportActivityCallback(ReportActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        boolean isValid;
        Unit unit = Unit.INSTANCE;
        ReportActivity activity = this.activity;
        switch (tag) {
            // The result is true only when the flag is true and the input is non-empty. For
            // example, true with empty text gives false, and false with any text gives false.
            case 0:
                Boolean isAll = (Boolean) value;
                isAll.getClass();
                if (isAll.booleanValue()) {
                    // This counts raw characters, so input made only of spaces passes here even
                    // though tag 1 trims it before sending.
                    if (!(activity.getBinding().etInput.length() == 0)) {
                        isValid = true;
                        return Boolean.valueOf(isValid);
                    }
                }
                isValid = false;
                return Boolean.valueOf(isValid);
            case 1:
                View it = (View) value;
                it.getClass();
                // Focus is cleared and the keyboard hidden before the text is read, so the screen
                // is settled when the request starts.
                activity.getBinding().etInput.clearFocus();
                KeyboardUtils.hideSoftInput(activity.getBinding().etInput);
                BaseViewModel viewModel = (ReportViewModel) activity.getViewModel();
                // Leading and trailing whitespace is removed: "  text  " is sent as "text".
                String reportText = StringsKt.trim((CharSequence) String.valueOf(activity.getBinding().etInput.getText())).toString();
                viewModel.getClass();
                MutableLiveDataCompat mState = viewModel.state;
                ViewModelErrorHandler functionReference = new ViewModelErrorHandler(viewModel, (byte) 0);
                CoroutineScope coroutineScopeOf = ViewModelKt.getViewModelScope(viewModel);
                CoroutineContext defaultScope = Dispatchers.getDefault();
                CoroutineContext ioContext = Dispatchers.getIO();
                // The handler pairs the view model's error function with its state, and the launch
                // below adds it to the IO context.
                NetworkErrorHandler handler = new NetworkErrorHandler(functionReference, mState, (byte) 29);
                ioContext.getClass();
                // The job runs in the view model's scope, so it is cancelled when the view model
                // is cleared.
                CoroutineLauncher.launch(
                        coroutineScopeOf,
                        ActivityTracker.plus(ioContext, handler),
                        CoroutineStart.DEFAULT,
                        new ActionCoroutine2(mState, viewModel, reportText, (byte) 6));
                return unit;
            case 2:
                Integer pos = (Integer) value;
                // A null position changes nothing, not even the group's visibility.
                if (pos != null) {
                    int index = 0;
                    // Only the view whose index equals pos is checked. With four views and pos 2,
                    // only the third is checked and the rest are unchecked.
                    for (Object optionView : (List) activity.optionViews.getValue()) {
                        int nextIndex = index + 1;
                        // The index turns negative only after it wraps past Integer.MAX_VALUE, and
                        // then the overflow error is thrown.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ((UserCenterInfoView) optionView)
                                .setChecked(pos.intValue() == index);
                        index = nextIndex;
                    }
                    Group group = activity.getBinding().gpOther;
                    group.getClass();
                    // The group is shown for any non-null selection.
                    group.setVisibility(View.VISIBLE);
                }
                return unit;
            default:
                List list = (List) value;
                // The list is cut to maxPicCount, so 12 pictures with a limit of 9 show the first
                // 9; a null list leaves the adapter as it is.
                ReportAdapter adapter = (ReportAdapter) activity.picAdapter.getValue();
                if (list != null) {
                    adapter.submitList(
                            CollectionsKt.take(
                                    list,
                                    activity.getViewModel().maxPicCount),
                            new DispatchRunnable4(activity, (byte) 12));
                }
                return unit;
        }
    }
}
