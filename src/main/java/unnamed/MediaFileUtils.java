/*
 * Static helpers for an Android media pipeline: file hashing and reading, Base64, Bundle building,
 * splitting start-code-delimited NAL byte streams, photo compression, copying content-URI data
 * into cache files, video metadata and thumbnails, and colour math from L* or sRGB to XYZ.
 * splitNalUnits relies on findNalUnitStart to find and check start codes. The URI helpers share
 * getDisplayName, DisplayUtils.queryColumn and the application context from AppUtils. childFile
 * keeps cache file names inside their directory. Failures are mostly passed to RecordService and
 * turned into "", null or an unchecked rethrow through sneakyThrow. The only state that changes is
 * libraryLoaded, set by loadNativeLibrary.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.webkit.MimeTypeMap;

import androidx.exifinterface.media.ExifInterface;
import androidx.media3.common.util.Assertions;

import com.blankj.utilcode.util.ImageUtils;
import com.google.android.material.color.utilities.ColorUtils;
import com.google.common.collect.ImmutableList;
import com.veldavan.face.log.RecordService;
import com.netease.yunxin.kit.common.utils.FileUtils;
import com.netease.yunxin.kit.common.utils.UriUtils;
import com.teltezo.aircraft.common.data.entity.VideoMetadata;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScope;

public abstract class MediaFileUtils {

    public static final Object lock = new Object();

    public static Method reflectMethod = null;
    public static boolean initialized = false;

    public static String defaultText = "";

    /**
     * Set only after System.loadLibrary succeeds, so a failed load leaves it false and the next
     * call to loadNativeLibrary tries again.
     */
    public static boolean libraryLoaded;

    public static final float[][] xyzToCam16Rgb = {{0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};

    public static final float[][] cam16RgbToXyz = {{1.8620678F, -1.0112547F, 0.14918678F},
            {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};

    /**
     * labToArgb multiplies its relative X, Y and Z by these three values, in that order, before
     * converting to ARGB.
     */
    public static final float[] d65WhitePoint = {95.047F, 100.0F, 108.883F};

    public static final float[][] srgbToXyz = {{0.41233894F, 0.35762063F, 0.18051042F},
            {0.2126F, 0.7152F, 0.0722F}, {0.01932141F, 0.11916382F, 0.9503448F}};

    /**
     * Returns the MD5 hex of the whole file, or "" when the file is missing, a single read returns
     * fewer bytes than the file length, or anything throws (after it is recorded). The stream is
     * closed in every case.
     */
    public static String computeFileMd5(String filePath) {
        FileInputStream in = null;
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                return "";
            }
            // The whole file goes into one array sized from File.length(), so memory use equals
            // the file size.
            int bufferSize = (int) file.length();
            byte[] bytes = new byte[bufferSize];
            in = new FileInputStream(file);
            if (in.read(bytes, 0, bufferSize) != bufferSize) {
                return "";
            }
            return md5Hex(bytes);
        } catch (Throwable e) {
            RecordService.getInstance().recordException(e);
        } finally {
            closeInputStream(in);
        }
        return "";
    }

    /**
     * Returns 32 lowercase hex digits, two per digest byte, or "" if the digest cannot be
     * computed.
     */
    public static String md5Hex(byte[] bytes) {
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            digester.update(bytes);
            byte[] digest = digester.digest();
            if (null == digest) {
                return "";
            }
            String hex = "";
            for (byte b : digest) {
                // Masking with 255 turns the signed byte into 0..255, so 0xF0 gives "f0" and not a
                // negative value. Single digits get a leading zero, so 0x0A becomes "0a", which
                // keeps every byte two characters wide.
                String shaHex = Integer.toHexString(b & 255);
                if (shaHex.length() == 1) {
                    shaHex = "0".concat(shaHex);
                }
                hex = hex + shaHex;
            }
            hex = hex.trim();
            return hex;
        } catch (Throwable e) {
            RecordService.getInstance().recordException(e);
            return "";
        }
    }

    /**
     * Accepts null and ignores close failures, so it can run in finally blocks without hiding the
     * first error.
     */
    public static void closeInputStream(FileInputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Reads the file in 1 KiB chunks into memory. An empty file gives an empty array, while a
     * missing file or any read error gives null, so callers must tell null apart from empty.
     */
    public static byte[] readFileBytes(String filepath) {
        FileInputStream input = null;
        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            input = new FileInputStream(filepath);
            while (true) {
                int size = input.read(buffer, 0, buffer.length);
                if (-1 == size) {
                    // read returns -1 only at end of stream; both streams are still closed by the
                    // finally block after this return.
                    return output.toByteArray();
                }
                output.write(buffer, 0, size);
            }
        } catch (Throwable ignored) {
            return null;
        } finally {
            closeInputStream(input);
            closeOutputStream(output);
        }
    }

    public static void closeOutputStream(ByteArrayOutputStream output) {
        if (null != output) {
            try {
                output.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Starting at index, returns the position of the next three-byte 00 00 01 start code, or
     * data.limit() if none is found. Every byte it skips must be zero; any other byte fails
     * Assertions.checkArgument. For bytes 00 00 00 01 67 from index 0, the first int is
     * 0x00000001, so it returns 1, where 00 00 01 begins.
     */
    public static int findNalUnitStart(int index, ByteBuffer data) {
        while (index <= data.limit() - 4) {
            int fourBytes = data.getInt(index);
            // Clearing the low byte leaves the first three bytes; comparing with 256 (0x00000100)
            // tests whether they are exactly 00 00 01.
            int fourBytesNoLastByte = fourBytes & -256;
            if (fourBytesNoLastByte == 256) {
                return index;
            }
            // When the first three bytes are not a start code they must all be zero; only zero
            // padding may come before a start code.
            Assertions.checkArgument(fourBytesNoLastByte == 0, "Invalid Nal units");
            int lastByte = fourBytes & 255;
            // The pattern 00 00 00 01 has its three-byte code one byte further on, so index + 1 is
            // returned.
            if (lastByte == 1) {
                return index + 1;
            }
            Assertions.checkArgument(lastByte == 0, "Invalid Nal units");
            index++;
        }
        // Fewer than four bytes are left here. With exactly three left they are checked as a
        // possible final start code; with fewer, they can only be zero padding.
        if (index <= data.limit() - 3) {
            Assertions.checkArgument(data.getShort(index) == 0, "Invalid NAL units");
            byte lastByte = data.get(index + 2);
            if (lastByte == 1) {
                return index;
            } else {
                Assertions.checkArgument(lastByte == 0, "Invalid NAL units");
            }
        } else {
            for (int remainingIndex = index; remainingIndex < data.limit(); remainingIndex++) {
                Assertions.checkArgument(data.get(remainingIndex) == 0, "Invalid NAL units");
            }
        }
        // Reached when no start code exists before the limit; splitNalUnits treats this as the end
        // of the stream.
        return data.limit();
    }

    // Mixes the bits of a hash code.
    public static int scrambleHash(int hash) {
        // Multiplies in long arithmetic, keeps the low 32 bits, rotates left by 15 and multiplies
        // again, so nearby inputs spread across all bits. An input of 0 stays 0.
        return (int) (Integer.rotateLeft((int) (hash * 0xcc9e2d51L), 15) * 0x1b873593L);
    }

    /**
     * null hashes like an object whose hashCode is 0, so the result is 0.
     */
    public static int hashOf(Object obj) {
        return scrambleHash(obj == null ? 0 : obj.hashCode());
    }

    /**
     * Never returns null and never throws: null is parsed as the empty string, and any parse
     * exception gives Uri.EMPTY.
     */
    public static final Uri parseUri(String value) {
        try {
            String toParse = value != null ? value : "";
            return Uri.parse(toParse);
        } catch (Exception e) {
            return Uri.EMPTY;
        }
    }

    /**
     * Returns about 18.42, which equals the Y value labToArgb computes for L* = 50 before the
     * white-point scaling would apply.
     */
    public static float labEpsilonScaled() {
        return ((float) Math.pow(0.5689655172413793d, 3.0d)) * 100.0f;
    }

    /**
     * Null-safe equality: two nulls are equal, and one null with one non-null is not.
     */
    public static boolean stringsEqual(String first, String second) {
        if (first == null && second == null) {
            return true;
        }
        if (first != null && second != null) {
            return first.equals(second);
        }
        return false;
    }

    public static String base64EncodeString(String value) {
        try {
            // NO_WRAP keeps line breaks out of the output. A null value or any failure gives "".
            return Base64.encodeToString(value.getBytes(), Base64.NO_WRAP);
        } catch (Throwable ignored) {
            return "";
        }
    }

    public abstract void onEvent(CodecListener listener);

    public abstract void onError(Throwable throwable);

    /**
     * Same NO_WRAP encoding as base64EncodeString, but takes raw bytes, so no charset is involved;
     * any failure gives "".
     */
    public static String base64EncodeBytes(byte[] bytes) {
        try {
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Throwable ignored) {
            return "";
        }
    }

    /**
     * Encodes the bitmap as JPEG at quality 80. A null bitmap or a failed encode (which is
     * recorded) gives null.
     */
    public static byte[] bitmapToJpegBytes(Bitmap bitmap) {
        byte[] bytes = null;
        if (null != bitmap) {
            ByteArrayOutputStream outStream = null;
            try {
                outStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outStream);
                outStream.flush();
                bytes = outStream.toByteArray();
            } catch (Throwable t) {
                try {
                    RecordService.getInstance().recordException(t);
                } finally {
                    closeOutputStream(outStream);
                }
                // The stream is closed inside the finally of the recording call, so even if
                // recording throws, the stream is still closed.
                return null;
            }
            closeOutputStream(outStream);
        }
        return bytes;
    }

    /**
     * Builds a Bundle from Pair3 entries, using each first as a String key and choosing a typed
     * put method from the runtime class of second. Later pairs with the same key overwrite earlier
     * ones. The order of the instanceof checks decides which put is used when a value fits more
     * than one type.
     */
    public static final Bundle toBundle(Pair3... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair3 pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            // A null value is stored as a null String, so the key exists but a typed getter sees
            // its default.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, ((Character) value).charValue());
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                Class<?> componentType = value.getClass().getComponentType();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else if (Serializable.class.isAssignableFrom(componentType)) {
                    bundle.putSerializable(key, (Serializable) value);
                } else {
                    // An array whose element type fits none of the cases is passed to
                    // MultiTypeHandler.throwIllegalArgument with the element type and key in the
                    // message.
                    MultiTypeHandler.throwIllegalArgument("Illegal value array type " + componentType.getCanonicalName() + " for key \"" + key + "\"");
                    return null;
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (!(value instanceof Size)) {
                MultiTypeHandler.throwIllegalArgument("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
                return null;
            } else {
                bundle.putSize(key, (Size) value);
            }
        }
        return bundle;
    }

    /**
     * Passes when both values are positive. Otherwise the message depends on whether they differ:
     * size 0 and step 5 names both, while size 0 and step 0 (equal) names only size.
     */
    public static final void requireSizeAndStep(int size, int step) {
        if (size > 0 && step > 0) {
            return;
        }
        if (size != step) {
            MultiTypeHandler.throwIllegalArgument("Both size " + size + " and step " + step + " must be greater than zero.");
            return;
        }
        MultiTypeHandler.throwIllegalArgument("size " + size + " must be greater than zero.");
    }

    /**
     * Orders with null first: the same reference (including two nulls) gives 0, a null first gives
     * -1, a null second gives 1, and otherwise compareTo decides.
     */
    public static int compareNullable(Comparable first, Comparable second) {
        return first == second ? 0 : first == null ? -1 : second == null ? 1 : first.compareTo(second);
    }

    /**
     * Rewrites the JPEG file in place: decodes it, applies the EXIF orientation, fits it within
     * size (after an optional swap to match orientation), re-encodes it to at most 3 MiB where
     * possible and overwrites the file. Any failure is rethrown unchecked.
     */
    public static final void compressPhotoFile(File file, Size size, boolean matchOrientation) {
        try {
            byte[] jpegBytes;
            Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath());
            String absolutePath = file.getAbsolutePath();
            // A missing Orientation tag reads as 1, which matches no case below, so the matrix
            // stays identity.
            int orientation = new ExifInterface(absolutePath).getAttributeInt("Orientation", 1);
            Matrix matrix = new Matrix();
            // Each EXIF value 2 to 8 maps to a flip, a rotation or both, so the pixels come out
            // upright.
            switch (orientation) {
                case 2:
                    matrix.setScale(-1.0f, 1.0f);
                    break;
                case 3:
                    matrix.setRotate(180.0f);
                    break;
                case 4:
                    matrix.setScale(1.0f, -1.0f);
                    break;
                case 5:
                    matrix.setRotate(90.0f);
                    matrix.postScale(-1.0f, 1.0f);
                    break;
                case 6:
                    matrix.setRotate(90.0f);
                    break;
                case 7:
                    matrix.setRotate(-90.0f);
                    matrix.postScale(-1.0f, 1.0f);
                    break;
                case 8:
                    matrix.setRotate(270.0f);
                    break;
            }
            Bitmap bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
            // With matchOrientation, a portrait bitmap with a landscape target swaps the target,
            // so 1920x1080 becomes 1080x1920 for a 3000x4000 photo.
            if (matchOrientation && bitmap.getHeight() > bitmap.getWidth() && size.getWidth() > size.getHeight()) {
                size = new Size(size.getHeight(), size.getWidth());
            }
            int width = size.getWidth();
            int height = size.getHeight();
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // Scales down only, keeping aspect ratio by using the smaller ratio. A 4000x3000
            // bitmap with a 1920x1080 target gets scale min(0.48, 0.36) = 0.36, giving 1440x1080.
            if (bitmapWidth > width || bitmapHeight > height) {
                float scale = Math.min(((float) width) / ((float) bitmapWidth), ((float) height) / ((float) bitmapHeight));
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (((float) bitmapWidth) * scale), (int) (((float) bitmapHeight) * scale), true);
            }
            // A bitmap of width zero produces an empty byte array, which is written to the file
            // unchanged.
            if (bitmap.getWidth() == 0 && bitmap.getWidth() == 0) {
                jpegBytes = new byte[0];
            } else {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                // 3145728 bytes is 3 MiB. If full quality already fits, that output is kept.
                if (((long) byteArrayOutputStream.size()) <= 3145728) {
                    jpegBytes = byteArrayOutputStream.toByteArray();
                } else {
                    byteArrayOutputStream.reset();
                    // Quality 0 gives the smallest output. If even that is not under 3 MiB, no
                    // quality can fit, so the quality-0 bytes are kept.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 0, byteArrayOutputStream);
                    if (((long) byteArrayOutputStream.size()) < 3145728) {
                        // Binary search for a JPEG quality whose output fits into 3 MiB.
                        int high = 100;
                        int low = 0;
                        int mid = 0;
                        while (low < high) {
                            mid = (low + high) / 2;
                            byteArrayOutputStream.reset();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, mid, byteArrayOutputStream);
                            long compressedSize = (long) byteArrayOutputStream.size();
                            if (compressedSize == 3145728) {
                                break;
                            } else if (compressedSize > 3145728) {
                                high = mid - 1;
                            } else {
                                low = mid + 1;
                            }
                        }
                        // If the last step lowered high, the stream holds an output that was too
                        // large, so the image is encoded again at low. If it raised low, the
                        // stream already holds an output under the limit.
                        if (high == mid - 1) {
                            byteArrayOutputStream.reset();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, low, byteArrayOutputStream);
                        }
                        jpegBytes = byteArrayOutputStream.toByteArray();
                    } else {
                        jpegBytes = byteArrayOutputStream.toByteArray();
                    }
                }
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            // Opening the stream without append truncates the file, so the new JPEG replaces the
            // old content.
            if (com.blankj.utilcode.util.FileUtils.createOrExistsFile(file)) {
                FileChannel channel = null;
                try {
                    channel = new FileOutputStream(file, false).getChannel();
                    if (channel == null) {
                        Log.e("FileIOUtils", "fc is null.");
                    } else {
                        channel.position(channel.size());
                        channel.write(ByteBuffer.wrap(jpegBytes));
                        // Returning here is the only way to skip the IllegalState report below, so
                        // any write or create failure ends in that report.
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (channel != null) {
                        try {
                            channel.close();
                        } catch (IOException closeError) {
                            closeError.printStackTrace();
                        }
                    }
                }
            } else {
                Log.e("FileIOUtils", "create file <" + file + "> failed.");
            }
            MultiTypeHandler.throwIllegalState("无法保存压缩后的图片");
        } catch (Throwable t) {
            // Checked exceptions from decoding, EXIF or IO leave the method unchecked through
            // sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Copies the URI content into a new file in the cache directory named dirName. A random UUID
     * prefix keeps names unique, so repeated calls never overwrite each other. A null input stream
     * from the resolver is passed to MultiTypeHandler.throwIllegalArgument.
     */
    public static final File copyUriToDirectory(Uri uri, String dirName) {
        try {
            String displayName = getDisplayName(uri);
            if (displayName == null) {
                displayName = "";
            }
            int slashIndex = displayName.lastIndexOf('/');
            // Keeps only the text after the last '/', so "a/b/pic.png" becomes "pic.png". A blank
            // result falls back to "image".
            String name = slashIndex != -1 ? displayName.substring(slashIndex + 1, displayName.length()) : displayName;
            if (StringsKt.isBlank(name)) {
                name = "image";
            }
            // ".jpg" is always appended, so "pic.png" becomes "<uuid>_pic.png.jpg" whatever the
            // real content type is.
            File file = new File(CommonUtils.getCacheDir(dirName, false), UUID.randomUUID() + "_" + name + ".jpg");
            InputStream inputStream = AppUtils.getApplication().getContentResolver().openInputStream(uri);
            if (inputStream != null) {
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
                    } catch (Throwable copyError) {
                        // On a copy failure the output stream is closed with the error passed
                        // along, then the error is rethrown; the outer catch does the same for the
                        // input stream, so both are closed on every path.
                        MediaUtils2.closeQuietly(fileOutputStream, copyError);
                        throw copyError;
                    }
                    fileOutputStream.close();
                } catch (Throwable streamError) {
                    MediaUtils2.closeQuietly(inputStream, streamError);
                    throw streamError;
                }
                inputStream.close();
                return file;
            } else {
                MultiTypeHandler.throwIllegalArgument("Required value was null.");
                return null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * rectF holds fractions of the bitmap size, not pixels. On any failure, such as a rectangle
     * outside the bitmap, the error is recorded and the original bitmap is returned.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, RectF rectF) {
        Bitmap resultBitmap = bitmap;
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            // For a 1000x800 bitmap and rect (0.1, 0.2, 0.6, 0.7) this crops x=100, y=160, width
            // 500, height 400; each value is truncated toward zero.
            resultBitmap = Bitmap.createBitmap(bitmap, (int) (width * rectF.left), (int) (height * rectF.top),
                    (int) (width * (rectF.right - rectF.left)),
                    (int) (height * (rectF.bottom - rectF.top)), null, false);

        } catch (Throwable t) {
            RecordService.getInstance().recordException(t);
        }
        return resultBitmap;
    }


    /**
     * Splits a stream into NAL unit payloads, with start codes removed, as slices that share the
     * buffer's content. Units are found by alternating two phases: find the end of the current
     * unit, then find the next start code. For 00 00 01 AA BB 00 00 01 CC this gives [AA BB] and
     * [CC].
     */
    public static ImmutableList splitNalUnits(ByteBuffer data) {
        if (data.remaining() == 0) {
            return ImmutableList.of();
        }

        // The read-only view has its own position and limit, so the caller's buffer position is
        // left unchanged.
        data = data.asReadOnlyBuffer();
        // Adding 3 skips the 00 00 01 start code so the first unit begins at its payload. If no
        // start code exists, offset starts past the limit and the list is empty.
        int offset = findNalUnitStart(data.position(), data) + 3;
        Object[] units = new Object[4];
        int count = 0;
        boolean lookingForStart = true;
        int unitStart = offset;
        while (offset < data.limit()) {
            if (lookingForStart) {
                // Search for 0x000000 or 0x000001, which end the current unit.
                while (true) {
                    if (offset > data.limit() - 4) {
                        // With exactly three bytes left, 00 00 00 or 00 00 01 ends the unit there;
                        // otherwise the unit runs to the limit.
                        if (offset == data.limit() - 3) {
                            short firstTwoBytes = data.getShort(offset);
                            byte thirdByte = data.get(offset + 2);
                            if (firstTwoBytes == 0 && (thirdByte == 0 || thirdByte == 1)) {
                                break;
                            }
                        }
                        // No pattern found: the unit runs to the end of the buffer.
                        offset = data.limit();
                        break;
                    }
                    int intBE = data.getInt(offset);
                    int highBytes = intBE & 0xFFFFFF00;
                    // The first three bytes at offset begin a terminator, so the unit ends right
                    // at offset.
                    if (highBytes == 0 || highBytes == 0x00000100) {
                        break;
                    }
                    int lowBytes = intBE & 0x00FFFFFF;
                    // The last three bytes form the terminator, so the unit ends one byte later.
                    if (lowBytes == 0 || lowBytes == 0x00000001) {
                        offset++;
                        break;
                    }
                    // With the last two bytes zero, a terminator could start at offset + 2, so the
                    // scan moves only that far.
                    if ((intBE & 0x0000FFFF) == 0) {
                        offset += 2;
                        continue;
                    }
                    if ((intBE & 0x000000FF) == 0) {
                        offset += 3;
                        continue;
                    }
                    // Byte offset + 3 is non-zero, so no terminator can start at offset through
                    // offset + 3, and all four bytes are skipped.
                    offset += 4;
                }

                // The unit covers unitStart up to but not including offset; slice() makes a buffer
                // whose position 0 is unitStart.
                int length = offset - unitStart;
                ByteBuffer slice = data.duplicate();
                slice.position(unitStart);
                slice.limit(length + unitStart);
                ByteBuffer unit = slice.slice();
                int newCount = count + 1;
                // When the array is full it grows by half plus one, so the capacity goes 4, 7, 11,
                // and appending stays amortised constant time.
                int capacity = newCount <= units.length ? units.length : units.length + (units.length >> 1) + 1;
                if (capacity > units.length) {
                    units = Arrays.copyOf(units, capacity);
                }
                units[count] = unit;
                lookingForStart = false;
                count = newCount;
            } else {
                // Search for the next 001, which indicates the start of the next unit.
                int next = findNalUnitStart(offset, data);
                if (next == data.limit()) {
                    break;
                }
                unitStart = next + 3;
                offset = unitStart;
                lookingForStart = true;
            }
        }
        // Trims the array to the count of units found before making the immutable list.
        return ImmutableList.copyOf(Arrays.copyOf(units, count));
    }

    /**
     * Joins timestamp, prefix, the last four hex characters of a random UUID and the extension, so
     * ("123", "img", "jpg") gives "123_img_xxxx.jpg". With only four random characters, two calls
     * with the same timestamp and prefix can produce the same name.
     */
    public static String buildFileName(String timestamp, String prefix, String ext) {
        String id = UUID.randomUUID().toString();
        return timestamp + "_" + prefix + "_" + id.substring(id.length() - 4) + "." + ext;

    }

    /**
     * Returns the provider's mime_type, or falls back to a lookup by file extension from the URI's
     * real path. Never returns null: "" means unknown.
     */
    public static final String getMimeType(Uri uri) {
        String mimeType = DisplayUtils.queryColumn(AppUtils.getApplication(), uri, "mime_type");
        // A directory MIME type is treated as no type, so the extension fallback is used.
        if ("vnd.android.document/directory".equals(mimeType)) {
            mimeType = null;
        }
        if (mimeType == null) {
            mimeType = "";
        }
        if (StringsKt.isBlank(mimeType)) {
            try {
                String fileExtension = FileUtils.getFileExtension(UriUtils.uri2FileRealPath(uri));
                String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
                if (mimeTypeFromExtension != null) {
                    return mimeTypeFromExtension;
                }
            } catch (IllegalStateException unused) {
            }
            // Reached when the extension is unknown or resolving the real path throws
            // IllegalStateException.
            return "";
        }
        return mimeType;
    }

    /**
     * Reads the provider's _display_name column. The copy and thumbnail helpers feed its result
     * through childFile or strip it to the last '/' segment before using it as a file name.
     */
    public static final String getDisplayName(Uri uri) {
        return DisplayUtils.queryColumn(AppUtils.getApplication(), uri, "_display_name");
    }

    /**
     * Returns the thumbnail file, duration in milliseconds and byte size for a video URI, or null
     * when the retriever fails. Each call clears the thumb cache directory first, so only the
     * latest thumbnail file is kept.
     */
    public static final VideoMetadata getVideoMetadata(Uri uri) {
        try {
            long fileSize;
            ContentResolver contentResolver = AppUtils.getApplication().getContentResolver();
            Cursor cursor = null;
            try {
                cursor = contentResolver.query(uri, new String[]{"_size"}, null, null, null);
                // No row or a NULL _size gives a size of 0; a null cursor throws into the catch
                // below, which also gives 0.
                if (!cursor.moveToFirst() || cursor.isNull(0)) {
                    fileSize = 0;
                } else {
                    fileSize = cursor.getLong(0);
                }
            } catch (Exception exc) {
                Log.w("DocumentFile", "Failed query: " + exc);
                fileSize = 0;
            } finally {
                DisplayUtils.closeCursor(cursor);
            }
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(AppUtils.getApplication(), uri);
                // The duration is in milliseconds, and a missing value counts as 0.
                String durationText = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                long duration = durationText != null ? Long.parseLong(durationText) : 0;
                // OPTION_CLOSEST takes the frame nearest time 0 rather than only a sync frame.
                Bitmap frame = mediaMetadataRetriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST);
                File cacheSubdir = CommonUtils.getCacheDir("thumb", false);
                // Deleting and recreating the directory removes earlier thumbnails; mkdirs must
                // follow, or the save below has no directory to write into.
                FileUtils2.deleteRecursively(cacheSubdir);
                cacheSubdir.mkdirs();
                // The thumbnail takes the video's display name, checked by childFile, even though
                // it is saved as WEBP.
                String thumbPath = childFile(cacheSubdir, getDisplayName(uri)).getAbsolutePath();
                ImageUtils.save(frame, com.blankj.utilcode.util.FileUtils.getFileByPath(thumbPath), Bitmap.CompressFormat.WEBP, false);
                return new VideoMetadata(Objects.requireNonNull(com.blankj.utilcode.util.FileUtils.getFileByPath(thumbPath)), duration, fileSize);
            } catch (Exception e) {
                e.printStackTrace();
                // Exceptions from the retriever, the save or childFile give null, while release in
                // finally still frees the retriever.
                return null;
            } finally {
                mediaMetadataRetriever.release();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the coroutine scope tied to the owner's Lifecycle, so its work is cancelled when
     * that lifecycle is destroyed.
     */
    public static final LifecycleCoroutineScope getLifecycleScope(LifecycleOwner lifecycleOwner) {
        return LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle());
    }

    /**
     * Checks whether lib<name>.so-like text appears in this process's memory map, records an event
     * with the result, the file's MD5 and the optional throwable's stack trace, and returns the
     * mapped path or null if no line matched.
     */
    public static String checkSoLoaded(String name, Throwable throwable) {
        BufferedReader reader = null;
        String md5Hex = "NULL";
        String librarySoPath = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/self/maps"));
            for (; ; ) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // The first matching line wins; the path is the text after the last space, which
                // in /proc/self/maps is the pathname column.
                if (line.contains(name + ".so")) {
                    librarySoPath = "";
                    int index = line.lastIndexOf(' ');
                    if (index != -1) {
                        librarySoPath = line.substring(index + 1);
                        if (!TextUtils.isEmpty(librarySoPath)) {
                            md5Hex = computeFileMd5(librarySoPath);
                            if (TextUtils.isEmpty(md5Hex)) {
                                md5Hex = "NULL";
                            }
                        }
                    }
                    // The loop stops at the first match even when no path could be taken from the
                    // line, in which case the result stays "".
                    break;
                }
            }
        } catch (Throwable t) {
            md5Hex = "NULL";
            RecordService.getInstance().recordException(t);
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException io) {
                RecordService.getInstance().recordException(io);
            }
        }

        String stackTrace = "NULL";

        if (throwable != null) {
            stackTrace = Log.getStackTraceString(throwable);
        }

        // isLoaded is true whenever a line matched, even if the path or MD5 could not be read;
        // "NULL" fills in a missing MD5 or throwable.
        RecordService.getInstance().recordEvent(4, "isSoLoadedCheck",
                "errMsg", stackTrace,
                "fileName", name,
                "isLoaded", String.valueOf(null != librarySoPath),
                "path", librarySoPath,
                "fileMd5", md5Hex);

        return librarySoPath;
    }

    /**
     * Copies the URI content into the "file" cache directory under its display name and returns
     * that file. The directory is emptied first, so an earlier copy is deleted by the next call.
     */
    public static final File copyUriToFileCache(Uri uri) {
        try {
            File directory = CommonUtils.getCacheDir("file", false);
            // The directory is recreated after deletion so the FileOutputStream below has a parent
            // to write into.
            FileUtils2.deleteRecursively(directory);
            directory.mkdirs();
            String path = childFile(directory, getDisplayName(uri)).getAbsolutePath();
            InputStream inputStream = AppUtils.getApplication().getContentResolver().openInputStream(uri);
            if (inputStream != null) {
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(path);
                    try {
                        ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
                    } catch (Throwable copyError) {
                        MediaUtils2.closeQuietly(fileOutputStream, copyError);
                        throw copyError;
                    }
                    fileOutputStream.close();
                } catch (Throwable streamError) {
                    MediaUtils2.closeQuietly(inputStream, streamError);
                    throw streamError;
                }
                inputStream.close();
                return new File(path);
            } else {
                MultiTypeHandler.throwIllegalArgument("Required value was null.");
                return null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Converts a lightness L* into ARGB. Values below 1 give opaque black and values above 99 give
     * opaque white. In between, relative X, Y and Z are derived and scaled by d65WhitePoint before
     * ColorUtils.argbFromXyz.
     */
    public static int labToArgb(float lstar) {
        if (lstar < 1.0f) {
            return -16777216;
        }
        if (lstar > 99.0f) {
            return -1;
        }
        // For L* = 50, fy = 66/116 ≈ 0.569 and fy cubed ≈ 0.1842. That is above the 0.008856452
        // threshold, so X, Y and Z are 17.51, 18.42 and 20.06.
        float fy = (lstar + 16.0f) / 116.0f;
        float yRel = lstar > 8.0f ? fy * fy * fy : lstar / 903.2963f;
        float fyCubed = fy * fy * fy;
        boolean aboveEpsilon = fyCubed > 0.008856452f;
        // X and Z share the same value: fy cubed above the threshold, otherwise the linear form
        // (116·fy − 16) / 903.2963.
        float xRel = aboveEpsilon ? fyCubed : ((fy * 116.0f) - 16.0f) / 903.2963f;
        if (!aboveEpsilon) {
            fyCubed = ((fy * 116.0f) - 16.0f) / 903.2963f;
        }
        float[] whitePoint = d65WhitePoint;
        return ColorUtils.argbFromXyz(xRel * whitePoint[0], yRel * whitePoint[1], fyCubed * whitePoint[2]);
    }

    /**
     * Turns one 0..255 sRGB channel into linear light on a 0..100 scale: 255 gives 100. A channel
     * of 10 is 0.0392, which is under 0.04045, so it is divided by 12.92, giving about 0.30.
     */
    public static float srgbChannelToLinearPercent(int component) {
        float normalized = ((float) component) / 255.0f;
        if (normalized <= 0.04045f) {
            normalized /= 12.92f;
        } else {
            double base = (double) ((normalized + 0.055f) / 1.055f);
            double pow = Math.pow(base, 2.4000000953674316d);
            normalized = (float) pow;
        }
        return normalized * 100.0f;
    }

    /**
     * Loads the native library once per process; a failed load is only printed, so callers must
     * not assume the library is there after this returns.
     */
    public static void loadNativeLibrary() {
        if (libraryLoaded) {
            return;
        }
        try {
            System.out.println("java2jni java.library.path is: " + System.getProperty("java.library.path"));
            System.loadLibrary("zkfv_tj");
            libraryLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a text asset in 1 KiB chunks into a String, decoding with the platform default
     * charset. Any failure is recorded and gives "".
     */
    public static String readBidLogKey(Context context) {
        try {
            StringBuilder builder = new StringBuilder();
            try (InputStream input = context.getResources().getAssets().open("bid-log-key-public.key")) {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = input.read(buffer);
                    if (-1 != read) {
                        builder.append(new String(buffer, 0, read));
                    } else {
                        return builder.toString();
                    }
                }
            }
        } catch (Throwable e) {
            RecordService.getInstance().recordException(e);
            return "";
        }
    }

    // Resolves the last path segment of a name as a file directly inside the directory.
    private static File childFile(File directory, String name) throws IOException {
        // Using getName keeps only the last path segment, so "a/b.mp4" becomes "b.mp4". A null
        // name becomes the file "null".
        File file = new File(directory, new File(String.valueOf(name)).getName());
        // The canonical check rejects names such as ".." that would resolve to the directory
        // itself or outside it, throwing IOException.
        if (!file.getCanonicalPath().startsWith(directory.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write "throw sneakyThrow(t)": T is inferred as an unchecked type, so no throws
        // clause is needed, and the RuntimeException return type lets the compiler treat the call
        // as ending the method.
        throw (T) thrown;
    }
}
