package unnamed;

import android.view.View;
import android.widget.TextView;

import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.ui.widget.OCRBottomBtnView;
import com.veldavan.face.ocr.ui.widget.OCRTitleView;

/**
 * Clicks inside the OCR page sections: kind 5 the title's back button and kind 3 the bottom next
 * button hand the click to the listener the page gave the section; kind 4 a clear button of the
 * info form empties its input (name or ID number).
 */
public final class BackClickListener implements View.OnClickListener {
    public final View section;
    public final byte kind;

    public BackClickListener(View section, byte kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener listener;
        switch (this.kind) {
            case 3:
                listener = ((OCRBottomBtnView) this.section).clickListener;
                break;
            case 4:
                int inputId = view.getId() == R.id.iv_clean_name ? R.id.ocr_identity_info_name : R.id.ocr_identity_info_idcard;
                View input = this.section.findViewById(inputId);
                if (input instanceof TextView) {
                    ((TextView) input).setText("");
                }
                return;
            default:
                listener = ((OCRTitleView) this.section).clickListener;
                break;
        }
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
