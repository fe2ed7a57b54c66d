package unnamed;

/** OCRContentFragment as the card photo section's click target (its host). */
public final class OcrPhotoClickHolder implements ClickTagHolder {
    public final Object host;

    public OcrPhotoClickHolder(Object host) {
        this.host = host;
    }
}
