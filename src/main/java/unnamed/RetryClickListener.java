package unnamed;

import android.view.View;

import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.ocr.ui.overlay.OcrPhotoRequiredOverlay;

/**
 * OcrPhotoRequiredOverlay's buttons: the overlay closes; the retry button (with a callback) then
 * tells the callback to go again, the close button (none) only closes.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final OcrPhotoRequiredOverlay overlay;
    public final IDTUICallBack.MessageBoxCallBack callback;

    public RetryClickListener(OcrPhotoRequiredOverlay overlay, IDTUICallBack.MessageBoxCallBack callback) {
        this.overlay = overlay;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.overlay.setVisibility(View.GONE);
        if (this.callback != null) {
            this.callback.onOK();
        }
    }
}
