// Stand-in for the face-verification SDK's NFC page settings (loading image by path or base64).
package com.veldavan.face.nfc.ui;

public class NFCConfig {
    public String verifyLoadingPath;
    public String verifyLoadingBase64;

    public String getVerifyLoadingPath() {
        return verifyLoadingPath;
    }

    public String getVerifyLoadingBase64() {
        return verifyLoadingBase64;
    }
}
