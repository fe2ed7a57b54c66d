/*
 * Background task that stores a JSON snapshot. When executeLight is set, it first deletes every
 * file in the data directory. It then writes the encrypted JSON to "<when>-privacy.data" and
 * passes the same JSON to PrivacyFileStore.commit. If commit returns true, the file is deleted
 * directly; if it returns false, the file name is passed to PrivacyFileStore.deleteFile. When
 * executeLight is set, clearStored runs after the commit attempt whatever its result.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;

import org.json.JSONObject;

public final class PrivacyDataWriter extends ThreadTask {
    public final Context context;
    public final JSONObject data;
    public final boolean executeLight;
    public final long when;

    public PrivacyDataWriter(boolean executeLight, Context context, long when, JSONObject data) {
        this.executeLight = executeLight;
        this.context = context;
        this.when = when;
        this.data = data;
    }

    @Override // unnamed.ThreadTask
    public final void runTask() {
        String format;
        JSONObject data = this.data;
        long when = this.when;
        Context context = this.context;
        boolean executeLight = this.executeLight;
        // With executeLight set, each existing data file is removed before the new one is written.
        if (executeLight) {
            Iterator it = PrivacyFileStore.listFiles(PrivacyFileStore.getDataDir(context)).iterator();
            while (it.hasNext()) {
                PrivacyFileStore.deleteFile(context, ((File) it.next()).getName());
            }
        }
        PrivacyFileStore.prepareDir(context);
        FileOutputStream fileOutputStream = null;
        try {
            byte[] bytes = data.toString().getBytes();
            byte[] encrypted = new byte[0];
            try {
                encrypted = CryptoUtils.encrypt(ViewModelScopes.getCipherKey(context), bytes, ViewModelScopes.getCipherIv(context));
            } catch (Throwable e) {
                // an encryption failure leaves an empty payload
            }
            // The file name comes from when. For example, when = 42 gives "42-privacy.data". The
            // same format is rebuilt at each later step, so every step refers to this file.
            format = String.format("%d-%s", Long.valueOf(when), "privacy.data");
            String path = PrivacyFileStore.getDataDir(context) + "/" + format;
            File file = new File(path);
            File parentFile = file.getParentFile();
            // Creates any missing parent directories so that opening the stream does not fail.
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(encrypted);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Closed in its own try, so a stream that opened is closed even if the write threw.
        try {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // commit receives the JSON object itself, not the file.
        boolean commit = PrivacyFileStore.commit(context, data);
        if (commit) {
            String fileName = String.format("%d-%s", Long.valueOf(when), "privacy.data");
            if (fileName != null && fileName.length() != 0) {
                try {
                    String path = PrivacyFileStore.getDataDir(context) + "/" + fileName;
                    File storedFile = new File(path);
                    if (storedFile.exists()) {
                        storedFile.delete();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        if (executeLight) {
            PrivacyFileStore.clearStored(context);
        }
        // On a failed commit, the file is handed to PrivacyFileStore.deleteFile instead of being
        // deleted directly.
        if (!commit) {
            PrivacyFileStore.deleteFile(context, String.format("%d-%s", Long.valueOf(when), "privacy.data"));
        }
    }
}
