package unnamed;

import android.view.View;

import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment;

/**
 * OCRContentFragment's title and bottom button: kind 0 the title's back button acts as the back
 * key; kind 1 the next button goes to the next step, once per second at most.
 */
public final class OcrClickListener implements View.OnClickListener {
    public final OCRContentFragment fragment;
    public final byte kind;

    public OcrClickListener(OCRContentFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        OCRContentFragment fragment = this.fragment;
        if (this.kind == 0) {
            fragment.onBackPressed();
            return;
        }
        long now = System.currentTimeMillis();
        if (now - fragment.lastBottomClickTime > 1000L) {
            fragment.lastBottomClickTime = now;
            fragment.onClickNext();
        }
    }
}
