/*
 * Hosts an OCR capture screen and forwards its events to one shared OcrVerifier. onCreate builds
 * the verifier's callback holder and picks a content fragment: a configured Fragment class, or
 * OCRContentFragment by default. It attaches that fragment and registers it as the verifier's UI
 * callback and identity listener. Permission results, captured or gallery photos, back presses and
 * window focus are then routed through the verifier to that fragment. Each event handler checks
 * the callback for null, so events before onCreate wires a fragment are dropped. onDestroy clears
 * pending handler work and the shared FrameHeader configuration.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.verify.IOcrResultCallback;

import java.util.ArrayList;

import elnedor.OcrVerifier;
import elnedor.PermissionDialogCallback;

public abstract class OcrBaseActivity extends BaseActivity2 {
    /**
     * Set only the first time onCreate wires a fragment; later creations keep the earlier value.
     */
    public Fragment currentFragment;
    public final OcrVerifier verifyState = new OcrVerifier();
    /**
     * When true, the next gain of window focus starts verification if isVerifyReady() allows, then
     * resets the flag.
     */
    public boolean waitingForFocus = false;

    /**
     * Stores both flags on the activity, then applies them to the window together with the app's
     * immersive mode and status bar style.
     */
    public final void applyWindowFlags(boolean fullScreen, boolean lightStatusBar) {
        this.fullScreen = fullScreen;
        this.lightStatusBar = lightStatusBar;
        ScreenUtils2.setWindowFlags(getWindow(), AppContext.get().immersiveMode, fullScreen, lightStatusBar, this.statusBarStyle);
    }

    @Override // unnamed.BaseActivity2
    public final void onPermissionsDenied(ArrayList deniedPermissions) {
        this.verifyState.getClass();
        if (deniedPermissions.size() > 0) {
            RecordService.getInstance().recordEvent(2, "ocrError", "status", "No permission");
            OcrVerifier ocrVerifier = this.verifyState;
            if (ocrVerifier.callback != null) {
                Context titleContext = AppContext.get().getContext();
                String title = FaceTexts.getText(R.string.dtf_ocr_camera_permission_warm_tip, "dialogNoPermissionTitle", titleContext);
                Context messageContext = AppContext.get().getContext();
                String message = FaceTexts.getText(R.string.dtf_camera_permission_open_hint, "dialogNoPermissionMsg", messageContext);
                Context cancelContext = AppContext.get().getContext();
                String cancel = FaceTexts.getText(R.string.dtf_permission_setting_refuse, "dialogNoPermissionCancel", cancelContext);
                Context settingContext = AppContext.get().getContext();
                String toSetting = FaceTexts.getText(R.string.dtf_permission_setting, "dialogNoPermissionToSet", settingContext);
                ocrVerifier.callback.onMessageBoxShow(title, message, toSetting, cancel, "Z1019", new PermissionDialogCallback(ocrVerifier));
                return;
            }
            return;
        }
        OcrVerifier ocrVerifier2 = this.verifyState;
        if (DtfElneDorStep.DTFOCRVerifyTransition.equals(ocrVerifier2.step)) {
            ocrVerifier2.startVerify();
            return;
        }
        OcrFragmentCallback ocrFragmentCallback = ocrVerifier2.callback;
        if (ocrFragmentCallback != null) {
            ocrFragmentCallback.onPermissionGranted();
        }
    }

    /**
     * Camera shots are cropped, gallery photos are kept as is, and other sources are only logged.
     * In every case the callback receives the original bitmap and rect.
     */
    public final void onPhotoCaptured(Bitmap bitmap, RectF rectF, String source) {
        OcrVerifier ocrVerifier = this.verifyState;
        if (ocrVerifier.callback != null) {
            if ("camera".equals(source)) {
                // The crop uses the frame held in the verifier callback's config, not the bitmap
                // argument, so a Bitmap must already be stored there.
                ocrVerifier.photo = MediaFileUtils.cropBitmap((Bitmap) ((ElneDorCallback) ocrVerifier.verifyCallback).config, rectF);
            } else if ("photo".equals(source)) {
                ocrVerifier.photo = bitmap;
            } else {
                // An empty or null source is logged as the text "NULL".
                RecordService.getInstance().recordEvent(4, "ocrSourceError", "source", TextUtils.isEmpty(source) ? "NULL" : source);
            }
            ocrVerifier.callback.onPhotoTakenCompleted(bitmap, rectF, source);
        }
    }

    @Override // android.app.Activity
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 188: a picture picked from the gallery
        if (requestCode == 188 && resultCode == -1) {
            Uri data = intent.getData();
            if (data != null) {
                try {
                    ParcelFileDescriptor openFileDescriptor = getContentResolver().openFileDescriptor(data, "r");
                    // The decoded bitmap can be null for unreadable data. The descriptor is closed
                    // before the photo is forwarded, and any exception is recorded and swallowed.
                    Bitmap decodeFileDescriptor = BitmapFactory.decodeFileDescriptor(openFileDescriptor.getFileDescriptor());
                    openFileDescriptor.close();
                    onPhotoCaptured(decodeFileDescriptor, null, "photo");
                    return;
                } catch (Exception e) {
                    RecordService.getInstance().recordException(e);
                    return;
                }
            }
        }
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        // super.onBackPressed() is never called, so leaving the screen is left entirely to the UI
        // callback. With no callback, back does nothing.
        IDTBaseOCRUICallBack uiCallback = this.verifyState.callback;
        if (uiCallback != null) {
            uiCallback.onBackPressed();
        }
    }

    @Override // unnamed.BaseActivity2, android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        Class<?> contentClass;
        this.lightStatusBar = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dtf_activity_ocr);
        OcrVerifier ocrVerifier = this.verifyState;
        ocrVerifier.activity = this;
        // A fresh callback holder with no config and a start time of -1, replacing any from an
        // earlier creation.
        ElneDorCallback verifyCallback = new ElneDorCallback();
        Fragment fragment = null;
        verifyCallback.config = null;
        verifyCallback.startTime = -1L;
        ocrVerifier.verifyCallback = verifyCallback;
        IOcrResultCallback iOcrResultCallback = DTFOcrFacade.ocrListener;
        if (iOcrResultCallback != null) {
            iOcrResultCallback.init();
        }
        // Each creation resets the shared OCR type to the front-side value.
        AppContext.get().ocrType = "ocrFront";
        if (ocrVerifier.callback != null) {
            ocrVerifier.callback.onVerifyBegin();
        }
        int id = R.id.fl_ocr_content_container;
        // A custom content fragment may be configured; it must be a Fragment
        Class<?> configuredClass = (Class<?>) FrameHeader.getInstance().contentFragmentClass;
        // A configured class that isn't a Fragment is discarded, so OCRContentFragment is used
        // instead.
        if (configuredClass != null && !Fragment.class.isAssignableFrom(configuredClass)) {
            configuredClass = null;
        }
        if (configuredClass != null) {
            contentClass = configuredClass;
        } else {
            contentClass = OCRContentFragment.class;
        }
        try {
            // The tag combines the activity class name, container id and fragment class. A
            // fragment the FragmentManager kept across recreation is then found and reattached
            // instead of duplicated.
            String tag = getClass().getSimpleName() + ":" + id + ":" + contentClass;
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                beginTransaction.attach(fragment);
            } else {
                // newInstance needs an accessible no-argument constructor; a failure is caught
                // below and only logged.
                fragment = (Fragment) contentClass.newInstance();
                if (fragment instanceof OcrFragmentCallback) {
                    beginTransaction.replace(id, fragment, tag);
                } else {
                    RecordService.getInstance().recordEvent(4, "invalidOCRContentFragment", "errMsg", fragment.getClass().getName());
                    ocrVerifier.reportError("Z7001");
                }
            }
            // Allows the commit even after the activity state was saved, at the risk of losing it
            // on restore.
            beginTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            RecordService.getInstance().recordEvent(2, "OCRContentFragmentInit", "msg", RecordService.getStackTraceString(e));
        }
        // A fragment created before an exception is still wired here, as long as it implements the
        // callback interface.
        if (fragment != null && (fragment instanceof OcrFragmentCallback)) {
            OcrFragmentCallback ocrFragmentCallback = (OcrFragmentCallback) fragment;
            if (this.currentFragment == null) {
                this.currentFragment = fragment;
            }
            ocrVerifier.callback = ocrFragmentCallback;
            // The fragment also takes the identify results (OcrResultRunnable).
            ocrVerifier.identityListener = ocrFragmentCallback;
            // Gives the fragment the verifier's retry callback so it can restart recognition.
            ocrFragmentCallback.setOCRCallback(ocrVerifier.ocrRetryCallback);
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        OcrVerifier ocrVerifier = this.verifyState;
        // Dropping every pending message and runnable keeps queued verifier work from running
        // against a destroyed activity.
        ocrVerifier.handler.removeCallbacksAndMessages(null);
        ocrVerifier.handler.removeMessages(0);
        ocrVerifier.timer = null;
        // Time in milliseconds since the verifier's start time, logged as the session cost.
        String cost = Long.toString(System.currentTimeMillis() - ocrVerifier.startTime);
        RecordService.getInstance().recordEvent(2, "destroyOCRActivity", "cost", String.valueOf(cost));
        FrameHeader frameHeader = FrameHeader.getInstance();
        // Clearing the shared configuration keeps a later OCR session from reusing this one's
        // content fragment class, callback and shared data.
        frameHeader.contentFragmentClass = null;
        frameHeader.contentCallback = null;
        FrameHeader.sharedData = null;
        FrameHeader.sharedFlag = false;
    }

    @Override // android.app.Activity, android.view.Window.Callback
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (this.waitingForFocus && hasFocus) {
            if (isVerifyReady()) {
                this.verifyState.startVerify();
            }
            this.waitingForFocus = false;
        }
    }
}
