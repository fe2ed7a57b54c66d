package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.teltezo.aircraft.common.databinding.ViewDialogInputPasswordBinding;

/**
 * The password entry dialog (view_dialog_input_password). Its done button (TaggedLambda 7) hands
 * an entry of exactly 6 characters to onPasswordEntered and closes the dialog.
 */
public final class PasswordInputDialog extends Dialog {
    public final Callback6 onPasswordEntered;

    public PasswordInputDialog(Context context, Callback6 onPasswordEntered) {
        super(context, com.teltezo.aircraft.common.R.style.AppTheme_TranslateDialog);
        this.onPasswordEntered = onPasswordEntered;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDialogInputPasswordBinding binding = ViewDialogInputPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnCancel.setOnClickListener(v -> dismiss());
        ViewClickUtils.setThrottledClick(binding.btnDone, 300L, new TaggedLambda(binding, this, (byte) 7));
    }

    @Override
    protected void onStart() {
        super.onStart();
        BottomSheetHelper.setupWindow(this, 0.0f, 15);
    }
}
