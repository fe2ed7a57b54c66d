/*
 * Image header reader built on Glide's ImageType that reads only EXIF orientation. getType always
 * reports UNKNOWN and hasAlpha always false, whatever the input.
 */
package unnamed;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifImageHeaderParser implements ImageHeaderReader {

    @Override
    public final ImageHeaderParser$ImageType getType(InputStream inputStream) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final boolean hasAlpha(InputStream inputStream, BytePool pool) {
        return false;
    }

    @Override
    public final boolean hasAlpha(ByteBuffer byteBuffer, BytePool pool) {
        return false;
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, BytePool pool) throws IOException {
        AtomicReference atomicReference = IoBuffers.bufferPool;
        // Wraps the buffer as a stream so both overloads share the ExifInterface path below.
        return getOrientation(new ByteBufferInputStream(byteBuffer), pool);
    }

    @Override
    public final int getOrientation(InputStream inputStream, BytePool pool) throws IOException {
        // A missing tag defaults to 1 and a stored 0 becomes -1, e.g. 0 gives -1 and 6 gives 6.
        // Read failures surface as IOException from ExifInterface.
        int attributeInt = new ExifInterface(inputStream).getAttributeInt("Orientation", 1);
        return attributeInt == 0 ? -1 : attributeInt;
    }
}
