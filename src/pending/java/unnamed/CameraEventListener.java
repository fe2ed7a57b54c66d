/*
 * Joins ImageInputSource and CameraListener into one type without adding members.
 */
package unnamed;

public interface CameraEventListener extends ImageInputSource, CameraListener {
}
