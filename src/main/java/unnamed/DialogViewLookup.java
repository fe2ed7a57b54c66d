/*
 * Looks up a loading dialog's child views on demand. Kind 0 returns the LoadingPagView with id
 * lav_loading, and any other kind returns the AppCompatTextView with id tv_tip.
 */
package unnamed;

import android.app.Dialog;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.pag.LoadingPagView;

public final class DialogViewLookup implements Action2 {

    public final byte kind;
    public final LoadingDialog dialog;

    public DialogViewLookup(LoadingDialog dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Dialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                // findViewById returns null if the dialog's content has no view with that id, for
                // example before its layout is set.
                return (LoadingPagView) dialog.findViewById(R.id.lav_loading);
            default:
                return (AppCompatTextView) dialog.findViewById(R.id.tv_tip);
        }
    }
}
