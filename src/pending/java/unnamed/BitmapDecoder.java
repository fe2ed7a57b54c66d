/*
 * Produces DecodedResource values in three modes chosen by kind. Mode 0 decodes an
 * ImageDecoder.Source, mode 1 turns a ByteBuffer into a Source and hands it to an inner mode-0
 * decoder, and mode 2 wraps the bitmap already inside a BitmapWrapper. canDecode returns true in
 * every mode; only mode 0 rejects a null source.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class BitmapDecoder implements ResourceDecoder {
  public final Object delegate;
  public final byte kind;

  public BitmapDecoder(byte kind) {
    this.kind = kind;
    // Kind 1 builds its inner mode-0 decoder here; every other byte, 0 included, gets a
    // ColorStateUtils delegate, which mode 0 later casts back when it builds its BitmapResource.
    switch (kind) {
        case 1:
          delegate = new BitmapDecoder((byte) 0);
          break;
        default:
          this.delegate = new ColorStateUtils((byte) 12);
    }
  }

  @Override
  public final boolean canDecode(Object source, DecodeOptions options) {
    switch (kind) {
      case 0:
        // Throws NullPointerException for a null source; the other modes only cast, which accepts
        // null.
        Preconditions.checkNotNull(source);
        break;
      case 1:
        {
          ByteBuffer buffer = (ByteBuffer) source;
          break;
        }
      default:
        {
          BitmapWrapper wrapper = (BitmapWrapper) source;
          break;
        }
    }
    return true;
  }

  @Override
  public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
    switch (kind) {
      case 0:
        return decode((ImageDecoder.Source) source, width, height, options);
      case 1:
        // The ByteBuffer is turned into a Source and decoded by the inner decoder, which supplies
        // its own ColorStateUtils to the result.
        return ((BitmapDecoder) delegate).decode(ImageDecoder.createSource((ByteBuffer) source),
          width, height, options);
      default:
        // No decoding happens in this mode: the requested width, height and options are ignored,
        // and the wrapped bitmap is returned with the DataFetcher delegate.
        return BitmapResource.create(
      (DataFetcher) delegate, ((BitmapWrapper) source).getBitmap());
    }
  }

  /**
   * Decodes the source with ImageDecoder, sized through a DecodeListener.
   */
  public BitmapResource decode(
      final ImageDecoder.Source source,
      final int requestedWidth,
      final int requestedHeight,
      final DecodeOptions options)
      throws IOException {
    final DecodeListener listener =
        new DecodeListener(
            requestedWidth, requestedHeight, options);

    final Bitmap result = ImageDecoder.decodeBitmap(source, listener);
    // Logs only when verbose logging is on for this tag; it compares the actual bitmap size with
    // the request, for example "Decoded [400x300] for [200x150]".
    if (Log.isLoggable("BitmapImageDecoder", Log.VERBOSE)) {
      int originalWidth = result.getWidth();
      int originalHeight = result.getHeight();
      Log.v(
          "BitmapImageDecoder",
          "Decoded ["
              + originalWidth
              + "x"
              + originalHeight
              + "] for ["
              + requestedWidth
              + "x"
              + requestedHeight
              + "]");
    }

    return new BitmapResource((ColorStateUtils) delegate, result);
  }

  /**
   * Sets mode 2 directly, pairing the wrapper path with a DataFetcher delegate.
   */
  public BitmapDecoder(DataFetcher delegate) {
    this.kind = 2;
    this.delegate = delegate;
  }
}
