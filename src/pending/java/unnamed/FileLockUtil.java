/*
 * Writes one key and value pair into a fixed file under the app's cache directory, replacing
 * whatever the file held before. The static synchronized method serializes callers inside this
 * process, and an exclusive file lock guards against another process; when that lock is held
 * elsewhere the write is skipped. Every failure is swallowed, so callers get no sign whether
 * anything was written.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public abstract class FileLockUtil {

    /**
     * The directory, file name and separator are decoded once, when the class loads.
     */
    public static final String dirName = StringUtils3.decode("SYmFja3Vwcw");
    public static final String lockFileName = StringUtils3.decode("SLmFkaXU");
    public static final String separator = StringUtils3.decode("JIw");

    public static synchronized void writeWithLock(Context context, String key, String value) {
        String cachePath;
        try {
            // Prefers external cache storage and falls back to internal cache; a null directory or
            // any exception leaves cachePath null, and the method returns without writing.
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir == null) {
                externalCacheDir = context.getCacheDir();
            }
            cachePath = externalCacheDir != null ? externalCacheDir.getAbsolutePath() : null;
        } catch (Exception e) {
            cachePath = null;
        }
        if (TextUtils.isEmpty(cachePath)) {
            return;
        }

        // Stored form is the key, the separator, then the value.
        String content = key + separator + value;
        String dirPath = cachePath + File.separator + dirName;
        File file = new File(dirPath);
        File lockFile = new File(file, lockFileName);
        RandomAccessFile randomAccessFile = null;
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            if (!file.exists() || file.isDirectory()) {
                file.mkdirs();
            }
            lockFile.createNewFile();
            // rws mode writes content and metadata to storage synchronously on every update.
            randomAccessFile = new RandomAccessFile(lockFile, "rws");
            fileChannel = randomAccessFile.getChannel();
            // tryLock does not block: it returns null when another process holds the lock, and the
            // write is then skipped.
            fileLock = fileChannel.tryLock();
            if (fileLock != null) {
                // Truncating first keeps a shorter new value from leaving tail bytes of a longer
                // earlier one.
                fileChannel.truncate(0);
                fileChannel.write(ByteBuffer.wrap(content.getBytes("UTF-8")));
            }
        } catch (Throwable e) {
            // Failures are ignored; whatever was opened is released below.
        }
        // Resources are released in reverse order of acquisition, each in its own try so one
        // failure does not stop the rest.
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException e) {
            }
        }
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException e) {
            }
        }
        if (randomAccessFile != null) {
            try {
                randomAccessFile.close();
            } catch (Throwable e) {
            }
        }
    }
}
