// Stand-in for the face-verification SDK's OCR entry point: holds the receiver of OCR results.
package com.veldavan.face.ocr.verify;

import com.veldavan.face.verify.IOcrResultCallback;

public class DTFOcrFacade {
    public static IOcrResultCallback ocrListener;
}
