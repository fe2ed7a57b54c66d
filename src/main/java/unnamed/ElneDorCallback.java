/*
 * Camera callback for an OCR photo step. It keeps the context, UI callback, preview view and stage
 * host as Object fields and casts each one where it is used. On stop it records the time taken
 * since startTime along with the current stage, tells the UI callback that verification ended, and
 * releases the preview's thread. A surface size change is moved onto the UI thread, resizes the
 * preview and passes the size on to the UI callback. Errors are recorded and reported to the stage
 * host.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.log.RecordService;

public final class ElneDorCallback implements OcrTakePhotoPresenter, CameraCallback {
    public Context context;
    public Object ocrCallback;
    public Object previewView;
    public Object stageHost;
    public Object config;
    /**
     * Milliseconds from System.currentTimeMillis; onStop measures the photo cost from this value.
     */
    public long startTime;

    public ElneDorCallback(Context context, Object ocrCallback, Object previewView, Object stageHost, Object config, long startTime) {
        this.context = context;
        this.ocrCallback = ocrCallback;
        this.previewView = previewView;
        this.stageHost = stageHost;
        this.config = config;
        this.startTime = startTime;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        long photoCost = System.currentTimeMillis() - this.startTime;
        OcrIdentifyView ocrIdentifyView = (OcrIdentifyView) this.stageHost;
        DtfElneDorStep dtfElneDorStep = ocrIdentifyView != null ? ocrIdentifyView.getCurrentStage() : null;
        // When there is no stage host or no current stage, a fixed marker string is logged in
        // place of the stage label.
        RecordService.getInstance().recordEvent(2, "elneDor", "takePhotoCost", String.valueOf(photoCost), "stage", dtfElneDorStep == null ? "iOCRCallbackIsNull" : dtfElneDorStep.label);
        IDTBaseOCRUICallBack uiCallback = (TakePhotoPage) this.ocrCallback;
        if (uiCallback != null) {
            uiCallback.onVerifyEnd();
        }
        CameraSurfaceView cameraSurfaceView = (CameraSurfaceView) this.previewView;
        if (cameraSurfaceView != null) {
            cameraSurfaceView.releaseThread();
        }
    }

    /**
     * Returns this when the time is unchanged. Otherwise it returns a new callback that shares
     * every other field, and the original object is left as it was.
     */
    public ElneDorCallback withStartTime(long startTime) {
        if (this.startTime == startTime) {
            return this;
        }
        return new ElneDorCallback(context, ocrCallback, previewView, stageHost, config, startTime);
    }

    @Override
    public void onError(Throwable error) {
        // Records the throwable, then passes a fixed error code to the stage host.
        RecordService.getInstance().recordException(error);
        ((OcrIdentifyView) this.stageHost).onError("Z1020");
    }

    @Override
    public void onPreviewFrame(CameraFrame previewFrame) {
    }

    @Override
    public void onSurfaceChanged(double previewWidth, double previewHeight) {
        // Off the main thread, the work is posted to the UI thread wrapped in a mode-1
        // FragmentTask, and this call returns. With no activity, only an event is recorded and the
        // preview is left unchanged.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            OcrBaseActivity ocrBaseActivity = (OcrBaseActivity) this.context;
            if (ocrBaseActivity != null) {
                ocrBaseActivity.runOnUiThread(new FragmentTask(this, previewWidth, previewHeight, (byte) 1));
                return;
            } else {
                RecordService.getInstance().recordEvent(4, "ocrOnSurfaceChanged", "errMsg", "mOCRActivityIsNull");
                return;
            }
        }
        CameraSurfaceView cameraSurfaceView = (CameraSurfaceView) this.previewView;
        if (cameraSurfaceView != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cameraSurfaceView.getLayoutParams();
            // The shorter side is MATCH_PARENT. The other side gets -(long/short) truncated
            // toward zero, so 3 and 4 give -1, and 1 and 2 give -2.
            if (previewWidth < previewHeight) {
                layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = (int) (-1.0d / (previewWidth * 1.0d) * previewHeight);
            } else {
                layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                layoutParams.width = (int) (-1.0d / (previewHeight * 1.0d) * previewWidth);
            }
            ((CameraSurfaceView) this.previewView).setLayoutParams(layoutParams);
            ((CameraSurfaceView) this.previewView).setBackgroundColor(0);
        }
        // The UI callback is told the new size even when there is no preview view to resize.
        TakePhotoPage callback = (TakePhotoPage) this.ocrCallback;
        if (callback != null) {
            callback.onSurfaceChanged(previewWidth, previewHeight);
        }
    }

    /**
     * The no-argument constructor leaves every reference field null and startTime at zero.
     */
    public ElneDorCallback() {
    }
}
