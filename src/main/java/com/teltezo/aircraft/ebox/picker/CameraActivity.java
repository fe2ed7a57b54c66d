/*
 * Runs a capture screen that shows a processed camera preview and takes photos or, when the
 * "record" extra is true, works in record mode. initView creates surfaceProcessor and
 * previewPipeline, then either starts the camera or sends the user to app settings; in that case
 * onResume restarts the camera once the user comes back. onAfterInit and onPostInit attach click
 * handlers and LiveData observers. A photo goes to the file URI in the "output" extra, and
 * openResult forwards every intent extra to CameraResultActivity. onAfterInit and onDestroy throw
 * if initView has not set surfaceProcessor.
 */
package com.teltezo.aircraft.ebox.picker;

import androidx.core.util.Preconditions;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.teltezo.aircraft.WaitsAircraftApp;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.ebox.picker.databinding.ActivityCameraBinding;
import com.teltezo.aircraft.ebox.picker.result.CameraResultActivity;

import java.io.File;

import unnamed.ByteEncoder;
import com.blankj.utilcode.util.PermissionUtils;
import unnamed.CallbackHolder;
import unnamed.CameraActivityCallback;
import unnamed.CameraActivityRunnable;
import unnamed.ActionCoroutine;
import unnamed.ActivityTracker;
import com.blankj.utilcode.util.AppUtils;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineExceptionHandler;
import androidx.core.net.UriKt;
import unnamed.DispatchRunnable4;
import unnamed.ErrorToastHandler;
import androidx.core.content.IntentCompat;
import unnamed.ListenerAdapter;
import androidx.lifecycle.MutableLiveData;
import unnamed.LiveDataObserver;
import unnamed.MediaPickContract;
import unnamed.ObserverWrapper;
import unnamed.PixelFreeSurfaceProcessor;
import unnamed.RecordListener;
import unnamed.KotlinIntrinsics;
import unnamed.TaskConfig;
import unnamed.TaskDispatcher2;
import kotlinx.coroutines.Job;
import unnamed.TouchDispatcher;
import unnamed.ToastUtils2;
import unnamed.ViewClickUtils;
import unnamed.ViewUpdateCallback;
import androidx.lifecycle.LifecycleKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;

public final class CameraActivity extends BaseActivity<ActivityCameraBinding, CameraViewModel> implements RecordListener {
    /**
     * Closeable camera handle. releaseCamera closes it and sets it to null, so a second release
     * finds nothing to close.
     */
    public AutoCloseable camera;
    /**
     * While true, the volume keys are consumed without taking a photo.
     */
    public boolean isRecording;
    /**
     * Created in initView; onAfterInit and onDestroy throw if it is still unset.
     */
    public PixelFreeSurfaceProcessor surfaceProcessor;
    // The video use case the record button records from (null until bound), and its recording.
    public VideoCapture<Recorder> videoCapture;
    public Recording recording;

    /**
     * Built in initView from the processor's frameHandler, the processor itself and a frame
     * callback.
     */
    public TaskConfig previewPipeline;
    /**
     * Set when initView opens the settings screen; the next onResume clears it and starts the
     * camera once.
     */
    public boolean waitingForPermission;

    public Job pendingTask;

    /**
     * Registered in a field initializer so it exists before the activity starts, as the Activity
     * Result API requires; openResult launches through it.
     */
    public final ActivityResultLauncher resultLauncher =  registerForActivityResult(new MediaPickContract((byte) 6), new ListenerAdapter(this, (byte) 20));

    public static final int DEFAULT_FLAG = 0;

    /**
     * Makes this activity the record button's RecordListener and installs the processor's
     * errorHandler. The close, effect and color views get 300 ms throttled click handlers, and the
     * camera switch button gets 1000 ms.
     */
    @Override
    public final void onAfterInit() {
        getBinding().recordButton.setListener(this);
        PixelFreeSurfaceProcessor processor = this.surfaceProcessor;
        // Throws when initView has not run.
        if ( processor == null) {
            KotlinIntrinsics.throwUninitialized("surfaceProcessor");
            throw null;
        }
        processor.errorHandler = new CameraActivityCallback(this, (byte) 0);

        AppCompatImageView btnClose = getBinding().btnClose;
        ViewClickUtils.setThrottledClick(btnClose, 300L, new CameraActivityCallback(this, (byte) 2));

        LinearLayoutCompat llEffect = getBinding().llEffect;
        ViewClickUtils.setThrottledClick(llEffect, 300L, new CameraActivityCallback(this, (byte) 3));

        LinearLayoutCompat llColor = getBinding().llColor;
        ViewClickUtils.setThrottledClick(llColor, 300L, new CameraActivityCallback(this, (byte) 4));

        // The compare button takes raw touch events rather than a throttled click.
        getBinding().btnCompare.setOnTouchListener(new TouchDispatcher(this, (byte) 3));

        AppCompatImageView btnSwitchCamera = getBinding().btnSwitchCamera;
        ViewClickUtils.setThrottledClick(btnSwitchCamera, 1000L, new CameraActivityCallback(this, (byte) 5));
    }

    /**
     * Any Throwable from close is swallowed, so startCamera and onDestroy carry on regardless.
     */
    public final void releaseCamera() {
        try {
            AutoCloseable cameraHandle = this.camera;
            if ( cameraHandle != null) {
                cameraHandle.close();
            }

            this.camera = null;
        } catch (Throwable ignored) {}
    }

    /**
     * Releases the camera, then stops the processor. The stopped flag is checked and set before
     * posting, so the teardown runnable is posted at most once, onto the processor's
     * processingHandler.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        releaseCamera();
        PixelFreeSurfaceProcessor processor = this.surfaceProcessor;
        if ( processor == null) {
            KotlinIntrinsics.throwUninitialized("surfaceProcessor");
            throw null;
        }
        if (!processor.stopped) {
            processor.stopped = true;
            processor.processingHandler.post(new DispatchRunnable4(processor, (byte) 4));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared first so later resumes don't restart the camera; permission is not
        // checked again here.
        if (this.waitingForPermission) {
            this.waitingForPermission = false;
            startCamera();
        }
    }

    /**
     * All three observers use this activity as lifecycle owner, so LiveData drops them when it is
     * destroyed.
     */
    @Override
    public final void onPostInit() {
        MutableLiveData colorState = getViewModel().colorState;
        CameraActivityCallback colorObserver = new CameraActivityCallback( this, (byte) 7);
        colorState.observe( this, new LiveDataObserver(colorObserver, (byte) 7));

        MutableLiveData effectState = getViewModel().effectState;
        CameraActivityCallback effectObserver = new CameraActivityCallback(this, (byte) 1);
        effectState.observe(this, new LiveDataObserver(effectObserver, (byte) 7));

        MutableLiveData tabIndex = getViewModel().tabIndex;
        ViewUpdateCallback visibilityObserver = new ViewUpdateCallback(this, (byte) 0);
        tabIndex.observe(this, new ObserverWrapper(visibilityObserver, (byte) 2));
    }

    /**
     * Does nothing unless the "output" extra is a file-scheme URI; a content URI, for example,
     * returns here.
     */
    public final void takePhoto() {

        Uri output = (Uri) IntentCompat.getParcelableExtra(getIntent(), "output", Uri.class);

        if (output == null)  {
            return;
        }

        if ( !KotlinIntrinsics.areEqual(output.getScheme(), "file")){
            return;
        }
        File outputFile = UriKt.toFile(output);
        // Any existing file at the target path is removed before the capture coroutine writes it.
        if (outputFile.exists()) {
            outputFile.delete();
        }
        Preconditions.checkNotNull(this);
        LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(this.getLifecycle());
        CoroutineContext dispatcher = Dispatchers.getMain();
        CoroutineContext context = Dispatchers.getIO();
        CoroutineExceptionHandler.Key errorHandler = CoroutineExceptionHandler.Key;
        // The capture runs on the IO dispatcher with an ErrorToastHandler under the
        // CoroutineExceptionHandler key, inside lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        CoroutineContext launchContext = ActivityTracker.plus(context, new ErrorToastHandler(errorHandler, (byte) 11));
        ActionCoroutine captureTask = new ActionCoroutine(null, this, outputFile, (byte) 10);
        CoroutineLauncher.launch(scope, launchContext, CoroutineStart.DEFAULT, captureTask);
    }

    /**
     * Shows the record button's loading overlay, then opens CameraResultActivity with a copy of
     * this intent's extras.
     */
    public final void openResult() {
        View flLoading = getBinding().recordButton.binding.flLoading;
        flLoading.getClass();
        flLoading.setVisibility(View.VISIBLE);
        Intent intent = new Intent(this, CameraResultActivity.class);
        Bundle extras = getIntent().getExtras();
        // Bundle.EMPTY stands in when there are no extras, so putExtras always gets a non-null
        // bundle.
        if (extras == null) {
            extras = Bundle.EMPTY;
        }

        intent.putExtras(extras);
        resultLauncher.launch(intent, null);
    }

    /**
     * Releasing first means only one camera handle is open. Binding is deferred through
     * previewView.post, so it runs later on the UI thread rather than inside this call.
     */
    public final void startCamera()  {
        releaseCamera();
        getBinding().previewView.post(new CameraActivityRunnable(this, (byte) 0));
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        event.getClass();
        // On key down only, volume up and volume down act as a shutter in photo mode.
        // They are consumed even in record mode or while recording, so volume never changes here.
        // Key up events still go to super.
        if ( event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            if ( keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                if (!getIntent().getBooleanExtra("record", false) && !this.isRecording) {
                    takePhoto();
                }
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void initView( Bundle arguments) {
        // Record mode comes from the "record" extra and defaults to photo mode when it is absent.
        getBinding().toolbar.setNavIconVisible(false);
        getBinding().recordButton.setRecordMode(getIntent().getBooleanExtra("record", false));

        // 初始化画面处理器
         WaitsAircraftApp application = ByteEncoder.getApp();

        TaskDispatcher2 eventDispatcher = new TaskDispatcher2(this, (byte) 7);
        this.surfaceProcessor = new PixelFreeSurfaceProcessor( application, eventDispatcher);


        // 设置处理流水线
        CameraActivityCallback frameObserver = new CameraActivityCallback(this, (byte) 6);
        // Must follow the processor's creation because it reads surfaceProcessor.frameHandler.
        previewPipeline = new TaskConfig(
                surfaceProcessor.frameHandler,
                surfaceProcessor,
                new CallbackHolder(frameObserver));

        // Without camera permission it shows a toast, sets waitingForPermission and opens this
        // app's details settings.
        if (PermissionUtils.isGranted("android.permission.CAMERA")) {
            startCamera();
        } else {
            ToastUtils2.showToast(this, "\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u5141\u8bb8\u76f8\u673a\u6743\u9650\uff01");
            // Set before leaving for settings, so the onResume that runs on return sees it.
            waitingForPermission = true;
            AppUtils.launchAppDetailsSettings();
        }
    }
}
