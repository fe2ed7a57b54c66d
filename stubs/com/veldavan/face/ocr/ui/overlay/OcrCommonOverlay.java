// Stand-in for the face-verification SDK's OCR alert overlay: the plain alert overlay with settable texts.
package com.veldavan.face.ocr.ui.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.veldavan.face.ui.overlay.CommAlertOverlay;

public class OcrCommonOverlay extends CommAlertOverlay {
    public OcrCommonOverlay(Context context) {
        super(context);
    }

    public OcrCommonOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setButtonType(boolean showCancel) {
        cancelButton.setVisibility(showCancel ? View.VISIBLE : View.GONE);
    }

    public void setTitleText(String text, boolean customized) {
        titleView.setText(text);
    }

    public void setMessageText(String text, boolean customized) {
        messageView.setText(text);
    }

    public void setConfirmText(String text, boolean customized) {
        confirmButton.setText(text);
    }

    public void setCancelText(String text, boolean customized) {
        cancelButton.setText(text);
    }
}
