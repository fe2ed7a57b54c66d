/*
 * Handles taps on the OCR photo screen, the constructor's byte picking the action: 0 posts a task
 * to the preview's camera thread, 1 hands the taken bitmap and crop rectangle to the activity and
 * calls onTakePhotoCloseClick, 2 clears the callback's config, posts an OaidHelper to the camera
 * thread and resets the buttons, and any other value goes back. Paths 0 to 2 each keep their own
 * timestamp on the fragment's TakePhotoCallback and skip their main work unless more than 1000 ms
 * have passed since it last ran.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.ui.Fragment.OCRTakePhotoFragment;

public final class OcrTakePhotoClickListener implements View.OnClickListener {
    /**
     * Chooses the branch onClick takes; fixed at construction.
     */
    public final byte kind;
    public final OCRTakePhotoFragment fragment;

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        OCRTakePhotoFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // The button is disabled before the time check, so a second tap within 1000 ms,
                // for example 600 ms after the first, posts nothing and the button stays disabled.
                if (fragment.iOCRTakePhotoCallback != null) {
                    fragment.btnTakePhoto.setEnabled(false);
                    TakePhotoCallback impl = (TakePhotoCallback) fragment.iOCRTakePhotoCallback;
                    impl.getClass();
                    if (System.currentTimeMillis() - impl.lastTakePhotoTime > 1000L) {
                        impl.lastTakePhotoTime = System.currentTimeMillis();
                        CameraSurfaceView surfaceView = (CameraSurfaceView) ((ElneDorCallback) impl.verifyCallback).previewView;
                        // Without a preview view nothing is posted and the switch falls through to
                        // break.
                        if (surfaceView != null) {
                            surfaceView.postToCameraThread(new TaggedDelegate(impl, (byte) 21));
                            return;
                        }
                    }
                }
                break;
            case 1:
                if (fragment.iOCRTakePhotoCallback != null) {
                    fragment.enableTakePhotoButtons(false);
                    TakePhotoCallback impl = (TakePhotoCallback) fragment.iOCRTakePhotoCallback;
                    Bitmap bitmap = fragment.takenPicture;
                    RectF rect = fragment.rectCrop;
                    ElneDorCallback verifyCallback = (ElneDorCallback) impl.verifyCallback;
                    // The time check only guards the hand-off to the activity; the close call
                    // below runs on every tap that reaches this branch.
                    if (System.currentTimeMillis() - impl.lastConfirmTime > 1000L) {
                        impl.lastConfirmTime = System.currentTimeMillis();
                        OcrBaseActivity photoHandler = (OcrBaseActivity) verifyCallback.context;
                        if (photoHandler != null) {
                            photoHandler.onPhotoCaptured(bitmap, rect, "camera");
                        } else {
                            RecordService.getInstance()
                                    .recordEvent(4, "invalidOCRActivity", "errMsg", "null");
                        }
                    }
                    // Reads the callback from the fragment again instead of reusing impl; a null
                    // stage host skips the close call.
                    OcrIdentifyView identifyView = (OcrIdentifyView) ((ElneDorCallback) ((TakePhotoCallback) fragment.iOCRTakePhotoCallback).verifyCallback).stageHost;
                    if (identifyView == null) {
                        return;
                    }
                    identifyView.onTakePhotoCloseClick();
                    return;
                }
                break;
            case 2:
                if (fragment.iOCRTakePhotoCallback != null) {
                    TakePhotoCallback iOCRTakePhotoCallback = (TakePhotoCallback) fragment.iOCRTakePhotoCallback;
                    iOCRTakePhotoCallback.getClass();
                    if (System.currentTimeMillis() - iOCRTakePhotoCallback.lastRetakeTime > 1000L) {
                        iOCRTakePhotoCallback.lastRetakeTime = System.currentTimeMillis();
                        ElneDorCallback verifyCallback = (ElneDorCallback) iOCRTakePhotoCallback.verifyCallback;
                        verifyCallback.config = null;
                        ((CameraSurfaceView) verifyCallback.previewView).postToCameraThread(new OaidHelper());
                    }
                }
                // These resets run on every retake tap, even without a callback or inside the 1000
                // ms window.
                fragment.btnRetake.setEnabled(false);
                fragment.showTakenPicture(false, null);
                fragment.enableTakePhotoButtons(true);
                return;
            default:
                fragment.onBackPressed();
                break;
        }
    }

    public OcrTakePhotoClickListener(OCRTakePhotoFragment oCRTakePhotoFragment, byte b) {
        this.kind = b;
        this.fragment = oCRTakePhotoFragment;
    }
}
