// Stand-in for the face-verification SDK's face-scan page (camera + renderer UI): plain containers, no face drawing.
package com.veldavan.face.ui.toyger;

import android.app.Fragment;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldavan.face.api.IDTFragment;
import com.veldavan.face.api.IDTUICallBack;

public class FaceShowFragment extends Fragment implements IDTFragment {
    public ICloseCallBack mCloseCallBack;
    public IDTCallBack mDTCallBack;
    protected FrameLayout cameraContainer;
    protected FrameLayout photinusContainer;
    protected TextView tipsView;
    private IDTUICallBack.MessageBoxCallBack messageBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        Button close = new Button(getActivity());
        close.setText("关闭");
        close.setOnClickListener(v -> {
            if (mCloseCallBack != null) {
                mCloseCallBack.onClose();
            }
        });
        tipsView = new TextView(getActivity());
        cameraContainer = new FrameLayout(getActivity());
        photinusContainer = new FrameLayout(getActivity());
        root.addView(close);
        root.addView(tipsView);
        root.addView(cameraContainer, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(photinusContainer, new LinearLayout.LayoutParams(-1, 0, 0f));
        return root;
    }

    @Override
    public void setCloseCallBack(ICloseCallBack callBack) {
        mCloseCallBack = callBack;
    }

    @Override
    public void setDTCallBack(IDTCallBack callBack) {
        mDTCallBack = callBack;
    }

    @Override
    public void onUILoadSuccess() {
    }

    @Override
    public FrameLayout getCameraContainer() {
        return cameraContainer;
    }

    @Override
    public FrameLayout getPhotinusContainer() {
        return photinusContainer;
    }

    @Override
    public boolean isActive() {
        return isAdded() && !isRemoving();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCameraPreviewBegin(int cameraId) {
    }

    @Override
    public void onCameraPreviewEnd() {
    }

    @Override
    public void onCameraSizeChanged(double width, double height) {
    }

    @Override
    public void onFaceTipsUpdateFace(String title, String tip, Bundle extras) {
        if (tipsView != null) {
            tipsView.setText(tip != null ? tip : title);
        }
    }

    @Override
    public void onPhotinusBegin() {
    }

    @Override
    public void onPhotinusColorUpdate(int color) {
    }

    @Override
    public void onRetry(int retryCount) {
    }

    @Override
    public void onVerifyEnd() {
    }

    @Override
    public boolean hasShowMessageBox() {
        return messageBox != null;
    }

    @Override
    public void hideMessageBox() {
        messageBox = null;
    }

    /** Shows the message as the tip; the box is answered through the close button (cancel). */
    @Override
    public boolean onMessageBoxShow(String title, String message, String okText, String cancelText, String code,
            IDTUICallBack.MessageBoxCallBack callBack) {
        messageBox = callBack;
        onFaceTipsUpdateFace(title, message, null);
        return true;
    }

    /** The face region inside a scan area of the given size: a centred square. */
    public Rect getFaceRegion(int width, int height) {
        int side = Math.min(width, height);
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }
}
