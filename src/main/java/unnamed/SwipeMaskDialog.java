package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;

import com.blankj.utilcode.util.ScreenUtils;

import com.teltezo.aircraft.common.databinding.ViewDialogSwipeLikeMaskBinding;
import com.teltezo.aircraft.common.databinding.ViewDialogSwipeMaskBinding;

/**
 * One dialog class for two mask layouts. Type 0 uses the like-mask binding and any other value
 * uses the plain swipe mask.
 */
public final class SwipeMaskDialog extends Dialog {
    public final byte type;

    public SwipeMaskDialog(Context context, int i, byte b) {
        super(context, i);
        this.type = b;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        byte b = this.type;
        switch (b) {
            case 0:
                super.onCreate(bundle);
                ViewDialogSwipeLikeMaskBinding binding = ViewDialogSwipeLikeMaskBinding.inflate(getLayoutInflater());
                binding.getClass();
                setContentView(binding.getRoot());
                ConstraintLayout root = binding.getRoot();
                root.getClass();
                // A tap anywhere on the root runs the action, throttled to one click per 300 ms.
                // Each layout passes its own action code, 26 or 27.
                ViewClickUtils.setThrottledClick(root, 300L, new LikeCountClickAction(this, (byte) 26));
                return;
            default:
                super.onCreate(bundle);
                ViewDialogSwipeMaskBinding binding2 = ViewDialogSwipeMaskBinding.inflate(getLayoutInflater());
                binding2.getClass();
                setContentView(binding2.getRoot());
                ConstraintLayout root2 = binding2.getRoot();
                root2.getClass();
                ViewClickUtils.setThrottledClick(root2, 300L, new LikeCountClickAction(this, (byte) 27));
                return;
        }
    }

    @Override
    public final void onStart() {
        byte b = this.type;
        switch (b) {
            case 0:
                super.onStart();
                // Type 0 leaves window preparation to BottomSheetHelper and then makes the window
                // fill the screen.
                Window dialogWindow = BottomSheetHelper.setupWindow(this, 0.0f, 15);
                WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
                // -1 is MATCH_PARENT in both dimensions.
                attributes.width = -1;
                attributes.height = -1;
                dialogWindow.setAttributes(attributes);
                return;
            default:
                super.onStart();
                Window window = getWindow();
                // With no window, onStart does nothing beyond the super call.
                if (window != null) {
                    WindowCompat.setDecorFitsSystemWindows(window, false);
                    window.getAttributes().width = CommonUtils2.roundFloatToInt(ScreenUtils.getScreenWidth() * 0.8f);
                    window.setStatusBarColor(0);
                    // Dims whatever is behind the dialog to 0.6. Gravity 17 is CENTER, and the
                    // background is transparent.
                    window.setDimAmount(0.6f);
                    window.setGravity(17);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams attributes2 = window.getAttributes();
                    // MATCH_PARENT, so the window covers the whole screen.
                    attributes2.width = -1;
                    attributes2.height = -1;
                    window.setAttributes(attributes2);
                    return;
                }
                return;
        }
    }
}
