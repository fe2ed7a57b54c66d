/*
 * Reads big-endian integers of one to eight bytes, where the position of the first set bit in the
 * leading byte gives the byte count. The reader keeps the parsed length between calls.
 */
package unnamed;

public final class VarintReader {
    /**
     * Entry i marks a length of i + 1 bytes: 0x80 means one byte and 0x01 means eight.
     */
    public static final long[] VARINT_MASKS = {128, 64, 32, 16, 8, 4, 2, 1};
    public Object buffer;
    public int length;
    public boolean hasLength;

    public VarintReader() {
        buffer = new byte[8];
    }

    public VarintReader(int flag) {}

    /**
     * Example: length 2 and bytes 0x41 0x02 give 0x4102 = 16642, or 258 when isSigned first clears
     * the 0x40 marker bit.
     */
    public static long readVarint(int length, byte[] buffer, boolean isSigned) {
        long value = buffer[0] & 0xFFL;
        if (isSigned) {
            value &= ~VARINT_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (buffer[i] & 0xFFL);
        }
        return value;
    }

    public long readVarintFrom(ExtractorInput input, boolean allowEof, boolean isSigned, int maxSize) {
        byte[] buffer = (byte[]) this.buffer;

        // hasLength stays true if readFully below throws, so a retry reuses the parsed length
        // instead of treating the next byte as a new first byte.
        if (!hasLength) {
            // Returns -1 only when allowEof lets the input end before the first byte.
            if (!input.tryReadFully(buffer, 0, 1, allowEof)) {
                return -1L;
            }

            int bits = buffer[0] & 0xFF;
            this.length = -1;

            for (int i = 0; i < 8; i++) {
                if ((bits & VARINT_MASKS[i]) != 0) {
                    this.length = i + 1;
                    break;
                }
            }

            // A zero first byte has no marker bit, so no length can be found.
            if (this.length == -1) {
                MultiTypeHandler.throwIllegalState("No valid varint length mask found");
                return 0L;
            }

            this.hasLength = true;
        }

        // The varint is longer than allowed; the caller gets -2 and the length byte is read again next time
        if (this.length > maxSize) {
            this.hasLength = false;
            return -2L;
        }

        if (!(this.length == 1)) {
            input.readFully(buffer, 1, this.length - 1);
        }

        this.hasLength = false;
        return readVarint(this.length, buffer, isSigned);
    }
}
