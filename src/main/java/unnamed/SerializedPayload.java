/*
 * Mutable holder for an int offset, a key, a value and raw bytes.
 */
package unnamed;

public final class SerializedPayload {
    public int offset;
    public String key;
    public String value;
    public byte[] bytes;
}
