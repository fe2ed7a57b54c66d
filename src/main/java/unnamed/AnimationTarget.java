package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import com.veldavan.face.ocr.ui.Fragment.OCRTakePhotoFragment;

/**
 * R8 merged several small callbacks into this class; the kind byte picks one. Kind 19 is the OCR
 * take-photo picture callback (TaggedDelegate 21 hands it to the camera's takePhoto): receiver is
 * that TaggedDelegate, whose target is the take-photo page's TakePhotoCallback, and argument the
 * camera it was taken with.
 */
public final class AnimationTarget implements Camera.PictureCallback {
    public final byte kind;
    public final Object receiver;
    public final Object argument;
    public final boolean flag;

    public AnimationTarget(byte kind, Object receiver, Object argument, boolean flag) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.flag = flag;
    }

    /**
     * The taken picture is kept on the photo presenter (OcrBaseActivity crops camera captures from
     * its config) and shown on the take-photo page for confirm or retake.
     */
    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        TakePhotoCallback callback = (TakePhotoCallback) ((TaggedDelegate) this.receiver).target;
        ElneDorCallback presenter = (ElneDorCallback) callback.verifyCallback;
        Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        presenter.config = bitmap;
        Object page = presenter.ocrCallback;
        if (page instanceof OCRTakePhotoFragment) {
            ((OCRTakePhotoFragment) page).setTakenPicture(bitmap);
        }
    }
}
