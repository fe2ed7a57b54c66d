package unnamed;

import com.blankj.utilcode.util.KeyboardUtils;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.databinding.ActivityDeleteAccountItemBinding;

/**
 * Posted shortly after the "other reason" row opens its input (kind 0): focuses the input and
 * brings up the keyboard for it.
 */
public final class HolderRunnable implements Runnable {
    public final BaseQuickBindingHolder holder;
    public final byte kind;

    public HolderRunnable(BaseQuickBindingHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ActivityDeleteAccountItemBinding binding = (ActivityDeleteAccountItemBinding) holder.getBinding();
        binding.etInput.requestFocus();
        KeyboardUtils.showSoftInput(binding.etInput);
    }
}
