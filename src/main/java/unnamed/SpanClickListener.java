package unnamed;

import android.view.View;

import com.teltezo.aircraft.databinding.ActivitySmsCodeBinding;
import com.teltezo.aircraft.ui.features.code.SmsCodeActivity;

/**
 * Plain click listeners chosen by kind: 10 the area code page's clear button empties the search
 * input (its watcher then hides the button and reloads the whole list).
 */
public final class SpanClickListener implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public SpanClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 10:
                ((ActivitySmsCodeBinding) ((SmsCodeActivity) target).getBinding()).etInput.setText(null);
                return;
            default:
                return;
        }
    }
}
