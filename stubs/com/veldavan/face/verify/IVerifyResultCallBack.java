// Stand-in for the face-verification SDK's final result receiver.
package com.veldavan.face.verify;

public interface IVerifyResultCallBack {
    void sendResAndExit(String code, String message);
}
