package unnamed;

import java.util.List;

/** A verify listener that also follows the upload of the captured content. */
public abstract class ContentUploadListener implements ValidateCallback {
    /** Whether the listener took over after the failed upload. */
    public abstract boolean onContentUploadFailed(VerifyTask task, List errors);

    public abstract void onContentUploadSuccess();

    public abstract boolean onExtraContentUploadFailed();

    public abstract void onExtraContentUploadSuccess();
}
