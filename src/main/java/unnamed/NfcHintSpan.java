/*
 * A clickable text span that, when tapped, makes the activity's t1 view visible; nothing happens
 * while that view is null.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import com.veldavan.face.nfc.ui.NfcReadActivity;

public final class NfcHintSpan extends ClickableSpan {

    public final NfcReadActivity activity;

    public NfcHintSpan(NfcReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        View view = activity.t1;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
