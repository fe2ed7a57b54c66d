// Stand-in for the face SDK's upload of one file group (not served): each file goes to the OSS upload of the SDK's
// network channel, one after another; the listener hears each outcome and the manager's loader the group's end.
package unnamed;

import com.veldavan.face.network.APICallback;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupDownloadCallback {
    public FileDownloadManager manager;
    public byte groupIndex;
    public DownloadFinishListener listener;
    public SettingsHolder loader;

    public Runnable upload(ArrayList<DownloadFile> files) {
        return () -> {
            int failed = 0;
            for (DownloadFile file : files) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("fileName", file.saveName);
                params.put("fileContent", file.content);
                params.put("ossConfig", file.ossConfig);
                // No answer (no channel took the upload) counts as a failure.
                final String[] error = {"NULL"};
                CameraImageReader.getInstance().uploadToOss(params, new APICallback() {
                    @Override
                    public void onSuccess(Object result) {
                        error[0] = null;
                    }

                    @Override
                    public void onError(String code, String message, String type) {
                        error[0] = message;
                    }
                });
                if (error[0] == null) {
                    listener.onUploadSuccess(file.id, file.saveName, file.bucketName);
                } else {
                    failed++;
                    (groupIndex == 1 ? manager.failedRequired : manager.failedOptional).add(file.saveName);
                    listener.onUploadError(file.id, file.bucketName, file.saveName, error[0]);
                }
            }
            loader.onGroupFinished(groupIndex, files.size(), failed, listener);
        };
    }
}
