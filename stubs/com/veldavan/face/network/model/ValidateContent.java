// Stand-in for the face-verification SDK's network model: body of a validate request.
package com.veldavan.face.network.model;

public class ValidateContent {
    public String content;
    public String contentSig;
    public String behavLog;
    public String behavLogSig;
    public String bisToken;
}
