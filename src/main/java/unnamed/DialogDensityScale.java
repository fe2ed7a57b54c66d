/*
 * Supplies a size in pixels on demand: kind 0 returns 100dp and any other kind returns 1200dp,
 * each multiplied by the dialog's display density. For example, density 2.75 gives 275 or 3300.
 */
package unnamed;

import com.teltezo.aircraft.common.views.dialog.gift.BottomGiftSelectedDialog;

public final class DialogDensityScale implements Action2 {
    // 0: 100dp in pixels, otherwise 1200dp in pixels
    public final byte kind;
    public final BottomGiftSelectedDialog dialog;

    public DialogDensityScale(BottomGiftSelectedDialog bottomGiftSelectedDialog, byte kind) {
        this.kind = kind;
        this.dialog = bottomGiftSelectedDialog;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The value is boxed as a Float because invoke returns Object.
                return Float.valueOf(this.dialog.getResources().getDisplayMetrics().density * 100.0f);
            }
            default: {
                return Float.valueOf(this.dialog.getResources().getDisplayMetrics().density * 1200.0f);
            }
        }
    }
}
