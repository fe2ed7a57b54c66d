// Stand-in for the face-verification SDK's network callback.
package com.veldavan.face.network;

public interface APICallback<T> {
    void onSuccess(T result);

    void onError(String code, String message, String extra);
}
