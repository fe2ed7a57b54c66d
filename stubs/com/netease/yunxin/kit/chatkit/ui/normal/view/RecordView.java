// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): hold-to-talk panel; records through the SDK's AudioRecorder while pressed.
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.Manifest;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.view.input.IPermissionRequest;

public class RecordView extends FrameLayout {
    private static final int MAX_SECONDS = 60;

    private IPermissionRequest permissionRequest;
    private IAudioRecordCallback recordCallback;
    private AudioRecorder recorder;

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.chat_message_record_view, this, true);
        View button = findViewById(R.id.recordButton);
        if (button != null) {
            button.setOnTouchListener((v, event) -> a(this, v, event));
        }
    }

    public void setPermissionRequest(IPermissionRequest request) {
        this.permissionRequest = request;
    }

    public void setRecordCallback(IAudioRecordCallback callback) {
        this.recordCallback = callback;
    }

    // Recording UI on
    public void startRecord() {
    }

    // Recording UI off
    public void endRecord() {
    }

    public void recordReachMaxTime(int maxTime) {
        if (recorder != null) {
            recorder.handleEndRecord(true, maxTime);
        }
    }

    // Press starts a recording, release finishes it, a drag outside cancels it
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (permissionRequest != null && !permissionRequest.requestPermission(Manifest.permission.RECORD_AUDIO)) {
                    return false;
                }
                recorder = new AudioRecorder(getContext(), RecordType.AAC, MAX_SECONDS, recordCallback);
                recorder.startRecord();
                return true;
            case MotionEvent.ACTION_UP:
                finish(false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                finish(true);
                return true;
            default:
                return true;
        }
    }

    private void finish(boolean cancel) {
        if (recorder != null) {
            recorder.completeRecord(cancel);
            recorder = null;
        }
        endRecord();
    }

    public static boolean a(RecordView view, View touched, MotionEvent event) {
        return view.onTouch(touched, event);
    }
}
