// Stand-in for the face SDK's scan session (not served): the face engine is not rebuilt, so no frame reaches a face
// service and no scan completes; it keeps the state of one scan and ends the flow with the code it is given.
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.veldavan.toyger.base.face.ToygerFaceService;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import faceverify.FaceResult;
import faceverify.ResultBundle;
import faceverify.VerifyState;

public final class ToygerSession implements CameraCallback {
    public static final ToygerSession INSTANCE = new ToygerSession();

    public VerifyState verifyState = new VerifyState();
    public ToygerFaceService faceService;
    public WorkState workState = WorkState.INIT;
    public AtomicBoolean isFinished = new AtomicBoolean(false);
    public boolean resultReported;
    public boolean ocrEnabled;
    public boolean recordVideo;
    public boolean initialized;
    public boolean released;
    public int retryCount;
    public Future<?> timeoutTask;
    public Future<?> delayTask;
    public Handler uiHandler;
    public CameraSurfaceView cameraView;
    public Context appContext;
    public ResultBundle resultBundle;
    public SessionResource extraResource;
    public FaceResult faceResult;
    public Object resultListener;

    private ToygerSession() {
    }

    public static void cancel(Future<?> task) {
        if (task != null) {
            task.cancel(false);
        }
    }

    /** Ends the flow once: the host gets the code and message. */
    public static void finishVerify(String code, String message) {
        if (INSTANCE.isFinished.compareAndSet(false, true)) {
            INSTANCE.workState = WorkState.RET;
            AppContext.getInstance().sendResponse(code, message);
        }
    }

    @Override
    public void onError(Throwable th) {
        finishVerify("Z1020", th != null ? th.getMessage() : "");
    }

    @Override
    public void onPreviewFrame(CameraFrame frame) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onSurfaceChanged(double width, double height) {
    }
}
