package unnamed;

import com.teltezo.aircraft.common.databinding.ViewInputGiftSpecialBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The special gift dialog's user observer (kind 2): on every user change (user, hasToken) the
 * balance line and the two action buttons are bound again with the tip text chosen in onCreate.
 */
public final class GiftDataObserver implements Function2<Object, Object, Object> {
    public final GiftSpecialDialog dialog;
    public final ViewInputGiftSpecialBinding binding;
    public final String unlockTipText;
    public final byte kind;

    public GiftDataObserver(GiftSpecialDialog dialog, ViewInputGiftSpecialBinding binding, String unlockTipText, byte kind) {
        this.dialog = dialog;
        this.binding = binding;
        this.unlockTipText = unlockTipText;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object user, Object hasToken) {
        dialog.bindRechargeBalance(binding);
        GiftSpecialDialog.bindButtons(dialog, binding, unlockTipText);
        return Unit.INSTANCE;
    }
}
