/*
 * Contract for reading image headers with Glide's ImageHeaderParser types, in pairs that take
 * either an InputStream or a ByteBuffer: orientation, image type and alpha presence. The
 * orientation and alpha calls also take a cb argument.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderReader {
    int getOrientation(InputStream inputStream, cb arrayPool) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, cb arrayPool) throws IOException;

    ImageHeaderParser$ImageType getType(InputStream inputStream) throws IOException;

    ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException;

    boolean hasAlpha(InputStream inputStream, cb arrayPool) throws IOException;

    boolean hasAlpha(ByteBuffer byteBuffer, cb arrayPool) throws IOException;
}
