// Stand-in for the face-verification SDK's loading page contract.
package com.veldavan.face.api;

import android.view.ViewGroup;

public interface IDTLoadingFragment {
    interface IMessageBoxCB {
        void onOK();

        void onCancel();
    }

    interface ICloseCallBack {
        void onClose();
    }

    void onUILoadSuccess();

    void setCloseCallBack(ICloseCallBack callBack);

    void showLoadingView();

    void hideLoadingView();

    ViewGroup getAuthorizationViewContainer();

    void showAuthorizationView();

    void hideAuthorizationView();

    boolean showMessageBox(String title, String message, String okText, String cancelText, String code, IMessageBoxCB callback);
}
