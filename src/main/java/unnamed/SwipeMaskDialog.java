/*
 * Dialog that shows one of two mask overlays, picked by the type byte given at construction: type
 * 0 uses the swipe-like-mask layout and any other type the swipe-mask layout. onCreate runs before
 * onStart in the Dialog lifecycle; it sets the content view and wires a 300 ms throttled click on
 * the layout root to a LikeCountClickAction built with this dialog. onStart then sizes the window
 * to fill the screen in both directions.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;

import com.blankj.utilcode.util.ScreenUtils;

import com.teltezo.aircraft.common.databinding.ViewDialogSwipeLikeMaskBinding;
import com.teltezo.aircraft.common.databinding.ViewDialogSwipeMaskBinding;

public final class SwipeMaskDialog extends Dialog {
    public final byte type;

    public SwipeMaskDialog(Context context, int themeResId, byte type) {
        super(context, themeResId);
        this.type = type;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        byte dialogType = this.type;
        switch (dialogType) {
            case 0:
                super.onCreate(bundle);
                ViewDialogSwipeLikeMaskBinding binding = ViewDialogSwipeLikeMaskBinding.inflate(getLayoutInflater());
                // getClass() only forces a NullPointerException if inflate returned null, before
                // the binding is used.
                binding.getClass();
                setContentView(binding.getRoot());
                ConstraintLayout root = binding.getRoot();
                root.getClass();
                // Type 0 builds the action with code 26 and the other branch with 27, so both
                // layouts share one action class.
                ViewClickUtils.setThrottledClick(root, 300L, new LikeCountClickAction(this, (byte) 26));
                return;
            default:
                super.onCreate(bundle);
                ViewDialogSwipeMaskBinding maskBinding = ViewDialogSwipeMaskBinding.inflate(getLayoutInflater());
                maskBinding.getClass();
                setContentView(maskBinding.getRoot());
                ConstraintLayout maskRoot = maskBinding.getRoot();
                maskRoot.getClass();
                ViewClickUtils.setThrottledClick(maskRoot, 300L, new LikeCountClickAction(this, (byte) 27));
                return;
        }
    }

    @Override
    public final void onStart() {
        byte dialogType = this.type;
        switch (dialogType) {
            case 0:
                super.onStart();
                // setupWindow returns the window used below, whose width and height are then set
                // to MATCH_PARENT and applied with setAttributes.
                Window dialogWindow = BottomSheetHelper.setupWindow(this, 0.0f, 15);
                WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(attributes);
                return;
            default:
                super.onStart();
                Window window = getWindow();
                // With no window (getWindow() null), the dialog starts without any window setup.
                if (window != null) {
                    // Passing false lets the dialog's content lay out behind the system bars
                    // instead of being inset by them.
                    WindowCompat.setDecorFitsSystemWindows(window, false);
                    window.getAttributes().width = CommonUtils2.roundFloatToInt(ScreenUtils.getScreenWidth() * 0.8f);
                    // Colour 0 is fully transparent, so the status bar shows what lies beneath it.
                    window.setStatusBarColor(0);
                    // Dims whatever is behind the dialog to 0.6, centers it, and the background is
                    // transparent.
                    window.setDimAmount(0.6f);
                    window.setGravity(Gravity.CENTER);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    window.setAttributes(layoutParams);
                    return;
                }
                return;
        }
    }
}
