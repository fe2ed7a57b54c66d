package unnamed;

/**
 * One preview frame the face SDK's camera hands to its CameraCallback (onPreviewFrame); the
 * camera stand-in takes no frames, and no callback reads one.
 */
public final class CameraFrame {
}
