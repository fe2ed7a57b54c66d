package unnamed;

/**
 * Hears how a batch of the face SDK's file transfers went (FileDownloadManager, the OCR and face
 * uploads): each file's success or error, the error messages, and the end of the batch.
 */
public interface DownloadFinishListener {
    /** Whether the listener took over after that file; false lets the batch go on. */
    boolean onUploadSuccess(int index, String fileName, String url);

    /** Whether the listener took over after that error; false lets the batch go on. */
    boolean onUploadError(int index, String filePath, String fileName, String errorMessage);

    void onErrorMessage(String[] errorMessages);

    void onFinish(int successCount, int total, String dir, String[] details);
}
