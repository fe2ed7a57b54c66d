/*
 * Hex codec over a 16-character alphabet. The constructor fills a 512-entry lookup table. encode
 * appends two characters per byte, high nibble first. decode turns each pair of characters back
 * into one byte using the alphabet's indexOf.
 */
package unnamed;

import java.io.IOException;

public final class HexCodec extends BaseCodec {
    /**
     * Index b holds the character for b>>>4, and index b|256 holds the character for b&15. For
     * byte 167 (0xA7), hexChars[167] = chars[10] and hexChars[423] = chars[7].
     */
    public final char[] hexChars = new char[512];

    public HexCodec(CodecAlphabet alphabet) {
        super(alphabet, null);
        char[] chars = alphabet.chars;
        k92.l(chars.length == 16);
        for (int i = 0; i < 256; i++) {
            this.hexChars[i] = chars[i >>> 4];
            this.hexChars[i | 256] = chars[i & 15];
        }
    }

    @Override // unnamed.BaseCodec
    public final int decode(byte[] target, CharSequence chars) throws DecodeException {
        // Odd lengths are rejected before anything is written. The caller must size target to at
        // least length/2 bytes.
        if (chars.length() % 2 == 1) {
            throw new DecodeException("Invalid input length " + chars.length());
        }
        int i = 0;
        int written = 0;
        while (i < chars.length()) {
            char charAt = chars.charAt(i);
            CodecAlphabet codecAlphabet = this.alphabet;
            // Two indexes combine into one byte. For indexes 7 and 15, the byte is (7<<4)|15 =
            // 127.
            target[written] = (byte) ((codecAlphabet.indexOf(charAt) << 4) | codecAlphabet.indexOf(chars.charAt(i + 1)));
            i += 2;
            written++;
        }
        return written;
    }

    @Override // unnamed.BaseCodec
    public final void encode(StringBuilder sb, byte[] bytes, int len) throws IOException {
        k92.u(0, len, bytes.length);
        for (int i = 0; i < len; i++) {
            // Masking maps negative bytes into 0..255, so the index stays in the table's first
            // half. Byte -1 becomes 255.
            int value = bytes[i] & 255;
            ((Appendable) sb).append(this.hexChars[value]);
            ((Appendable) sb).append(this.hexChars[value | 256]);
        }
    }
}
