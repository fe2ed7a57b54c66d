// Stand-in for the face-verification SDK's alert overlay: title, message and two buttons.
package com.veldavan.face.ui.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CommAlertOverlay extends LinearLayout {
    public interface CommAlertOverlayListener {
        void onConfirm();

        void onCancel();
    }

    protected final TextView titleView;
    protected final TextView messageView;
    protected final Button confirmButton;
    protected final Button cancelButton;
    private CommAlertOverlayListener listener;

    public CommAlertOverlay(Context context) {
        this(context, null);
    }

    public CommAlertOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        messageView = new TextView(context);
        confirmButton = new Button(context);
        cancelButton = new Button(context);
        confirmButton.setText("确定");
        cancelButton.setText("取消");
        confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
        cancelButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        addView(titleView);
        addView(messageView);
        addView(confirmButton);
        addView(cancelButton);
    }

    public void setCommAlertOverlayListener(CommAlertOverlayListener listener) {
        this.listener = listener;
    }
}
