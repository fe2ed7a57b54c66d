// Stand-in for the face-verification SDK's OCR flow state (remote OCR service, not here): a flow can only end failed.
package elnedor;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.veldavan.face.log.RecordService;

import unnamed.DtfElneDorStep;
import unnamed.IdentityResultListener;
import unnamed.OcrBaseActivity;
import unnamed.OcrFragmentCallback;
import unnamed.OcrIdentifyView;

public class OcrVerifier {
    /** One identify request and the side it was for. */
    public static class IdentifyCallback {
        public final OcrVerifier verifier;
        public final boolean isFront;
        public final String source;
        public final long startTime = System.currentTimeMillis();

        public IdentifyCallback(OcrVerifier verifier, boolean isFront, String source) {
            this.verifier = verifier;
            this.isFront = isFront;
            this.source = source;
        }
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public OcrBaseActivity activity;
    public OcrFragmentCallback callback;
    public Object verifyCallback;
    /** Identify presenter; none here, since there is no OCR service. */
    public OcrIdentifyView view;
    public OcrIdentifyView ocrRetryCallback;
    public IdentityResultListener identityListener;
    public DtfElneDorStep step;
    public Object timer;
    public long startTime;
    public Bitmap photo;
    public byte[] imageBytes;
    public String zimId;
    public boolean backCaptured;
    /** Code the flow ended with. */
    public String resultCode;
    private String token;
    private boolean processing;
    private boolean cancelled;

    public void startVerify() {
        startTime = System.currentTimeMillis();
        cancelled = false;
        if (callback != null) {
            callback.onVerifyBegin();
        }
    }

    public String getToken() {
        return token;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setProcessing(boolean processing) {
        this.processing = processing;
    }

    /** After the photo uploads: a failed upload ends the flow; the identify answer comes from the server. */
    public void handleResult(boolean error, String token, String zimId) {
        this.token = token;
        if (error) {
            fail("Z1042");
        }
    }

    /** Ends the flow with code, once. */
    public void fail(String code) {
        if (cancelled) {
            return;
        }
        cancelled = true;
        processing = false;
        resultCode = code;
        RecordService.getInstance().recordEvent(2, "ocrFail", "code", code);
        if (callback != null) {
            callback.onVerifyEnd();
        }
        if (activity != null) {
            activity.finish();
        }
    }

    public void reportError(String code) {
        fail(code);
    }

    public void recordError(String code) {
        RecordService.getInstance().recordEvent(4, "ocrError", "code", code);
    }
}
