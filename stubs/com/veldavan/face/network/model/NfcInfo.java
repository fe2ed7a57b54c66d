// Stand-in for the face-verification SDK's network model: result of an NFC card read.
package com.veldavan.face.network.model;

public class NfcInfo {
    public String reqId;
    public String sign;
}
