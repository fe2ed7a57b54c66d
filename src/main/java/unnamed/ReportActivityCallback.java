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
import com.teltezo.aircraft.databinding.ActivityReportBinding;
import com.teltezo.aircraft.ui.features.user.report.ReportActivity;
import com.teltezo.aircraft.ui.features.user.report.ReportAdapter;
import com.teltezo.aircraft.ui.features.user.report.ReportViewModel;

import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

/**
 * The tag picks the behaviour: 0 checks input, 1 submits, 2 selects an option, and any other value
 * shows pictures.
 */
public final class ReportActivityCallback implements ActionCallback2 {
    public final ReportActivity activity;
    public final byte tag;

    public ReportActivityCallback(ReportActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        Unit unit = Unit.INSTANCE;
        ReportActivity activity = this.activity;
        switch (tag) {
            case 0:
                Boolean isAll = (Boolean) obj;
                int i = ReportActivity.DEFAULT_INDEX;
                isAll.getClass();
                // Tag 0 returns true only when isAll is true and the input is not empty. A null
                // isAll throws at getClass.
                if (isAll.booleanValue()) {
                    if (!(((ActivityReportBinding) activity.getBinding()).etInput.length() == 0)) {
                        z = true;
                        return Boolean.valueOf(z);
                    }
                }
                z = false;
                return Boolean.valueOf(z);
            case 1:
                View it = (View) obj;
                int i2 = ReportActivity.DEFAULT_INDEX;
                it.getClass();
                ((ActivityReportBinding) activity.getBinding()).etInput.clearFocus();
                KeyboardUtils.hideSoftInput(((ActivityReportBinding) activity.getBinding()).etInput);
                BaseViewModel viewModel = (ReportViewModel) activity.getViewModel();
                // The text is trimmed, so input of only whitespace is sent as an empty string.
                String trim = StringsKt.trim((CharSequence) String.valueOf(((ActivityReportBinding) activity.getBinding()).etInput.getText())).toString();
                viewModel.getClass();
                MutableLiveDataCompat mState = viewModel.state;
                ViewModelErrorHandler functionReference = new ViewModelErrorHandler(viewModel, (byte) 0);
                CoroutineScope coroutineScopeOf = ViewModelKt.getViewModelScope(viewModel);
                CoroutineContext defaultScope = Dispatchers.getDefault();
                CoroutineContext contextType = Dispatchers.getIO();
                // The error handler and the launch block share the same state holder.
                NetworkErrorHandler handler = new NetworkErrorHandler(functionReference, mState, (byte) 29);
                contextType.getClass();
                CoroutineLauncher.launch(
                        coroutineScopeOf,
                        ActivityTracker.plus(contextType, handler),
                        CoroutineStart.DEFAULT,
                        new ActionCoroutine2(mState, viewModel, trim, (byte) 6));
                return unit;
            case 2:
                Integer pos = (Integer) obj;
                int i3 = ReportActivity.DEFAULT_INDEX;
                // A null position leaves both the options and the group untouched.
                if (pos != null) {
                    int i4 = 0;
                    for (Object obj2 : (List) activity.optionViews.getValue()) {
                        int i5 = i4 + 1;
                        // Guards against the index overflowing int, which cannot happen with any
                        // real list.
                        if (i4 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ((UserCenterInfoView) obj2)
                                .setChecked(pos.intValue() == i4);
                        i4 = i5;
                    }
                    Group group = ((ActivityReportBinding) activity.getBinding()).gpOther;
                    group.getClass();
                    // 0 is View.VISIBLE. The group is shown for any non-null selection.
                    group.setVisibility(0);
                }
                return unit;
            default:
                List list = (List) obj;
                int i6 = ReportActivity.DEFAULT_INDEX;
                ReportAdapter adapter = (ReportAdapter) activity.picAdapter.getValue();
                // A null list is ignored. Otherwise the list is limited to maxPicCount before it
                // is submitted.
                if (list != null) {
                    adapter.submitList(
                            CollectionsKt.take(
                                    list,
                                    ((ReportViewModel) activity.getViewModel()).maxPicCount),
                            new DispatchRunnable4(activity, (byte) 12));
                }
                return unit;
        }
    }
}
