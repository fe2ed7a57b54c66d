package unnamed;

import android.os.Message;

import com.veldavan.face.network.APICallback;

import java.util.HashMap;

/**
 * Answers of the face SDK's network calls. Kinds 0, 1 and 2 end a FACE, RAW or QUALITY model
 * download and notify every callback waiting on that type; kind 3 tells the loading page that its
 * models are ready (message arg1 0) or not (arg1 1, obj the code); kind 4 fills the result map of
 * a waiting upload and wakes it.
 */
public final class ModelDownloadCallback implements APICallback {
    private static final String[] MODEL_TYPES = {"FACE", "RAW", "QUALITY"};

    public final byte kind;
    public final FaceLoadingActivity activity;
    public final Message message;
    public final HashMap result;
    public final Object lock;

    public ModelDownloadCallback(byte kind) {
        this.kind = kind;
        this.activity = null;
        this.message = null;
        this.result = null;
        this.lock = null;
    }

    public ModelDownloadCallback(FaceLoadingActivity activity, Message message) {
        this.kind = 3;
        this.activity = activity;
        this.message = message;
        this.result = null;
        this.lock = null;
    }

    public ModelDownloadCallback(HashMap result, Object lock) {
        this.kind = 4;
        this.activity = null;
        this.message = null;
        this.result = result;
        this.lock = lock;
    }

    @Override
    public void onSuccess(Object value) {
        switch (kind) {
            case 3:
                message.arg1 = 0;
                activity.handler.sendMessage(message);
                return;
            case 4:
                synchronized (lock) {
                    result.put("result", true);
                    lock.notifyAll();
                }
                return;
            default:
                FaceModelManager.notifySuccess(MODEL_TYPES[kind]);
        }
    }

    @Override
    public void onError(String code, String message, String extra) {
        switch (kind) {
            case 3:
                this.message.arg1 = 1;
                this.message.obj = code;
                activity.handler.sendMessage(this.message);
                return;
            case 4:
                synchronized (lock) {
                    result.put("result", false);
                    result.put("msg", message);
                    lock.notifyAll();
                }
                return;
            default:
                FaceModelManager.notifyError(MODEL_TYPES[kind], code, message, extra);
        }
    }
}
