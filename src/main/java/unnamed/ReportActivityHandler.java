package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.ui.features.user.report.ReportActivity;
import com.teltezo.aircraft.ui.features.user.report.ReportViewModel;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * ReportActivity: the picked picture (pickImageLauncher) is uploaded and joins picBodies in front of
 * the "add-pic" tile (the list shows at most maxPicCount); and the page root keeps its bottom clear
 * of the keyboard and navigation bar.
 */
public final class ReportActivityHandler implements ActivityResultCallback<Object>, OnApplyWindowInsetsListener {
    public final ReportActivity activity;

    public ReportActivityHandler(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Nothing picked: no change.
        if (!(result instanceof Uri)) {
            return;
        }
        // The picture is uploaded and its url joins picBodies (ActionCoroutine2 7), as the submit sends urls.
        ReportViewModel viewModel = (ReportViewModel) this.activity.getViewModel();
        MutableLiveDataCompat mState = viewModel.state;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel),
                ActivityTracker.plus(Dispatchers.getIO(), new NetworkErrorHandler(new ViewModelErrorHandler(viewModel, (byte) 0), mState, (byte) 29)),
                CoroutineStart.DEFAULT, new ActionCoroutine2(mState, viewModel, result, (byte) 7));
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bottom = insets.getInsets(WindowInsetsCompat.Type.ime() | WindowInsetsCompat.Type.navigationBars());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom.bottom);
        return insets;
    }
}
