package unnamed;

/** A verify listener that also follows the upload of the captured content. */
public abstract class ContentUploadListener implements ValidateCallback {
}
