// Stand-in for the face-verification SDK's OCR loading overlay: a text line.
package com.veldavan.face.ocr.ui.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class OcrLoadingOverlay extends TextView {
    public OcrLoadingOverlay(Context context) {
        super(context);
    }

    public OcrLoadingOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingText(String text) {
        setText(text);
    }
}
