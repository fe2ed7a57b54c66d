// Stand-in for the face-verification SDK's OCR result receiver.
package com.veldavan.face.verify;

import com.veldavan.face.api.IDTUIListener;

public interface IOcrResultCallback {
    void init();

    IDTUIListener getUiCustomListener();

    void updateOcrInfo(String name, String number);

    void updateFrontBitmap(byte[] image);

    void updateBackBitmap(byte[] image);
}
