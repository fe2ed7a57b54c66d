package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.teltezo.aircraft.im.databinding.ChoiceDialogLayoutBinding;

import kotlin.jvm.functions.Function1;

/**
 * The IM module's two-button question (choice_dialog_layout): a title, a message, and a negative
 * and a positive button. onResult hears the answer, false from the negative button
 * (ClickDispatcher 11) and true from the positive one, and the dialog closes after either.
 */
public final class ChoiceDialog extends Dialog {
    public final CharSequence title;
    public final CharSequence content;
    public final Function1 onResult;

    public ChoiceDialog(Context context, CharSequence title, CharSequence content, Function1 onResult) {
        super(context);
        this.title = title;
        this.content = content;
        this.onResult = onResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChoiceDialogLayoutBinding binding = ChoiceDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvDialogTitle.setText(title);
        binding.tvDialogContent.setText(content);
        binding.tvDialogNegative.setOnClickListener(new ClickDispatcher(this, (byte) 11));
        binding.tvDialogPositive.setOnClickListener(v -> {
            onResult.invoke(true);
            dismiss();
        });
    }
}
