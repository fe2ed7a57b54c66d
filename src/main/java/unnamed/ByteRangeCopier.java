package unnamed;

/** Copies length bytes of an array from offset into a new array. */
public interface ByteRangeCopier {
    byte[] copyBytes(byte[] bytes, int offset, int length);
}
