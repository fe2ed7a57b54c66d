// Stand-in for the face-verification SDK's network model: server answer to a validate request.
package com.veldavan.face.network.model;

public class ZimValidateResponse {
    public String validationRetCode;
    public String retCodeSub;
    public String retMessageSub;

    /** A missing sub code takes the validation code. */
    public void fixParams() {
        if (retCodeSub == null || retCodeSub.isEmpty()) {
            retCodeSub = validationRetCode;
        }
    }
}
