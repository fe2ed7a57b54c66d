package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.teltezo.aircraft.databinding.FragmentCompleteAgeBinding;
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteAgeFragment;

/**
 * Watches one of the age step's birth date fields (kind 0 year, 1 month, 2 day). Each edit
 * recomputes the tip, the Next button and the stored birthday from all three fields.
 */
public final class DateTextWatcher implements TextWatcher {
    public final CompleteAgeFragment fragment;
    public final FragmentCompleteAgeBinding binding;
    public final byte kind;

    public DateTextWatcher(CompleteAgeFragment fragment, FragmentCompleteAgeBinding binding, byte kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.fragment.updateBirthdayTip(this.binding);
    }
}
