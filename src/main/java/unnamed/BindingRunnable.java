package unnamed;

import com.teltezo.aircraft.common.databinding.ViewDialogBottomGiftBinding;

/**
 * Work posted to a view so it runs after the current layout pass. Kind 2 (gift dialog, posted to
 * rvGift when the selected-gift panel is showing): scrolls the gift list to the selected gift so
 * the panel does not leave it out of sight.
 */
public final class BindingRunnable implements Runnable {
    public final int index;
    public final ViewDialogBottomGiftBinding binding;
    public final byte kind;

    public BindingRunnable(int index, ViewDialogBottomGiftBinding binding, byte kind) {
        this.index = index;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                binding.rvGift.smoothScrollToPosition(index);
                break;
            default:
                break;
        }
    }
}
