/*
 * A bottom-sheet-styled dialog with up to four text buttons, each given its own label, text color
 * and click callback in the constructor. onCreate inflates the layout binding, fills in labels and
 * colors, shows buttons 2 and 3 unconditionally and button 4 only when its label is non-null, then
 * gives every button a throttled click handler. Each handler is a DialogButtonAction that holds
 * this dialog and a byte from 0 to 3. onStart passes the window to BottomSheetHelper.setupWindow
 * once the dialog has started.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomButtonBinding;

public final class BottomButtonDialog extends Dialog {

    public final CharSequence label1;
    public final String label2;
    public final String label3;
    public final CharSequence label4;
    public final int color1;
    public final int color2;
    public final int color3;
    public final int color4;
    public final Callback6 onClick1;
    public final Callback6 onClick2;
    public final Callback6 onClick3;
    public final Callback6 onClick4;

    public BottomButtonDialog(Context context, CharSequence label1, String label2, String label3, CharSequence label4, int color1, int color2, int color3, int color4, Callback6 onClick1, Callback6 onClick2, Callback6 onClick3, Callback6 onClick4) {
        super(context, R.style.AppTheme_BottomSheetAnimation);
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.onClick1 = onClick1;
        this.onClick2 = onClick2;
        this.onClick3 = onClick3;
        this.onClick4 = onClick4;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDialogBottomButtonBinding binding = ViewDialogBottomButtonBinding.inflate(getLayoutInflater());
        // Calling getClass() only forces a NullPointerException if the binding is null; the result
        // is discarded.
        binding.getClass();
        setContentView(binding.getRoot());
        binding.btn1.setText(label1);
        binding.btn2.setText(label2);
        binding.btn3.setText(label3);
        binding.btn4.setText(label4);
        View btn2 = binding.btn2;
        btn2.getClass();
        btn2.setVisibility(View.VISIBLE);
        View btn3 = binding.btn3;
        btn3.getClass();
        btn3.setVisibility(View.VISIBLE);
        View btn4 = binding.btn4;
        btn4.getClass();
        // Only button 4 is conditional: a null label4 makes it GONE, so it takes no layout space,
        // while null labels for buttons 1 to 3 still leave them visible.
        btn4.setVisibility(label4 != null ? View.VISIBLE : View.GONE);
        binding.btn1.setTextColor(color1);
        binding.btn2.setTextColor(color2);
        binding.btn3.setTextColor(color3);
        binding.btn4.setTextColor(color4);

        AppCompatTextView btn1 = binding.btn1;
        btn1.getClass();
        // All four buttons use the same 300L throttle argument; the byte 0 to 3 is the only thing
        // that tells the four DialogButtonAction instances apart.
        ViewClickUtils.setThrottledClick(btn1, 300L, new DialogButtonAction(this, (byte) 0));

        AppCompatTextView btn2c = binding.btn2;
        btn2c.getClass();
        ViewClickUtils.setThrottledClick(btn2c, 300L, new DialogButtonAction(this, (byte) 1));

        AppCompatTextView btn3c = binding.btn3;
        btn3c.getClass();
        ViewClickUtils.setThrottledClick(btn3c, 300L, new DialogButtonAction(this, (byte) 2));

        AppCompatTextView btn4c = binding.btn4;
        btn4c.getClass();
        ViewClickUtils.setThrottledClick(btn4c, 300L, new DialogButtonAction(this, (byte) 3));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This runs in onStart after super.onStart(), not in onCreate, so it is applied again each
        // time the dialog is started.
        BottomSheetHelper.setupWindow(this, 0.0F, 10);
    }
}
