/*
 * A SurfaceView that is its own SurfaceHolder callback and forwards surface events and camera
 * requests to a thread borrowed from HandlerThreadPool. The constructor acquires that thread and
 * builds cameraHandler on its looper. Every later entry point posts a task to that handler, so
 * camera work runs one task at a time in the order it was posted. If no thread was acquired, or
 * after releaseThread, cameraHandler is null and each request is dropped without error.
 */
package unnamed;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import baseverify.AndroidCameraImpl;

import com.veldavan.face.config.DeviceSetting;
import com.veldavan.face.log.RecordService;

public final class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Process-wide cache of the camera implementation, filled on the first getCameraImpl call and
     * reused afterwards.
     */
    public static CameraDevice2 cameraImpl;

    public Handler cameraHandler;
    public BorrowedHandlerThread cameraThread;
    public CameraCallback cameraCallback;
    public float aspectRatio;
    public SurfaceHolder surfaceHolder;
    public DeviceSetting deviceSetting;

    // Lazily resolves the shared camera implementation singleton.
    public static synchronized CameraDevice2 getCameraImpl() {
        if (cameraImpl != null) {
            return cameraImpl;
        } else {
            CameraDevice2 camera2Impl;

            // The check-and-create of AndroidCameraImpl.instance runs under that class's lock, so
            // an existing instance is reused rather than replaced.
            synchronized (AndroidCameraImpl.class) {
                camera2Impl = AndroidCameraImpl.instance;
                if (camera2Impl == null) {
                    AndroidCameraImpl.instance = new AndroidCameraImpl();
                    camera2Impl = AndroidCameraImpl.instance;
                }
            }

            cameraImpl = camera2Impl;
            return cameraImpl;
        }
    }

    public static String getCameraName() {
        return "Android";
    }

    public CameraSurfaceView(Context context) {
        super(context, null);
        RecordService.getInstance().recordEvent(2, "CameraSurfaceView", "msg", "constructor");
        // acquire can return null; cameraHandler then stays null and every post in this class
        // becomes a no-op.
        cameraThread = HandlerThreadPool.acquire("CameraThread");
        if (cameraThread != null) {
            cameraHandler = new Handler(cameraThread.getLooper());
            // Posted first, so it runs before any task queued by init, surface callbacks or
            // setters.
            cameraHandler.post(new AnimationTask(this, context, (byte) 0));
        } else {
            RecordService.getInstance().recordEvent(4, "CameraSurfaceView", "errMsg", "camThreadIsNull");
        }
    }

    public final void postToCameraThread(CameraHolder holder) {
        Handler handler = cameraHandler;
        if (handler != null) {
            handler.post(new CameraHolderTask(holder, (byte) 0));
        }
    }

    /** Runs task on the camera thread, after the tasks posted before it. */
    public final void enqueue(Runnable task) {
        Handler handler = cameraHandler;
        if (handler != null) {
            handler.post(task);
        }
    }

    public final void init(Context context, boolean enabled, boolean landscape) {
        RecordService.getInstance().recordEvent(2, "CameraSurfaceView", "msg", "init");
        Handler handler = cameraHandler;
        if (handler != null) {
            handler.post(new CameraInitTask(this, context, enabled, landscape));
        }
    }

    public final void releaseThread() {
        RecordService.getInstance().recordEvent(2, "CameraSurfaceView", "msg", "releaseThread");
        Handler handler = cameraHandler;
        if (handler != null) {
            // Passing null removes every pending task and message, so work queued but not yet
            // started never runs.
            handler.removeCallbacksAndMessages(null);
        }
        BorrowedHandlerThread borrowedHandlerThread = cameraThread;
        if (borrowedHandlerThread != null) {
            HandlerThreadPool.release(borrowedHandlerThread);
            // The thread goes back to the pool, and cameraHandler is cleared after it, so later
            // calls see null and post nothing.
            cameraThread = null;
        }
        cameraHandler = null;
    }

    public SurfaceHolder getSurfaceHolder() {
        return surfaceHolder;
    }

    public void setCameraCallback(CameraCallback listener) {
        cameraCallback = listener;
    }

    public void setCameraParams(Camera.Parameters parameters) {
        Handler handler = cameraHandler;
        if (handler != null) {
            handler.post(new DispatchRunnable(parameters, (byte) 9));
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        RecordService.getInstance().recordEvent(2, "CameraSurfaceView", "msg", "surfaceChanged");
        Handler handler = cameraHandler;
        if (handler != null) {
            // Width and height are captured now, but the task reads them later on the camera
            // thread, after earlier queued tasks.
            handler.post(new SwitchTask((byte) 2, width, height, this));
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        RecordService.getInstance().recordEvent(2, "CameraSurfaceView", "msg", "surfaceCreated");
        Handler handler = cameraHandler;
        if (handler != null) {
            // SurfaceTask serves both surfaceCreated and surfaceDestroyed; the byte argument
            // selects which case runs.
            handler.post(new SurfaceTask(this, (byte) 0));
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        RecordService.getInstance().recordEvent(2, "CameraSurfaceView", "msg", "surfaceDestroyed");
        Handler handler = cameraHandler;
        if (handler != null) {
            handler.post(new SurfaceTask(this, (byte) 1));
        }
    }
}
