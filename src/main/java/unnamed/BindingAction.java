package unnamed;

import com.teltezo.aircraft.common.databinding.ViewDialogDateConfirmBinding;

import kotlin.Unit;

/**
 * Taps on the date confirm sheet's filled-in rows: a row the current user filled in is edited
 * again through its own "self" choice, the time (0), place (1) or thing (2).
 */
public final class BindingAction implements Callback6 {
    public final ViewDialogDateConfirmBinding binding;
    public final byte kind;

    public BindingAction(ViewDialogDateConfirmBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        switch (kind) {
            case 0:
                binding.tvDateTimeSelf.performClick();
                break;
            case 1:
                binding.tvDateWhereSelf.performClick();
                break;
            default:
                binding.tvDateThingSelf.performClick();
                break;
        }
        return Unit.INSTANCE;
    }
}
