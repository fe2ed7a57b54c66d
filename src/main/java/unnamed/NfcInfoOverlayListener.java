/*
 * Sets the activity's h0 member to INVISIBLE when the alert overlay is either cancelled or
 * confirmed, so both outcomes end the same way.
 */
package unnamed;

import android.view.View;

import com.veldavan.face.nfc.ui.NfcInfoInputActivity;
import com.veldavan.face.ui.overlay.CommAlertOverlay;

public final class NfcInfoOverlayListener implements CommAlertOverlay.CommAlertOverlayListener {
    public final NfcInfoInputActivity activity;

    public NfcInfoOverlayListener(NfcInfoInputActivity activity) {
        this.activity = activity;
    }

    @Override // com.veldavan.face.ui.overlay.CommAlertOverlay.CommAlertOverlayListener
    public final void onCancel() {
        // INVISIBLE keeps the view's layout space, unlike GONE, so the views around it do not
        // shift.
        this.activity.h0.setVisibility(View.INVISIBLE);
    }

    @Override // com.veldavan.face.ui.overlay.CommAlertOverlay.CommAlertOverlayListener
    public final void onConfirm() {
        this.activity.h0.setVisibility(View.INVISIBLE);
    }
}
