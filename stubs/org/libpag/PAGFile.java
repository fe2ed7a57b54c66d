// Stand-in for libpag (its native renderer cannot load on the JVM): a PAG file known by its path, never decoded.
package org.libpag;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class PAGFile {
    private static final String ASSETS = "assets://";

    public interface LoadListener {
        void onLoad(PAGFile file);
    }

    private final String path;

    private PAGFile(String path) {
        this.path = path;
    }

    String path() {
        return path;
    }

    /** Loads path and hands the file (null when it does not exist) to the listener. */
    public static void b(String path, LoadListener listener) {
        listener.onLoad(load(null, path));
    }

    /** Null for a blank path or a missing file; asset paths are checked only when a context is given. */
    static PAGFile load(Context context, String path) {
        if (path == null || path.trim().isEmpty()) {
            return null;
        }
        if (path.startsWith(ASSETS)) {
            if (context != null) {
                try (InputStream in = context.getAssets().open(path.substring(ASSETS.length()))) {
                    return new PAGFile(path);
                } catch (IOException e) {
                    return null;
                }
            }
            return new PAGFile(path);
        }
        return new File(path).exists() ? new PAGFile(path) : null;
    }
}
