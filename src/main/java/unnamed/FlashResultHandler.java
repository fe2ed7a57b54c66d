package unnamed;

import com.veldavan.face.ocr.ui.Fragment.OCRTakePhotoFragment;

/**
 * The flash button's answer from the camera thread: the take-photo page records whether the flash
 * is on, on the main thread, so the next click asks for the other state.
 */
public final class FlashResultHandler implements FlashResultCallback {
    public final ClickDispatchListener listener;

    public FlashResultHandler(ClickDispatchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(boolean flashOn) {
        OCRTakePhotoFragment fragment = (OCRTakePhotoFragment) listener.host;
        fragment.getActivity().runOnUiThread(() -> fragment.isFlashOpen = flashOn);
    }
}
