package unnamed;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;


/**
 * One-argument callbacks of dialogs and screens, chosen by type. 1 and 8 are the do-nothing
 * defaults of a view and a confirm dialog, 2 swallows the back press on the start screen, 3 is the
 * start agreement being accepted, 24 leaves a screen without saving.
 */
public final class DialogCallback implements ActionCallback2 {
    public final byte type;
    public final Object first;
    public final Object second;

    public DialogCallback(byte type) {
        this(null, null, type);
    }

    public DialogCallback(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 3:
                // recording the consent starts the SDKs that need it
                UserManager.setWinkRuleAgreed(true);
                return Unit.INSTANCE;
            case 24:
                // the back-press callback is turned off first, so finishing does not come back here
                ((OnBackPressedCallback) this.first).setEnabled(false);
                ((Activity) this.second).finish();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
