// Stand-in for the face-verification SDK's face-scan page contract.
package com.veldavan.face.api;

import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

public interface IDTFragment {
    interface ICloseCallBack {
        void onClose();
    }

    interface IDTCallBack {
        void onFaceRegionChange(Rect region);
    }

    void setCloseCallBack(ICloseCallBack callBack);

    void setDTCallBack(IDTCallBack callBack);

    void onUILoadSuccess();

    FrameLayout getCameraContainer();

    FrameLayout getPhotinusContainer();

    boolean isActive();

    boolean onBackPressed();

    void onCameraPreviewBegin(int cameraId);

    void onCameraPreviewEnd();

    void onCameraSizeChanged(double width, double height);

    void onFaceTipsUpdateFace(String title, String tip, Bundle extras);

    void onPhotinusBegin();

    void onPhotinusColorUpdate(int color);

    void onRetry(int retryCount);

    void onVerifyEnd();

    boolean hasShowMessageBox();

    void hideMessageBox();

    boolean onMessageBoxShow(String title, String message, String okText, String cancelText, String code,
            IDTUICallBack.MessageBoxCallBack callBack);
}
