package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.views.dialog.gift.BottomGiftSelectedDialog;

public final class GiftDialogAction2 implements Runnable {
    public final byte type;
    public final BottomGiftSelectedDialog dialog;

    public GiftDialogAction2(BottomGiftSelectedDialog dialog, byte type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Case 0 hides the dialog with View.INVISIBLE, which keeps its layout space. It resets the
        // translation and reports false to the listener. Every other type clears the selection.
        switch (this.type) {
            case 0: {
                this.dialog.setVisibility(View.INVISIBLE);
                this.dialog.setTranslationY(0.0F);
                this.dialog.visibilityListener.invoke(Boolean.FALSE);
                return;
            }
            default: {
                this.dialog.getWeatherAdapter().setSelectedPosition(-1);
            }
        }
    }
}
