package unnamed;

// Turns a value handed in into the form the caller works with (CameraHelper, CommonAdapters).
public interface ImageDecoderFactory {
    Object convert(Object value);
}
