// Stand-in for the face-verification SDK's loading page: a plain page with loading text and a container.
package com.veldavan.face.ui.toyger;

import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldavan.face.api.IDTLoadingFragment;

public class FaceLoadingFragment extends Fragment implements IDTLoadingFragment {
    private TextView loadingView;
    private FrameLayout authorizationContainer;
    private ICloseCallBack closeCallBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView close = new TextView(getActivity());
        close.setText("关闭");
        close.setOnClickListener(v -> {
            if (closeCallBack != null) {
                closeCallBack.onClose();
            }
        });
        root.addView(close);
        loadingView = new TextView(getActivity());
        loadingView.setText("加载中…");
        authorizationContainer = new FrameLayout(getActivity());
        authorizationContainer.setVisibility(View.GONE);
        root.addView(loadingView);
        root.addView(authorizationContainer, new LinearLayout.LayoutParams(-1, -1));
        return root;
    }

    @Override
    public void onUILoadSuccess() {
    }

    @Override
    public void setCloseCallBack(ICloseCallBack callBack) {
        closeCallBack = callBack;
    }

    @Override
    public void showLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewGroup getAuthorizationViewContainer() {
        return authorizationContainer;
    }

    @Override
    public void showAuthorizationView() {
        if (authorizationContainer != null) {
            authorizationContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideAuthorizationView() {
        if (authorizationContainer != null) {
            authorizationContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean showMessageBox(String title, String message, String okText, String cancelText, String code,
            IMessageBoxCB callback) {
        if (getActivity() == null) {
            return false;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message)
                .setCancelable(false);
        if (okText != null) {
            builder.setPositiveButton(okText, (d, w) -> callback.onOK());
        }
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, (d, w) -> callback.onCancel());
        }
        builder.show();
        return true;
    }
}
