/*
 * Describes a closeable frame that reports its pixel size and a timestamped image.
 */
package unnamed;

public interface ImageFrame extends AutoCloseable {
  int getWidth();

  int getHeight();

  Timestamped getImage();
}
