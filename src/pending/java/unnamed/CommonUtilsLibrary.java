package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.Network;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.window.BackEvent;
import com.google.android.material.R;
import com.google.android.material.appbar.AppBarLayout;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URL;
import java.net.URLConnection;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.net.ssl.HttpsURLConnection;

/**
 * The library copies R8 merged into CommonUtils, lines unchanged: androidx's BackEvent
 * conversion, the APK Signing Block reader, Alipay's cashier stat records, the one-click login
 * SDK's HTTPS post, a zip extractor of the resource download, kotlin's closeFinally, guava's
 * serializable supplier wrapper, kotlin.time's duration arithmetic and CameraX's implementation
 * lookup. No app job calls them; CommonUtils keeps the app helpers.
 */
final class CommonUtilsLibrary {

    public static final BackEventSource toBackEventCompat(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        // Frame time is only read on API 36 and above. Older versions report 0.
        long frameTimeMillis = Build.VERSION.SDK_INT >= 36 ? backEvent.getFrameTimeMillis() : 0L;
        return new BackEventSource(frameTimeMillis, swipeEdge, progress, touchX, touchY);
    }

    public static LinkedHashMap getSections(ByteBuffer byteBuffer) throws ApkFormatException {
        if (byteBuffer.order() != ByteOrder.LITTLE_ENDIAN) {
            ArgumentChecks.fail("ByteBuffer byte order must be little endian");
            return null;
        }
        // The trailing 24 bytes are the footer: an 8-byte size and the 16-byte magic. The first 8
        // bytes are the leading size field, so entries lie in [8, capacity - 24).
        int capacity = byteBuffer.capacity() - 24;
        if (capacity < 8) {
            ArgumentChecks.fail(NumberText.surround(capacity, "end < start: ", " < 8"));
            return null;
        }
        int capacity2 = byteBuffer.capacity();
        if (capacity > byteBuffer.capacity()) {
            ArgumentChecks.fail(MessageText.concatPair(capacity, capacity2, "end > capacity: ", " > "));
            return null;
        }
        int limit = byteBuffer.limit();
        int position = byteBuffer.position();
        ByteBuffer slice;
        try {
            // Position is reset to 0 first, so changing the limit never clamps it. The finally
            // block restores the caller's limit and position even if slicing throws.
            byteBuffer.position(0);
            byteBuffer.limit(capacity);
            byteBuffer.position(8);
            slice = byteBuffer.slice();
            slice.order(byteBuffer.order());
        } finally {
            byteBuffer.position(0);
            byteBuffer.limit(limit);
            byteBuffer.position(position);
        }
        LinkedHashMap<Integer, ByteBuffer> linkedHashMap = new LinkedHashMap<>();
        int i = 0;
        while (slice.hasRemaining()) {
            i++;
            if (slice.remaining() < 8) {
                throw new ApkFormatException(NumberText.concat(i, "Insufficient data to read size of APK Signing Block entry #"));
            }
            long entrySize = slice.getLong();
            // Each entry needs at least 4 bytes for its ID. The length must also fit in an int to
            // be used as a buffer offset.
            if (entrySize < 4 || entrySize > 2147483647L) {
                throw new ApkFormatException("APK Signing Block entry #" + i + " size out of range: " + entrySize);
            }
            int size = (int) entrySize;
            // The next entry starts right after the declared length. This holds no matter how much
            // of the value was read.
            int nextPosition = slice.position() + size;
            if (size > slice.remaining()) {
                throw new ApkFormatException(TextBuilder.startPair(i, size, "APK Signing Block entry #", " size out of range: ",
                        ", available: ").append(slice.remaining()).toString());
            }
            int entryId = slice.getInt();
            int valueSize = size - 4;
            if (valueSize < 0) {
                ArgumentChecks.fail(NumberText.concat(valueSize, "size: "));
                return null;
            }
            int sliceLimit = slice.limit();
            int slicePosition = slice.position();
            int valueEnd = valueSize + slicePosition;
            // valueEnd < slicePosition catches int overflow of the addition.
            if (valueEnd < slicePosition || valueEnd > sliceLimit) {
                throw new BufferUnderflowException();
            }
            slice.limit(valueEnd);
            ByteBuffer section;
            try {
                section = slice.slice();
                section.order(slice.order());
                slice.position(valueEnd);
            } finally {
                slice.limit(sliceLimit);
            }
            // A repeated entry ID overwrites the earlier one but keeps its original place in
            // iteration order.
            linkedHashMap.put(entryId, section);
            slice.position(nextPosition);
        }
        return linkedHashMap;
    }

    /**
     * Any read or parse failure yields the same fallback holder as an empty preference, so callers
     * never get null. All the stat methods lock on the class, which keeps each load-modify-save
     * sequence from interleaving with another.
     */
    public static synchronized TypedHolder loadStatRecord(Context ctx) {
        try {
            String readPreference = BottomSheetHelper.readPreference(null, ctx, "alipay_cashier_statistic_record", null);
            if (!TextUtils.isEmpty(readPreference)) {
                return new TypedHolder(readPreference);
            }
            return new TypedHolder((byte) 27);
        } catch (Throwable e) {
            EmptyStateUtil.logThrowable(e);
            return new TypedHolder((byte) 27);
        }
    }

    // Locates the APK Signing Block that sits right before the ZIP central directory.
    public static ApkSigningBlock findSigningBlock(FileChannel channel) throws IOException, ApkFormatException {
        long size = channel.size();
        if (size < 22) {
            Diagnostics.log("APK too small for ZIP End of Central Directory (EOCD) record");
            return null;
        }
        // The EOCD record is 22 bytes, followed by a comment of at most 65535 bytes. The scan runs
        // from the end backwards, trying comment length 0 first.
        long maxCommentSize = Math.min(size - 22, 65535);
        int commentSize = 0;
        while (commentSize <= maxCommentSize) {
            long eocdPosition = (size - 22) - commentSize;
            ByteBuffer signature = ByteBuffer.allocate(4);
            channel.position(eocdPosition);
            channel.read(signature);
            signature.order(ByteOrder.LITTLE_ENDIAN);
            // A match marks a candidate EOCD record. A mismatch just moves the scan one byte
            // earlier.
            if (signature.getInt(0) == 101010256) {
                ByteBuffer commentLength = ByteBuffer.allocate(2);
                channel.position(eocdPosition + 20);
                channel.read(commentLength);
                commentLength.order(ByteOrder.LITTLE_ENDIAN);
                int s = commentLength.getShort(0) & 0xFFFF;
                // The comment-length field must equal the distance scanned back. This rejects
                // signature bytes that merely occur inside a comment.
                if (s == commentSize) {
                    ByteBuffer offsetBuffer = ByteBuffer.allocate(4);
                    offsetBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    // EOCD starts at size - 22 - s, and the central directory offset field sits 16
                    // bytes into it, giving size - s - 6.
                    channel.position((channel.size() - s) - 6);
                    channel.read(offsetBuffer);
                    long centralDirOffset = offsetBuffer.getInt(0);
                    if (centralDirOffset < 0) {
                        channel.read(offsetBuffer);
                        byte[] bArr = new byte[8];
                        for (int i = 4; i < 8; i++) {
                            bArr[i] = offsetBuffer.get(7 - i);
                        }
                        centralDirOffset = ByteBuffer.wrap(bArr).getLong();
                    }
                    // Fewer than 32 bytes leave no room for an 8-byte leading size plus the
                    // 24-byte footer before the central directory.
                    if (centralDirOffset < 32) {
                        throw new ApkFormatException(MessageText.concat(centralDirOffset, "APK too small for APK Signing Block. ZIP Central Directory offset: "));
                    }
                    channel.position(centralDirOffset - 24);
                    ByteBuffer footer = ByteBuffer.allocate(24);
                    channel.read(footer);
                    footer.order(ByteOrder.LITTLE_ENDIAN);
                    // Footer magic "APK Sig Block 42"
                    if (footer.getLong(8) != 2334950737559900225L || footer.getLong(16) != 3617552046287187010L) {
                        throw new ApkFormatException("No APK Signing Block before ZIP Central Directory");
                    }
                    long blockSize = footer.getLong(0);
                    // The stored size includes the 24-byte footer, so it is at least 24. The upper
                    // bound keeps 8 + blockSize within an int: 2147483639 + 8 = 2147483647.
                    if (blockSize < footer.capacity() || blockSize > 2147483639) {
                        throw new ApkFormatException(MessageText.concat(blockSize, "APK Signing Block size out of range: "));
                    }
                    // The leading 8-byte size field is not counted in blockSize, so it is added
                    // here.
                    int totalSize = (int) (8 + blockSize);
                    long blockOffset = centralDirOffset - totalSize;
                    if (blockOffset < 0) {
                        throw new ApkFormatException(MessageText.concat(blockOffset, "APK Signing Block offset out of range: "));
                    }
                    channel.position(blockOffset);
                    ByteBuffer block = ByteBuffer.allocate(totalSize);
                    channel.read(block);
                    block.order(ByteOrder.LITTLE_ENDIAN);
                    long headerSize = block.getLong(0);
                    // The size is stored twice, at the start and in the footer. Both must agree
                    // before the block is accepted.
                    if (headerSize != blockSize) {
                        throw new ApkFormatException(MessageBuilder.start(headerSize, "APK Signing Block sizes in header and footer do not match: ",
                                " vs ").append(blockSize).toString());
                    }
                    return new ApkSigningBlock(block, Long.valueOf(blockOffset));
                }
            }
            commentSize++;
        }
        Diagnostics.log("ZIP End of Central Directory (EOCD) record not found");
        return null;
    }

    public static synchronized void saveStatRecord(Context context, TypedHolder record) {
        try {
            BottomSheetHelper.writePreference(null, context, "alipay_cashier_statistic_record", record.toJsonString());
        } catch (Throwable e) {
            EmptyStateUtil.logThrowable(e);
        }
    }

    public static synchronized void removeStat(Context ctx, String record) {
        EmptyStateUtil.logDebug("RecordPref", "stat remove " + record);
        if (ctx != null && !TextUtils.isEmpty(record)) {
            TypedHolder holder = loadStatRecord(ctx);
            if (((LinkedHashMap) holder.target).isEmpty()) {
                return;
            }
            try {
                // Matching keys are collected first and removed afterwards, so the map is never
                // modified while its entry set is being iterated.
                ArrayList arrayList = new ArrayList();
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) holder.target).entrySet()) {
                    if (record.equals(entry.getValue())) {
                        arrayList.add((String) entry.getKey());
                    }
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((LinkedHashMap) holder.target).remove((String) it.next());
                }
                saveStatRecord(ctx, holder);
                arrayList.size();
            } catch (Throwable e) {
                EmptyStateUtil.logThrowable(e);
                ((LinkedHashMap) holder.target).size();
                // On any failure, the stored records are replaced by a fresh holder.
                saveStatRecord(ctx, new TypedHolder((byte) 27));
            }
        }
    }

    public static synchronized void appendStat(Context ctx, String record, String key) {
        EmptyStateUtil.logDebug("RecordPref", "stat append " + key + " , " + record);
        if (ctx != null && !TextUtils.isEmpty(record)) {
            // An empty key is replaced by a random UUID, so keyless records never overwrite each
            // other. A repeated non-empty key overwrites its earlier record.
            if (TextUtils.isEmpty(key)) {
                key = UUID.randomUUID().toString();
            }
            TypedHolder holder = loadStatRecord(ctx);
            // Once more than 20 records are stored, all are dropped before the new one is added.
            // For example, with 21 stored, the next append leaves only 1.
            if (((LinkedHashMap) holder.target).size() > 20) {
                ((LinkedHashMap) holder.target).clear();
            }
            ((LinkedHashMap) holder.target).put(key, record);
            saveStatRecord(ctx, holder);
        }
    }

    // Posts the body over HTTPS and hands the response text, or a failure, to the callback.
    public static void httpPost(Network network, String url, String body, ResponseCallback responseCallback) {
        if (url == null) {
            responseCallback.onFailure();
            return;
        }
        InputStream inputStream = null;
        HttpsURLConnection httpsURLConnection = null;
        OutputStream outputStream = null;
        try {
            URLConnection openConnection;
            if (network != null) {
                openConnection = network.openConnection(new URL(url));
            } else {
                openConnection = new URL(url).openConnection();
            }
            // Only HTTPS connections are accepted. Any other connection type fails the cast and
            // reaches onFailure through the catch.
            httpsURLConnection = (HttpsURLConnection) openConnection;
            if (httpsURLConnection == null) {
                responseCallback.onFailure();
                return;
            }
            httpsURLConnection.setRequestMethod("POST");
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setDoInput(true);
            httpsURLConnection.setDefaultUseCaches(false);
            // A null body sends the POST with no request body. Writing the body happens before
            // connect(), which then has no further effect.
            if (body != null) {
                httpsURLConnection.setDoOutput(true);
                outputStream = httpsURLConnection.getOutputStream();
                outputStream.write(body.getBytes());
                outputStream.flush();
            }
            httpsURLConnection.connect();
            // Only status 200 counts as success. Every other code, including other 2xx codes,
            // reports failure.
            if (httpsURLConnection.getResponseCode() == 200) {
                inputStream = httpsURLConnection.getInputStream();
                byte[] bArr = new byte[2048];
                StringBuilder sb = new StringBuilder();
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read <= 0) {
                        break;
                    }
                    sb.append(new String(bArr, 0, read, StandardCharsets.UTF_8));
                }
                responseCallback.onSuccess(sb.toString());
            } else {
                responseCallback.onFailure();
            }
        } catch (Throwable e) {
            responseCallback.onFailure();
        } finally {
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    ExceptionLogger.throwRuntime(e);
                    return;
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    ExceptionLogger.throwRuntime(e);
                    return;
                }
            }
        }
    }

    public static void unzip(String zipFilePath, String destDir) throws IOException {
        File file = new File(destDir);
        // A destination that cannot be created is only logged. The method returns without throwing
        // and without reading the archive.
        if (!file.exists() && !file.mkdirs()) {
            Diagnostics.log(TextBuilder.concat("Failed to create destination directory: ", destDir));
            return;
        }
        try (FileInputStream fileInputStream = new FileInputStream(zipFilePath);
                ZipInputStream zipInputStream = new ZipInputStream(fileInputStream)) {
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    break;
                }
                File file2 = new File(file, nextEntry.getName());
                // File.separator is appended so a sibling such as "out2" does not pass as inside
                // "out". An entry that resolves to the destination directory itself is also
                // rejected.
                if (!file2.getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
                    throw new IOException("Zip entry is trying to escape the target directory: " + nextEntry.getName());
                }
                if (nextEntry.isDirectory()) {
                    if (!file2.isDirectory() && !file2.mkdirs()) {
                        throw new IOException("Failed to create directory: " + file2.getAbsolutePath());
                    }
                } else {
                    // Parent directories are created here because an archive may list a file
                    // without a directory entry for its parent.
                    File parentFile = file2.getParentFile();
                    if (!parentFile.isDirectory() && !parentFile.mkdirs()) {
                        throw new IOException("Failed to create parent directory: " + parentFile.getAbsolutePath());
                    }
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                        byte[] bArr = new byte[1024];
                        while (true) {
                            int read = zipInputStream.read(bArr);
                            if (read <= 0) {
                                break;
                            } else {
                                fileOutputStream.write(bArr, 0, read);
                            }
                        }
                    }
                }
                zipInputStream.closeEntry();
            }
        }
    }

    public static final void closeQuietly(AutoCloseable autoCloseable, Throwable cause) {
        try {
            if (autoCloseable == null) {
                return;
            }
            // When a primary exception is pending, a failure while closing is attached to it as
            // suppressed, so the original stays the one thrown.
            if (cause != null) {
                try {
                    ResourceCloser.close(autoCloseable);
                    return;
                } catch (Throwable closeError) {
                    AppUtils.addSuppressed(cause, closeError);
                    return;
                }
            }
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
                return;
            }
            if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                // The common pool is never shut down. Other executors are awaited in one-day
                // slices until terminated.
                if (executorService == ForkJoinPool.commonPool() || executorService.isTerminated()) {
                    return;
                }
                executorService.shutdown();
                boolean interrupted = false;
                boolean terminated = false;
                while (!terminated) {
                    try {
                        terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // The first interrupt escalates to shutdownNow, and waiting continues. The
                        // interrupt status is restored once the executor has terminated.
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
                return;
            }
            if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
                return;
            }
            if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
            } else if (autoCloseable instanceof MediaDrm) {
                ((MediaDrm) autoCloseable).release();
            } else {
                CodecFactory2.reportUnsupported();
            }
        } catch (Throwable thrown) {
            // Checked exceptions from close propagate unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public static SerializableWrapper toSerializableWrapper(SerializableWrapper tValue) {
        // ValueWrapper and MemoizedSupplier instances are returned unchanged. Other serializable
        // values are wrapped in MemoizedSupplier, and everything else in ValueWrapper.
        if (!(tValue instanceof ValueWrapper)) {
            if (tValue instanceof MemoizedSupplier) {
                return tValue;
            }
            if (tValue instanceof Serializable) {
                return new MemoizedSupplier(tValue);
            }
            return new ValueWrapper(tValue);
        }
        return tValue;
    }

    public static final long infinityForSign(long value) {
        // Zero maps to positive infinity.
        if (value < 0L) {
            return DurationMath.NEGATIVE_INFINITY;
        }
        return DurationMath.POSITIVE_INFINITY;
    }

    // Adds a duration to a nanosecond reading, saturating on overflow.
    public static final long plusDuration(long value, long other) {
        TimeUnit2 timeUnit = TimeUnit2.NANOSECONDS;
        long otherNanos = DurationMath.convertTo(other, timeUnit);
        long part = 0L;
        // (value - 1 | 1) equals Long.MAX_VALUE only for Long.MAX_VALUE and Long.MIN_VALUE, since
        // MIN_VALUE - 1 wraps to MAX_VALUE. So this branch handles an already saturated, infinite
        // reading, which absorbs any finite duration.
        if ((value - 1L | 1L) == Long.MAX_VALUE) {
            // An infinite reading plus an infinite duration of the opposite sign has no defined
            // result, so it fails instead of picking a side.
            if (DurationMath.isInfinite(other) && (value ^ otherNanos) < 0L) {
                ArgumentChecks.fail("Summing infinities of different signs");
                return 0L;
            }
            return value;
        }
        // The duration does not fit in nanoseconds as a whole. It is split into part and the
        // remainder other - part, and each is added in turn, so the result still saturates
        // correctly instead of being lost at conversion.
        if ((otherNanos - 1L | 1L) == Long.MAX_VALUE) {
            long negativeInfinity = DurationMath.NEGATIVE_INFINITY;
            long positiveInfinity = DurationMath.POSITIVE_INFINITY;
            int unitFlag = (int) other & 1;
            if (unitFlag == 0) {
                part = DurationFactory.ofNanos((other >> 1) / 2L);
            } else if (DurationMath.isInfinite(other)) {
                int sign = Integer.signum(2);
                if (DurationMath.isInfinite(other)) {
                    if (sign == 0) {
                        ArgumentChecks.fail("Multiplying infinite duration by zero yields an undefined result.");
                        return 0L;
                    }
                    if (sign > 0) {
                        part = other;
                    } else {
                        part = DurationMath.negate(other);
                    }
                } else if (sign != 0) {
                    long raw = other >> 1;
                    long factor = sign;
                    long product = raw * factor;
                    if (unitFlag == 0) {
                        if (-2147483647L <= raw && raw < 2147483648L) {
                            part = DurationFactory.ofNanos(product);
                        } else if (product / factor == raw) {
                            part = -4611686018426999999L <= product && product < 4611686018427000000L
                                    ? DurationFactory.ofNanos(product)
                                    : DurationFactory.ofMillis(product / 1000000L);
                        } else {
                            long millis = raw / 1000000L;
                            long scaledMillis = millis * factor;
                            long total = (raw - millis * 1000000L) * factor / 1000000L + scaledMillis;
                            if (scaledMillis / factor == millis && (total ^ scaledMillis) >= 0L) {
                                part = DurationFactory.ofMillis(RangeUtils.coerceIn(total,
                                        new LongBounds(-4611686018427387903L, 4611686018427387903L)));
                            } else {
                                int rawSign = Long.signum(raw);
                                if (Integer.signum(sign) * rawSign <= 0) {
                                    part = negativeInfinity;
                                } else {
                                    part = positiveInfinity;
                                }
                            }
                        }
                    } else if (product / factor == raw) {
                        part = DurationFactory.ofMillis(RangeUtils.coerceIn(product,
                                new LongBounds(-4611686018427387903L, 4611686018427387903L)));
                    } else {
                        int rawSign = Long.signum(raw);
                        if (Integer.signum(sign) * rawSign <= 0) {
                            part = negativeInfinity;
                        } else {
                            part = positiveInfinity;
                        }
                    }
                }
            } else {
                long raw = other >> 1;
                long half = raw / 2L;
                if (-4611686018426L <= half && half < 4611686018427L) {
                    // Converts half of the millisecond amount to nanoseconds, keeping the odd
                    // millisecond as 500000 ns. For example, raw = 5 gives half = 2 and 2000000 +
                    // 500000 ns.
                    part = DurationFactory.ofNanos(half * 1000000L + (raw - half * 2L) * 1000000L / 2L);
                } else {
                    part = DurationFactory.ofMillis(half);
                }
            }
            long partNanos = DurationMath.convertTo(part, timeUnit);
            // If even the split part saturates in nanoseconds, that saturated value is the answer,
            // and the recursive add is skipped.
            if ((partNanos - 1L | 1L) == Long.MAX_VALUE) {
                return partNanos;
            }
            return plusDuration(plusDuration(value, part), DurationMath.add(other, DurationMath.negate(part)));
        }
        long sum = value + otherNanos;
        // Overflow happened when the sum's sign differs from both operands. For example,
        // Long.MAX_VALUE - 1 plus 5 wraps negative and is clamped to Long.MAX_VALUE.
        if (((otherNanos ^ sum) & (value ^ sum)) < 0L) {
            return value < 0L ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return sum;
    }

    // Difference between two nanosecond readings as a duration.
    public static final long minusDuration(long value, long other) {
        long difference = value - other;
        TimeUnit2 timeUnit = TimeUnit2.NANOSECONDS;
        // Subtraction overflowed: the difference's sign differs from value but matches other.
        if (((difference ^ value) & ~(difference ^ other)) < 0L) {
            TimeUnit2 timeUnit2 = TimeUnit2.MILLISECONDS;
            if (timeUnit.compareTo(timeUnit2) < 0) {
                // Splitting into whole milliseconds and a sub-millisecond rest keeps both
                // differences in range. For example, value = Long.MAX_VALUE and other = -1 give
                // 9223372036854 ms and 775808 ns.
                long millisDifference = value / 1000000L - other / 1000000L;
                long nanosDifference = value % 1000000L - other % 1000000L;
                return DurationMath.add(DurationFactory.toDuration(millisDifference, timeUnit2),
                        DurationFactory.toDuration(nanosDifference, timeUnit));
            }
            return DurationMath.negate(infinityForSign(difference));
        }
        return DurationFactory.toDuration(difference, timeUnit);
    }

    public static Object resolveImplementation(CameraInfoBase resolvable, TargetClass targetType) {
        if (resolvable instanceof Transformer) {
            return ((Transformer) resolvable).transform(targetType);
        }
        if (resolvable instanceof CameraInfo2) {
            CameraInfo2 cameraInfo2 = (CameraInfo2) resolvable;
            // Follows the implementation chain until a Transformer is reached. A CameraInfo2 whose
            // implementation is itself ends the search with null.
            if (cameraInfo2.getImplementation() != resolvable) {
                CameraInfo2 implementation = cameraInfo2.getImplementation();
                return resolveImplementation(implementation, targetType);
            }
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
