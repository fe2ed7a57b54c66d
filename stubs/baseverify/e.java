// Stand-in for the face-verification SDK's model downloader, under the name the code calls: no network here.
package baseverify;

import android.content.Context;

import com.veldavan.face.network.APICallback;

import java.util.List;

public class e {
    public final String md5;
    public final String fileName;

    public e(String md5, String fileName) {
        this.md5 = md5;
        this.fileName = fileName;
    }

    /** Every download fails: the model servers cannot be reached from here. */
    public void a(Context context, List urls, boolean force, APICallback callback) {
        if (callback != null) {
            callback.onError("DOWNLOAD-ERROR", "model server not reachable", null);
        }
    }
}
