/*
 * Runs one of two jobs picked by kind: kind 0 hands a new DeferredTask2 of kind 8 to
 * BufferUtils.execute, and any other kind starts a capture on the owner's camera. The capture path
 * installs an ApiCallbackAdapter on the owner's PictureCapturer. If the client config's Upload
 * turns picture capture off, it reports a small device-info JSON at once. Otherwise it posts a
 * TaskDispatcher3 on the capturer's handler and, depending on a client setting, also calls
 * takePicture with a CapturePictureCallback. Any throwable cancels the posted dispatcher and is
 * passed to the callback's onError as stack-trace text.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;

import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.Upload;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.utils.ClientConfigUtil;

public final class CameraCaptureTask implements Runnable {
    public final byte kind;
    public final ToygerLog owner;

    public CameraCaptureTask(ToygerLog toygerLog, byte b) {

        this.kind = b;
        this.owner = toygerLog;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BufferUtils.execute(new DeferredTask2(this, (byte) 8));
                return;
            default:
                ToygerLog toyger = this.owner;
                PictureCapturer snapshot = toyger.capturer;
                Camera camera = toyger.cameraSource.getCamera();
                ApiCallbackAdapter callbackAdapter = new ApiCallbackAdapter(this, (byte) 1);
                Handler handler = snapshot.handler;
                TaskDispatcher3 captureTask = null;
                try {
                    // The callback is installed before either branch, so both the success report
                    // and the catch block below can reach it.
                    snapshot.callback = callbackAdapter;
                    AndroidClientConfig config = AppContext.getInstance().getClientConfig();
                    Upload upload;
                    if (config != null) {
                        upload = config.getUpload();
                    } else {
                        upload = null;
                    }
                    // A null config or a null Upload both count as capture enabled; only an Upload
                    // whose photinusPicture is false takes the device-info path.
                    if (upload != null && !upload.photinusPicture) {
                        // Picture capture disabled: report only the device info
                        if (snapshot.callback != null) {
                            JSONObject result = new JSONObject();
                            result.put("sdkVersion", "2.3.44");
                            result.put("device-name", Build.MODEL);
                            result.put("data-source", "antfincloud-production-android-2");
                            String jsonString = result.toJSONString();
                            // resultJson keeps the same string that is handed to onSuccess, so the
                            // capturer can read the reported result later.
                            snapshot.resultJson = jsonString;
                            snapshot.callback.onSuccess(jsonString);
                        }
                    } else {
                        // "0".equals never throws, so a null setting simply counts as not "0".
                        // With "0" the dispatcher runs with no delay and no still picture is
                        // taken; any other value delays the dispatcher by 800 ms and also calls
                        // takePicture.
                        boolean useVideoStream = "0".equals(ClientConfigUtil.c("CLIENT_NATIVE_PHOTINUS"));
                        captureTask = new TaskDispatcher3((byte) 10, snapshot, camera, false);
                        handler.postDelayed(captureTask, useVideoStream ? 0L : 800L);
                        if (!useVideoStream) {
                            camera.takePicture(null, null, new CapturePictureCallback(snapshot));
                        }
                    }
                } catch (Throwable th) {
                    // Removing the dispatcher keeps it from running after the failure has already
                    // been reported.
                    handler.removeCallbacks(captureTask);
                    ApiCallbackAdapter errorCallback = snapshot.callback;
                    if (errorCallback != null) {
                        // onError receives null as its first and third arguments, with the stack
                        // trace as text in the middle.
                        errorCallback.onError(null, RecordService.getStackTraceString(th), null);
                    }
                }
        }
    }
}
