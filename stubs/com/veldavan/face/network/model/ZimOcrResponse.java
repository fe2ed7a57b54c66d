// Stand-in for the face-verification SDK's network model: server answer to an OCR request.
package com.veldavan.face.network.model;

public class ZimOcrResponse {
    public String retCode;
    public String retCodeSub;
    public String retMessageSub;
    public String ocrInfo;

    /** A missing sub code takes the main code. */
    public void fixParams() {
        if (retCodeSub == null || retCodeSub.isEmpty()) {
            retCodeSub = retCode;
        }
    }
}
