/*
 * Click listener whose only handled kind, 0, flips the OCR camera flash: it posts the new flash
 * state to the camera thread through the capture callback, then swaps the flash button's icon. The
 * three object fields are cast per kind, so host must be the OCRTakePhotoFragment and view the
 * flash button or null.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.ui.Fragment.OCRTakePhotoFragment;

/**
 * Action 0 toggles the OCR flash.
 */
public final class ClickDispatchListener implements View.OnClickListener {

    public final byte action;
    public final Object host;
    public final Object view;
    public final Object payload;

    public ClickDispatchListener(Object host, Object view, Object payload, byte kind) {
        this.action = kind;
        this.host = host;
        this.view = view;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.action;
        Object item = this.payload;
        Object host = this.host;
        Object current = this.view;
        switch (kind) {
            case 0:
                View flash = (View) current;
                OCRTakePhotoFragment ocrTakePhotoFragment = (OCRTakePhotoFragment) host;
                if (ocrTakePhotoFragment.iOCRTakePhotoCallback != null) {
                    // The requested state is the opposite of isFlashOpen. This method never writes
                    // isFlashOpen back, so the icon below reflects the value it had when the click
                    // ran.
                    boolean z = !ocrTakePhotoFragment.isFlashOpen;

                    TakePhotoCallback callbackProxy = ocrTakePhotoFragment.iOCRTakePhotoCallback;
                    ResultCallback3 dispatcher = new ResultCallback3(this, (byte) 18);

                    // Both casts must hold: verifyCallback must be an ElneDorCallback, and its
                    // previewView must be a CameraSurfaceView.
                    CameraSurfaceView surfaceView = (CameraSurfaceView) ((ElneDorCallback) callbackProxy.verifyCallback).previewView;

                    // Without a preview surface or its camera handler the flash request is dropped
                    // silently, yet the icon is still updated.
                    if (surfaceView != null) {
                        Handler handler = surfaceView.cameraHandler;
                        if (handler != null) {
                            handler.post(new ActionRunnable2((byte) 1, dispatcher, z));
                        }
                    }
                }

                if (flash != null) {
                    // The on icon comes from configured base64 data or a file path; the off icon
                    // is the drawable passed in as payload.
                    Drawable flashOnDrawable = NfcConfigJson.decodeDrawable(
                            -1,
                            FrameHeader.getConfig().getFlashOnIconBase64(),
                            FrameHeader.getConfig().getFlashOnIconPath()
                    );

                    if (ocrTakePhotoFragment.isFlashOpen) {
                        OcrViewUtils.setViewDrawableWithResId(flash, flashOnDrawable, R.mipmap.dtf_ocr_open_shark);
                        return;
                    }

                    OcrViewUtils.setViewDrawableWithResId(flash, (Drawable) item, R.mipmap.dtf_ocr_close_shark);
                    return;
                }
                return;

            default:
                // AMap's offline-map city download (the other kinds) waits in
                // ClickDispatchListenerLibrary.
                return;
        }
    }
}
