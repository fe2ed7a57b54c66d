/*
 * Upload listener that reports the outcome to the verifier. When every file succeeds it calls
 * handleResult with false. A failed file calls handleResult with true, except an
 * "InvalidAccessKeyId" message, which fails the verifier with "Z6003" instead.
 */
package elnedor;

import com.veldavan.face.log.RecordService;

import unnamed.DownloadFinishListener;
import unnamed.MiscUtils;

public class OcrUploadListener implements DownloadFinishListener {
    public final OcrVerifier verifier;
    public final String zimId;

    @Override
    public boolean onUploadSuccess(int index, String fileName, String url) {
        return false;
    }

    public OcrUploadListener(OcrVerifier ocrVerifier, String zimId) {
        verifier = ocrVerifier;
        this.zimId = zimId;
    }

    @Override
    public void onFinish(int successCount, int total, String dir, String[] errorFiles) {
        // Only a full success triggers the result; for example, 2 of 3 files succeeding does
        // nothing here.
        if (successCount == total) {
            verifier.handleResult(false, verifier.getToken(), zimId);
        }
    }

    @Override
    public void onErrorMessage(String[] errorMessages) {
        // A null array is skipped rather than logged.
        if (errorMessages != null) {
            RecordService.getInstance().recordEvent(2, "uploadFilesError", errorMessages);
        }
    }

    @Override
    public boolean onUploadError(int index, String filePath, String fileName, String errorMessage) {
        // The key-id match ignores case. That case returns true, while other errors are logged,
        // then return false.
        if ("InvalidAccessKeyId".equalsIgnoreCase(errorMessage)) {
            verifier.fail("Z6003");
            return true;
        }
        RecordService.getInstance().recordEvent(4, "ossUploadFileError", "idx", MiscUtils.appendIntToString(index, ""), "fileName", fileName, "errMsg", errorMessage);
        verifier.handleResult(true, verifier.getToken(), zimId);
        return false;
    }
}
