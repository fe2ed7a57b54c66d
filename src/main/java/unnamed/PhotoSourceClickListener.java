package unnamed;

import android.view.View;

import com.veldavan.face.ocr.ui.widget.PhotoSourceChooseOverlay;

/** An option of the photo-source sheet: the sheet closes and its listener hears the option. */
public final class PhotoSourceClickListener implements View.OnClickListener {
    public final PhotoSourceChooseOverlay overlay;
    public final byte which;

    public PhotoSourceClickListener(PhotoSourceChooseOverlay overlay, byte which) {
        this.overlay = overlay;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        this.overlay.setVisibility(View.GONE);
        PhotoSourceChooseListener listener = this.overlay.photoSourceChooseListener;
        if (listener != null) {
            listener.onSourceChosen(this.which);
        }
    }
}
