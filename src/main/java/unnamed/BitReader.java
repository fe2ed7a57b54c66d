/*
 * Reads bit fields from a byte array under two field layouts chosen by kind. Kind 1 reads the most
 * significant bit first, with bytePos and bitPos as the cursor and limit as the byte limit. For
 * every other kind, readBit, readBits and skipBits take a least-significant-first path that uses
 * bitPos as the byte index, limit as the bit offset and bytePos as the limit. Every other method,
 * including assertInBounds, seekToBit and the reset pair, uses the kind 1 layout whatever the
 * kind.
 */
package unnamed;

import androidx.media3.common.util.Util;
import com.google.common.base.Preconditions;

/**
 * Bit-level reader over a byte array. In mode 1 the fields are used as named;
 * in the other modes bitPos holds the byte index, limit the bit offset and
 * bytePos the byte limit.
 */
public final class BitReader {
    public byte[] data;
    public int limit;
    public int bitPos;
    public int bytePos;
    /**
     * Set to 0, 1 or 3 by the matching constructors, or to any value through BitReader(byte); only
     * 1 takes the first branch in readBit, readBits and skipBits.
     */
    public final byte kind;

    /**
     * Kind 2 leaves data null until it is assigned. Every other kind starts with
     * Util.EMPTY_BYTE_ARRAY.
     */
    public BitReader(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                return;
            default:
                data = Util.EMPTY_BYTE_ARRAY;
                return;
        }
    }

    /**
     * Kind 3 starts at byte index 0, bit 0, and uses the whole array length as the limit.
     */
    public BitReader(byte[] data) {
        kind = 3;
        this.data = data;
        bytePos = data.length;
    }

    /**
     * Kind 1 starts at bit 0 of byte 0, and limit is the byte count that assertInBounds allows.
     */
    public BitReader(byte[] data, int limit) {
        super();
        kind = 1;
        this.data = data;
        this.limit = limit;
    }

    /**
     * Kind 0 is on the least-significant-first path, so initialBitPosition is the starting byte
     * index, initialBytePosition is the byte limit and limit 0 is the starting bit offset. The
     * array gets 2 * initialBitPosition - 1 zero bytes, for example 5 bytes for a start index of
     * 3.
     */
    public BitReader(int initialBytePosition, int initialBitPosition) {
        super();
        this.kind = 0;
        bytePos = initialBytePosition;
        bitPos = initialBitPosition;
        this.data = new byte[(initialBitPosition * 2) - 1];
        limit = 0;
    }

    public final void assertInBounds() {
        // A valid cursor is any bit of a byte before limit, or bit 0 of byte limit itself, which
        // marks the end; with limit 4, byte 4 bit 0 passes and byte 4 bit 1 fails.
        boolean z = this.bytePos >= 0 && (this.bytePos < this.limit || (this.bytePos == this.limit && this.bitPos == 0));
        Preconditions.checkState(z);
    }

    public final int bitsLeft() {
        // For example, limit 4, bytePos 1 and bitPos 3 give (4 - 1) * 8 - 3 = 21.
        return ((this.limit - this.bytePos) * 8) - this.bitPos;
    }

    public final void alignToByte() {
        // An already aligned cursor stays where it is; otherwise the rest of the current byte is
        // dropped.
        if (this.bitPos != 0) {
            this.bitPos = 0;
            this.bytePos++;
            assertInBounds();
        }
    }

    public final int getAlignedBytePos() {
        Preconditions.checkState(this.bitPos == 0);
        return this.bytePos;
    }

    public final int getBitPosition() {
        // This is the inverse of seekToBit: byte 2, bit 5 gives 21.
        return (this.bytePos * 8) + this.bitPos;
    }

    public final boolean readBit() {
        switch (kind) {
            case 1:
                // The mask 128 >> bitPos takes bits from the top, so bitPos 0 reads bit 7.
                boolean bit = (this.data[this.bytePos] & (128 >> this.bitPos)) != 0;
                advanceBit();
                return bit;
            default:
                // On this path the bit offset counts from the low end, so limit 0 reads bit 0.
                boolean bit1 = ((data[bitPos] & 0xFF) >> limit & 1) == 1;
                skipBits(1);
                return bit1;
        }
    }

    public final int readBits(int bitCount) {
        int returnValue = 0;
        int remainingBitsInFirstByte;
        switch (kind) {
            case 1:
                // Zero is handled on its own because the final mask -1 >>> (32 - 0) shifts by 0
                // mod 32 and would keep every bit.
                if (bitCount == 0) {
                    returnValue = 0;
                    break;
                } else {
                    // bitPos becomes the end bit, and each full byte passed is shifted above the
                    // bits still to come. For example, bitPos 4 and bitCount 10 over 0xAB 0xCD:
                    // bitPos 14 drops to 6 with 0xAB << 6 = 0x2AC0, then 0xCD >> 2 = 0x33 is
                    // added, and the 10-bit mask leaves 0x2F3.
                    this.bitPos += bitCount;
                    int shiftedMask = 0;

                    // The loop stops at exactly 8, so a read that ends on a byte boundary still
                    // takes its last bits from data[bytePos]; the check below then moves on to the
                    // next byte.
                    while (this.bitPos > 8) {
                        this.bitPos -= 8;
                        shiftedMask |= (this.data[this.bytePos++] & 255) << this.bitPos;
                    }

                    byte mask = this.data[this.bytePos];
                    remainingBitsInFirstByte = this.bitPos;
                    returnValue = (shiftedMask | (mask & 255) >> 8 - remainingBitsInFirstByte) & -1 >>> 32 - bitCount;
                    if (this.bitPos == 8) {
                        this.bitPos = 0;
                        ++this.bytePos;
                    }

                    assertInBounds();
                    break;
                }
            default:
                // The low bits of value come from the current byte above the bit offset, and each
                // later byte is ORed in 8 bits higher. For example, limit 6 and bitCount 5 over
                // 0xC0 0x05: (0xC0 >> 6) & 3 = 3, then 0x05 << 2 gives 0x17, and skipBits leaves
                // byte 1, bit 3.
                remainingBitsInFirstByte = bitPos;
                final int remainingBitsInCurrentByte = 8 - limit;
                final int bitsToRead = Math.min(bitCount, remainingBitsInCurrentByte);
                int currentByte = remainingBitsInFirstByte + 1;
                int value = ((data[remainingBitsInFirstByte] & 0xFF) >> limit) & 0xFF >> (8 - bitsToRead);

                int bitsRead;
                // Whole bytes are read until at least bitCount bits are gathered; the final mask
                // cuts off any extra bits.
                for (bitsRead = bitsToRead; bitsRead < bitCount; ) {
                    value |= (data[currentByte] & 0xFF) << bitsRead;
                    bitsRead += 8;
                    ++currentByte;
                }

                skipBits(bitCount);
                return value & -1 >>> (32 - bitCount);
        }

        return returnValue;
    }

    public final void readBytes(int byteCount, byte[] output) {
        // byteCount counts bits: 20 gives 2 whole output bytes and 4 leftover bits.
        int fullBytes = byteCount >> 3;

        for (int i = 0; i < fullBytes; ++i) {
            // Each output byte joins the low 8 - bitPos bits of one byte with the top bitPos bits
            // of the next; at bitPos 0 the second part shifts to zero.
            output[i] = (byte) (this.data[this.bytePos++] << this.bitPos);
            output[i] = (byte) (((255 & this.data[this.bytePos]) >> 8 - this.bitPos) | output[i]);
        }

        int remainingBits = byteCount & 7;
        if (remainingBits != 0) {
            // The leftover bits go into the top of output[fullBytes]; this clears those top bits
            // and keeps its low 8 - remainingBits bits.
            output[fullBytes] = (byte) (output[fullBytes] & 255 >> remainingBits);
            // When the leftover bits cross into the next byte, bitPos goes negative so that adding
            // remainingBits gives the offset in that byte. For example, bitPos 6 with 4 bits takes
            // 2 bits here, sets bitPos to -2 and then 2, and takes 2 bits from the next byte.
            if (this.bitPos + remainingBits > 8) {
                output[fullBytes] =
                        (byte) (output[fullBytes] | ((255 & this.data[this.bytePos++]) << this.bitPos));
                this.bitPos -= 8;
            }

            this.bitPos += remainingBits;
            output[fullBytes] =
                    (byte) ((byte) ((255 & this.data[this.bytePos]) >> 8 - this.bitPos << 8 - remainingBits) | output[fullBytes]);
            if (this.bitPos == 8) {
                this.bitPos = 0;
                ++this.bytePos;
            }

            this.assertInBounds();
        }
    }

    public final long readLong(int bitCount) {
        // Counts up to 32 return zero-extended. Longer counts read the high bitCount - 32 bits
        // first and the low 32 after, so 40 bits read 8 and then 32.
        if (bitCount <= 32) {
            int value = this.readBits(bitCount);
            return (long) value & 0xffffffffL;
        } else {
            int high = this.readBits(bitCount - 32);
            int low = this.readBits(32);
            return ((long) low & 0xffffffffL) | (((long) high & 0xffffffffL) << 32);
        }
    }

    public final void readAlignedBytes(int byteCount, byte[] destination) {
        Preconditions.checkState(this.bitPos == 0);
        // The bounds check runs after the copy and the move, so a read past limit fails with
        // bytePos already advanced.
        System.arraycopy(this.data, this.bytePos, destination, 0, byteCount);
        this.bytePos += byteCount;
        this.assertInBounds();
    }

    public final void reset(int totalBytes, byte[] data) {
        this.data = data;
        this.bytePos = 0;
        this.bitPos = 0;
        this.limit = totalBytes;
    }

    public final void resetFromBuffer(androidx.media3.common.util.ParsableByteArray buffer) {
        byte[] data = buffer.getData();
        this.reset(buffer.limit(), data);
        // The reader runs up to the buffer's limit and starts at the buffer's current read
        // position in bits.
        int totalBits = buffer.getPosition() * 8;
        this.seekToBit(totalBits);
    }

    public final void seekToBit(int totalBits) {
        // For example, 21 gives byte 2, bit 5.
        this.bytePos = totalBits / 8;
        this.bitPos = totalBits - this.bytePos * 8;
        this.assertInBounds();
    }

    public final void advanceBit() {
        ++this.bitPos;
        if (this.bitPos == 8) {
            this.bitPos = 0;
            ++this.bytePos;
        }

        this.assertInBounds();
    }

    public final void skipBits(int bitCount) {
        switch (kind) {
            case 1:
                // Whole bytes go to bytePos and the remainder to bitPos, with a single carry past
                // 7. For example, bitPos 6 plus 13 bits adds 1 byte, makes bitPos 11, then carries
                // to one more byte and bitPos 3.
                this.bytePos += bitCount / 8;
                this.bitPos += bitCount - bitCount / 8 * 8;
                if (this.bitPos > 7) {
                    ++this.bytePos;
                    this.bitPos -= 8;
                }

                this.assertInBounds();
                return;
            default:
                // This is the same carry on the other layout; the check below repeats
                // assertInBounds with bytePos as the limit.
                bitPos += bitCount / 8;
                limit += bitCount - (bitCount / 8) * 8;
                if (limit > 7) {
                    ++bitPos;
                    limit -= 8;
                }

                boolean isWithinBounds = bitPos >= 0 && (bitPos < bytePos || (bitPos == bytePos && limit == 0));
                Preconditions.checkState(isWithinBounds);
                return;
        }
    }

    public final void skipBytes(int byteCount) {
        Preconditions.checkState(this.bitPos == 0);
        this.bytePos += byteCount;
        this.assertInBounds();
    }
}
