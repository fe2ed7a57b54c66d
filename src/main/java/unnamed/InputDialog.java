/*
 * A modal dialog with a title, one text field and cancel/done buttons, fully configured by
 * constructor arguments. The constructor only stores them. onCreate inflates the layout, applies
 * filters, hint, input type, line limits and initial text to the field, and wires throttled button
 * handlers. onStart then sizes the window to 80% of the screen width, centers it and dims what
 * lies behind. The soft keyboard is requested shortly after creation.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.WindowCompat;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewInputBinding;

public final class InputDialog extends Dialog {

    public final boolean allowBlank;

    public final Action2 cancelAction;

    public final CharSequence title;

    public final Callback6 doneAction;

    public final int minLength;

    public final String text;

    public final int minLines;

    public final String hint;

    /**
     * Fed to an InputFilter.LengthFilter, which truncates typed, pasted and programmatically set
     * text to this many characters.
     */
    public final int maxLength;

    public final int maxLines;

    public final int inputType;

    public final String cancelText;

    /**
     * When non-null, a CharacterFilter built from this string is added after the length filter;
     * when null only the length limit applies.
     */
    public final String allowedChars;

    public final String doneText;


    /**
     * Only stores the arguments; none touch a view until onCreate runs.
     */
    public InputDialog(Context context, CharSequence title, String text, String hint, int inputType, boolean allowBlank, int minLength, int maxLength, int minLines, int maxLines, String allowedChars, String cancelText, String doneText, Action2 cancelAction, Callback6 doneAction) {
        super(context, R.style.AppTheme_TranslateDialog);
        this.title = title;
        this.text = text;
        this.hint = hint;
        this.inputType = inputType;
        this.allowBlank = allowBlank;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.allowedChars = allowedChars;
        this.cancelText = cancelText;
        this.doneText = doneText;
        this.cancelAction = cancelAction;
        this.doneAction = doneAction;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewInputBinding binding = ViewInputBinding.inflate(this.getLayoutInflater());
        this.setContentView(binding.getRoot());
        // Touching outside the dialog does not cancel it.
        this.setCanceledOnTouchOutside(false);
        Context context = this.getContext();
        // drop focus from whatever view of the host activity currently holds it
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity != null) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                currentFocus.clearFocus();
            }
        }
        binding.tvTitle.setText(this.title);
        // This dialog shows no message, so the message view is emptied and removed from layout.
        binding.tvMessage.setText(null);
        View tvMessage = binding.tvMessage;
        tvMessage.setVisibility(View.GONE);

        AppCompatEditText etInput = binding.etInput;
        InputFilter[] filters;
        if (this.allowedChars != null) {
            filters = new InputFilter[]{new InputFilter.LengthFilter(this.maxLength), new CharacterFilter(this.allowedChars)};
        } else {
            filters = new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(this.maxLength)};
        }
        etInput.setFilters(filters);
        // Without an explicit hint, the localized common_input string formatted with the title is
        // used.
        etInput.setHint(this.hint == null ? StringResources.getString(context, com.teltezo.aircraft.i18n.R.string.common_input, this.title) : this.hint);
        // The multi-line text flag is added only when maxLines exceeds 1.
        etInput.setInputType(this.maxLines <= 1 ? this.inputType : this.inputType | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        binding.etInput.setMinLines(this.minLines);
        binding.etInput.setMaxLines(this.maxLines);
        // setText passes through the filters set above, so an initial text longer than maxLength
        // is clipped: 15 characters with maxLength 10 keeps the first 10.
        binding.etInput.setText(this.text);
        // Puts the cursor after the last character of the (possibly clipped) initial text.
        etInput.setSelection(etInput.length());
        binding.btnCancel.setText(this.cancelText);
        binding.btnCancel.setVisibility(View.VISIBLE);
        binding.btnDone.setText(this.doneText);
        binding.btnDone.setVisibility(View.VISIBLE);
        binding.dividerV.setVisibility(View.VISIBLE);
        // Both buttons are registered with a 300 ms throttle interval; the done handler is also
        // given the binding, besides the dialog.
        ViewClickUtils.setThrottledClick(binding.btnCancel, 300L, new DialogActionHandler2(this, (byte) 20));
        ViewClickUtils.setThrottledClick(binding.btnDone, 300L, new TaggedLambda(binding, this, (byte) 5));
        // The keyboard request is delayed by 200 ms, since the window may not have focus yet while
        // onCreate runs.
        binding.getRoot().postDelayed(() -> KeyboardUtils.showSoftInput(binding.etInput), 200L);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = this.getWindow();
        if (window != null) {
            // Lets the window draw behind the system bars, with a transparent status bar set just
            // below.
            WindowCompat.setDecorFitsSystemWindows(window, false);
            // Mutated in place; the later window setters dispatch attribute changes, which carry
            // this width too. Example: a 1080 px wide screen gives 864 px.
            window.getAttributes().width = CommonUtils2.roundFloatToInt(ScreenUtils2.getScreenWidth() * 0.8F);
            window.setStatusBarColor(0x0);
            // 0.6 dims the screen behind the dialog; Gravity.CENTER centers it.
            window.setDimAmount(0.6F);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(0x0));
        }
    }


}
