/*
 * Sets the bottom padding of the camera result screen's flBottom view from the window insets, so
 * that the view keeps a 12 dp gap above the bottom inset each time insets are dispatched.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;

import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.ebox.picker.databinding.ActivityCameraResultBinding;
import com.teltezo.aircraft.ebox.picker.result.CameraResultActivity;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.graphics.Insets;

public final class CameraResultInsetsListener implements OnApplyWindowInsetsListener {

    public final CameraResultActivity activity;

    public CameraResultInsetsListener(CameraResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int dimen = CameraResultActivity.INITIAL_FLAG;
        Insets insets1 = insets.getInsets(519);
        BaseActivity localBaseActivity = this.activity;
        View binding = ((ActivityCameraResultBinding) localBaseActivity.getBinding()).flBottom;
        int bottom = insets1.bottom;
        // The bottom padding is the rounded pixel value of 12 dp plus the inset's bottom: if the
        // conversion gives 36 and the bottom inset is 48, the padding becomes 84.
        int paddingBottom = CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(12, localBaseActivity)) + bottom;
        // Left, top and right padding are kept, and the bottom is replaced rather than added to,
        // so repeated dispatches do not accumulate.
        binding.setPadding(binding.getPaddingLeft(), binding.getPaddingTop(), binding.getPaddingRight(), paddingBottom);
        return insets;
    }

}
