/*
 * Routes a click in the watch-text message dialog to one of three static methods of that dialog by
 * type: 0 to R, 1 to P and any other value to N, each receiving the dialog and the clicked view.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.common.WatchTextMessageDialog;

public final class WatchTextClickListener implements View.OnClickListener {
    public final byte type;
    public final WatchTextMessageDialog dialog;

    public WatchTextClickListener(WatchTextMessageDialog dialog, byte type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                WatchTextMessageDialog.R(this.dialog, view);
                return;
            case 1:
                WatchTextMessageDialog.P(this.dialog, view);
                return;
            default:
                WatchTextMessageDialog.N(this.dialog, view);
                return;
        }
    }
}
