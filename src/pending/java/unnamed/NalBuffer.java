/*
 * Combines a growable byte array with a display-size calculation on one object. appendBytes writes
 * at position while writing is true, and it needs buffer to be a byte[]. The constructor instead
 * stores the initialization data in buffer. getDisplaySize rotates a configured size according to
 * the position and rotation fields.
 */
package unnamed;

import android.util.Size;

import java.io.Serializable;
import java.util.Arrays;

public final class NalBuffer {

  public static final byte[] startCode = {0, 0, 1};
  public Serializable buffer;

  public int position;

  public int rotation;

  public boolean writing;

  public NalBuffer(InitializationData... initializationData) {
    position = -1;
    rotation = -1;
    writing = false;
    this.buffer = initializationData;
  }

  // Swaps width and height when the relative rotation is 90 or 270 degrees.
  public Size getDisplaySize(ConfigReader config) {
    int screenOrientation = config.getRotation(0);
    Size defaultSize = (Size) config.getOption(ConfigReader.OPTION_SIZE, null);

    if (defaultSize != null) {
      int degrees = RotationUtils.toDegrees(screenOrientation);
      boolean direction = this.rotation == 1;
      // A rotation field equal to 1 selects the direction passed to getRelativeRotation.
      int rotation = RotationUtils.getRelativeRotation(degrees, this.position, direction);
      boolean shouldSwapDimensions = (rotation == 90 || rotation == 270);

      return shouldSwapDimensions
              ? new Size(defaultSize.getHeight(), defaultSize.getWidth())
              : defaultSize;
    }

    return defaultSize;
  }

  public void appendBytes(byte[] sourceData, int offset, int length) {
    if (!this.writing) return;

    // length is used as an end index: offset 2 with length 10 copies 8 bytes.
    int lengthToCopy = length - offset;
    byte[] buf = ((byte[]) this.buffer);

    // A short array grows to twice the needed size, so position 10 plus 8 bytes needs 18 and gets
    // 36.
    if (buf.length < this.position + lengthToCopy)
      buf = Arrays.copyOf(buf, (this.position + lengthToCopy) * 2);

    this.buffer = buf;

    System.arraycopy(sourceData, offset, buf, this.position, lengthToCopy);

    this.position += lengthToCopy;
  }

  public NalBuffer() {}
}
