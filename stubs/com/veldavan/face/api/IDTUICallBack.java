// Stand-in for the face-verification SDK's UI callback: holds the message-box callback type.
package com.veldavan.face.api;

public interface IDTUICallBack {
    interface MessageBoxCallBack {
        void onOK();

        void onCancel();
    }
}
