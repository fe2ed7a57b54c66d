package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;

import com.teltezo.aircraft.databinding.ActivityCropExpressionBinding;
import com.teltezo.aircraft.ui.features.crop.image.expression.CropExpressionActivity;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.graphics.Insets;
import com.canhub.cropper.CropImageView;

public final class CropExpressionInsetsListener implements OnApplyWindowInsetsListener, CropImageView.OnSetCropWindowChangeListener {
    public final CropExpressionActivity activity;

    /**
     * The bottom padding is replaced by the inset, not added to it, so repeated dispatches do not
     * pile up. The other sides keep their padding, and the insets are returned unconsumed.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Keep the bottom actions clear of the bottom inset of type 2
        Insets bars = insets.getInsets(2);
        View clBottomAction = ((ActivityCropExpressionBinding)this.activity.getBinding()).clBottomAction;
        clBottomAction.setPadding(clBottomAction.getPaddingLeft(), clBottomAction.getPaddingTop(), clBottomAction.getPaddingRight(), bars.bottom);
        return insets;
    }

    /**
     * A moved or resized crop window can be reset again, so the reset button (dimmed by a reset)
     * returns to full opacity.
     */
    @Override
    public void onCropWindowChanged() {
        ((ActivityCropExpressionBinding) this.activity.getBinding()).btnReset.setAlpha(1.0f);
    }

    public CropExpressionInsetsListener(CropExpressionActivity activity) {
        this.activity = activity;
    }
}
