package unnamed;

/**
 * The card photo section's click target (OCRPhotoView keeps it; its own photo and requirement
 * taps act on the page that is the holder's host).
 */
public interface ClickTagHolder {
}
