package unnamed;

import com.teltezo.aircraft.common.databinding.ViewDialogDateConfirmBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The date confirm sheet's current-user observer (kind 1), called with (user, hasToken): a new
 * balance (after a recharge) redraws the prices and the balance row at the chosen count.
 */
public final class BindingObserver implements Function2<Object, Object, Object> {
    public final DateConfirmDialog dialog;
    public final ViewDialogDateConfirmBinding binding;
    public final byte kind;

    public BindingObserver(DateConfirmDialog dialog, ViewDialogDateConfirmBinding binding, byte kind) {
        this.dialog = dialog;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object user, Object hasToken) {
        dialog.bindPrices(binding, binding.timesView.getCurrent());
        return Unit.INSTANCE;
    }
}
