/*
 * Holds the settings for extracting dex data from an app's assets: name, target directory,
 * executor, listener and a per-SDK byte table. openAsset opens an asset as a stream, and postEvent
 * delivers event codes on the executor.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class DexExtractor {
    public final String name;
    public final File directory;
    public final Executor executor;
    public final k84 listener;
    /**
     * Stays null below SDK 26, because the switch has no case for those levels.
     */
    public final byte[] verifyBytes;
    public vc1[] dexFiles;
    public byte[] buffer;
    public boolean extracting = false;

    public DexExtractor(AssetManager assetManager, Executor executor, k84 listener, String name, File dir) {
        this.executor = executor;
        this.listener = listener;
        this.name = name;
        this.directory = dir;
        byte[] bytes = null;
        int sdk = Build.VERSION.SDK_INT;
        // SDK 31 and above share one table. Levels 28, 29 and 30 share another, while 26 and 27
        // each have their own.
        if (sdk >= 31) {
            bytes = DimenUtils.VERSION_S;
        } else {
            switch (sdk) {
                case 26:
                    bytes = DimenUtils.VERSION_O;
                    break;
                case 27:
                    bytes = DimenUtils.VERSION_O_MR1;
                    break;
                case 28:
                case 29:
                case 30:
                    bytes = DimenUtils.VERSION_P;
                    break;
            }
        }
        this.verifyBytes = bytes;
    }

    public final FileInputStream openAsset(AssetManager assetManager, String s) throws IOException {
        try {
            return assetManager.openFd(s).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // Only a message mentioning "compressed" triggers listener.c() before the null return.
            if (message != null && message.contains("compressed")) {
                this.listener.c();
                return null;
            }
            return null;
        }
    }

    public final void postEvent(int code, Serializable serializable) {
        // The code and payload are wrapped in a DispatchRunnable8 together with this extractor and
        // run on the supplied executor rather than on the calling thread.
        this.executor.execute(new DispatchRunnable8(this, code, serializable));
    }
}
