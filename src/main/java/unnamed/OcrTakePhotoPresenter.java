package unnamed;

/**
 * The OCR flow's photo presenter as the identify view hands it out (getOCRTakePhotoPresenter);
 * the content page wires it to the take-photo page and the camera view.
 */
public interface OcrTakePhotoPresenter {
}
