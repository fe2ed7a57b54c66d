package unnamed;

// Wraps raw bytes as a value of the class getType names (CommonAdapters: an InputStream or a file descriptor).
public interface ImageEncoder {
    Object fromBytes(byte[] bytes);

    Class getType();
}
