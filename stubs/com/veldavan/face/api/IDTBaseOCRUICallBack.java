// Stand-in for the face-verification SDK's OCR page callback.
package com.veldavan.face.api;

public interface IDTBaseOCRUICallBack {
    void onVerifyBegin();

    void onVerifyEnd();

    boolean onBackPressed();
}
