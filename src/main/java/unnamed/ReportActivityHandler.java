package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.teltezo.aircraft.common.http.request.SimpleFieldBody;
import com.teltezo.aircraft.ui.features.user.report.ReportActivity;
import com.teltezo.aircraft.ui.features.user.report.ReportViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * ReportActivity: the picked picture (pickImageLauncher) joins picBodies in front of the "add-pic"
 * tile, which goes once maxPicCount pictures are there; and the page root keeps its bottom clear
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
        ReportViewModel viewModel = (ReportViewModel) this.activity.getViewModel();
        List current = (List) viewModel.picBodies.getValue();
        ArrayList<SimpleFieldBody> pictures = new ArrayList<>();
        if (current != null) {
            for (Object body : current) {
                if (((SimpleFieldBody) body).getSource() == null) {
                    pictures.add((SimpleFieldBody) body);
                }
            }
        }
        pictures.add(new SimpleFieldBody(result.toString(), null));
        if (pictures.size() < viewModel.maxPicCount) {
            pictures.add(new SimpleFieldBody(null, "add-pic"));
        }
        viewModel.picBodies.setValue(pictures);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bottom = insets.getInsets(WindowInsetsCompat.Type.ime() | WindowInsetsCompat.Type.navigationBars());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom.bottom);
        return insets;
    }
}
