package unnamed;

import android.os.Handler;

/**
 * The face capture's picture state (CameraCaptureTask, TaskDispatcher3 kind 10): the camera-thread
 * handler the capture posts on, the callback that gets the result and the last result JSON.
 */
public final class PictureCapturer {
    public Handler handler;
    public ApiCallbackAdapter callback;
    public String resultJson;
}
