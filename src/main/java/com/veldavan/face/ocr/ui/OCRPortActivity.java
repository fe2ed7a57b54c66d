/*
 * Portrait capture activity; all behavior comes from OcrBaseActivity.
 */
package com.veldavan.face.ocr.ui;

import unnamed.OcrBaseActivity;

public class OCRPortActivity extends OcrBaseActivity {
    public OCRPortActivity() {
        super();
    }
}
