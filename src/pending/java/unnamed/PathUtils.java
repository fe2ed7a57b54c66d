/*
 * Holds static drawing helpers. trimPath cuts a path down to a fractional window of its length,
 * moved by an offset and wrapping around the path's origin, and reuses scratch measure and path
 * objects taken from holders. Other helpers close a Closeable while dropping checked exceptions,
 * read the system display density, and resize a bitmap.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class PathUtils {

    public static final Matrix TMP_MATRIX = new Matrix();
    public static final float SQRT2_OVER_2 = (float) (Math.sqrt(2.0) / 2.0);
    public static final ThreadLocalHolder measureHolder = new ThreadLocalHolder((byte) 3);
    public static final ThreadLocalHolder pathHolder = new ThreadLocalHolder((byte) 4);
    public static final ThreadLocalHolder tempPathHolder = new ThreadLocalHolder((byte) 5);
    public static final ThreadLocalHolder pathResultHolder = new ThreadLocalHolder((byte) 6);

    /**
     * 按起止比例和偏移比例裁剪路径，结果写回 target。
     */
    public static void trimPath(Path target, float start, float end, float offset) {
        PathMeasure measure = (PathMeasure)measureHolder.get();
        Path path = (Path)pathHolder.get();
        Path path2 = (Path)tempPathHolder.get();
        measure.setPath(target, false);
        float length = measure.getLength();
        // Start 1 with end 0, a span within 0.01 of the full length, or a path shorter than one
        // unit all leave target untouched.
        if (start == 1f && end == 0f) {
            return;
        } else if (Math.abs(end - start - 1f) < 0.01) {
            return; // 覆盖整条路径，无需裁剪
        } else if (length < 1f) {
            return;
        }
        // Fractions become lengths, are put in order and are then shifted by the offset: length
        // 100, start 0.2, end 0.6 and offset 0.5 give 70 to 110.
        float startLength = length * start;
        float endLength = length * end;
        float startPos = Math.min(startLength, endLength);
        float endPos = Math.max(startLength, endLength);
        float offsetLength = length * offset;
        startPos = startPos + offsetLength;
        endPos = endPos + offsetLength;

        // When both ends pass the length they wrap back together; a negative end wraps on its own.
        if (startPos >= length && endPos >= length) {
            // 当当前进度已经超出起始进度的1，就在1的基础上减
            startPos = JNIUtils.floorMod(startPos, length);
            endPos = JNIUtils.floorMod(endPos, length);
        }
        if (startPos < 0) {
            startPos = JNIUtils.floorMod(startPos, length);
        }

        if (endPos < 0) {
            endPos = JNIUtils.floorMod(endPos, length);
        }


        if (startPos == endPos) {
            target.reset();
            return;
        }
        // A start beyond the end after wrapping means the window crosses the origin, so the start
        // is moved below zero.
        if (startPos >= endPos) {
            startPos -= length;
        }

        path.reset();
        measure.getSegment(startPos, endPos, path, true);
        // A window that runs past the end or starts below zero is built from two joined segments;
        // 70 to 110 adds the piece from 0 to 10.
        if (endPos > length) {
            path2.reset();
            measure.getSegment(0f, endPos % length, path2, true);
            path.addPath(path2);
        } else if (startPos < 0f) {
            path2.reset();
            measure.getSegment(startPos + length, length, path2, true);
            path.addPath(path2);
        }
        target.set(path);
    }

    /**
     * Runtime exceptions still propagate; only checked exceptions thrown by close are dropped.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    /** 获取系统显示密度 */
    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Returns the same bitmap when the size already matches; otherwise the input is recycled, so
     * the caller must not use it after a resize.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap.getWidth() == newWidth && bitmap.getHeight() == newHeight) {
            return bitmap;
        }

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        bitmap.recycle();

        return scaledBitmap;
    }
}
