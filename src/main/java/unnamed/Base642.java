/*
 * Converts between bytes and standard Base64 text with '=' padding, using two lookup tables that
 * the static block fills once. encode reads the input three bytes at a time and writes four table
 * characters for each group, then pads a one- or two-byte tail. decode strips whitespace, requires
 * a whole number of four-character quartets and reverses the mapping, accepting padding only in
 * the last quartet. Both return null on null input, and decode also returns null on any malformed
 * text rather than throwing.
 */
package unnamed;

public abstract class Base642 {
    /**
     * Maps an ASCII code to its 6-bit value, or to -1 for characters outside the alphabet,
     * including '='. Callers must keep indexes below 128, as isBase64Char does.
     */
    public static final byte[] DECODE_TABLE = new byte[128];
    /**
     * Inverse of DECODE_TABLE: indexes 0 to 63 give 'A'-'Z', 'a'-'z', '0'-'9', then '+' and '/'.
     */
    public static final char[] ENCODE_TABLE = new char[64];

    static {
        int offset = 0;
        for (int i = 0; i < 128; i++) {
            DECODE_TABLE[i] = -1;
        }
        // Upper-case letters take 0..25. Lower case is offset by 71, so 'a' (97) lands on 26, and
        // digits by +4, so '0' (48) lands on 52.
        for (int i = 90; i >= 65; i--) {
            DECODE_TABLE[i] = (byte) (i - 65);
        }
        for (int i = 122; i >= 97; i--) {
            DECODE_TABLE[i] = (byte) (i - 71);
        }
        for (int i = 57; i >= 48; i--) {
            DECODE_TABLE[i] = (byte) (i + 4);
        }
        byte[] decodeTable = DECODE_TABLE;
        decodeTable[43] = 62;
        decodeTable[47] = 63;
        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) (i + 65);
        }
        int letter = 0;
        for (int i = 26; i <= 51; i++) {
            ENCODE_TABLE[i] = (char) (letter + 97);
            letter++;
        }
        for (int i = 52; i <= 61; i++) {
            ENCODE_TABLE[i] = (char) (offset + 48);
            offset++;
        }
        char[] encodeTable = ENCODE_TABLE;
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    public static String encode(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // Works in bits: each full 24-bit group becomes four characters, and an 8- or 16-bit
        // remainder takes one more padded group. So 4 bytes give 32 bits, which is one group plus
        // remainder 8, for an 8-character result.
        int length = bytes.length * 8;
        if (length == 0) {
            return "";
        }
        int remainder = length % 24;
        int groups = length / 24;
        char[] encoded = new char[(remainder != 0 ? groups + 1 : groups) * 4];
        int group = 0;
        int in = 0;
        int out = 0;
        char[] table = ENCODE_TABLE;
        // Shifts of negative bytes are masked so they act as unsigned shifts.
        while (group < groups) {
            byte b = bytes[in];
            byte b2 = bytes[in + 1];
            byte b3 = bytes[in + 2];
            in += 3;
            // For "Man" (77, 97, 110): first = 19 'T', second 6 | 1<<4 = 22 'W', then (1<<2)|1 = 5
            // 'F', and 110 & 63 = 46 'u', giving "TWFu".
            byte low4 = (byte) (b2 & 15);
            byte low2 = (byte) (b & 3);
            byte first = (byte) ((b & ~0x7f) == 0 ? b >> 2 : (b >> 2) ^ 0xc0);
            byte second = (byte) ((b2 & ~0x7f) == 0 ? b2 >> 4 : (b2 >> 4) ^ 0xf0);
            byte third = (byte) ((b3 & ~0x7f) == 0 ? b3 >> 6 : (b3 >> 6) ^ 0xfc);
            encoded[out] = table[first];
            encoded[out + 1] = table[second | (low2 << 4)];
            encoded[out + 2] = table[(low4 << 2) | third];
            encoded[out + 3] = table[b3 & 63];
            out += 4;
            group++;
        }
        // One leftover byte yields two characters and two '='. Its low two bits move up and the
        // rest is zero-filled, so "M" gives 19 'T' and 1<<4 = 16 'Q', which is "TQ==".
        if (remainder == 8) {
            byte b = bytes[in];
            byte low2 = (byte) (b & 3);
            byte first = (byte) ((b & ~0x7f) == 0 ? b >> 2 : (b >> 2) ^ 0xc0);
            encoded[out] = table[first];
            encoded[out + 1] = table[low2 << 4];
            encoded[out + 2] = '=';
            encoded[out + 3] = '=';
        } else if (remainder == 16) {
            byte b = bytes[in];
            byte b2 = bytes[in + 1];
            byte low4 = (byte) (b2 & 15);
            byte low2 = (byte) (b & 3);
            byte first = (byte) ((b & ~0x7f) == 0 ? b >> 2 : (b >> 2) ^ 0xc0);
            byte second = (byte) ((b2 & ~0x7f) == 0 ? b2 >> 4 : (b2 >> 4) ^ 0xf0);
            encoded[out] = table[first];
            encoded[out + 1] = table[second | (low2 << 4)];
            encoded[out + 2] = table[low4 << 2];
            encoded[out + 3] = '=';
        }
        return new String(encoded);
    }

    public static boolean isBase64Char(char ch) {
        // The range check comes first so that non-ASCII characters never index past the 128-entry
        // table; '=' maps to -1 and so counts as not Base64.
        return ch < 128 && DECODE_TABLE[ch] != -1;
    }

    public static byte[] decode(String encoded) {
        if (encoded != null) {
            // Spaces, CR, LF and tab are squeezed out in place, so only the first length
            // characters of the array count afterwards. Any other stray character stays and later
            // makes the decode return null.
            char[] charArray = encoded.toCharArray();
            int length;
            if (charArray == null) {
                length = 0;
            } else {
                length = 0;
                for (char c : charArray) {
                    if (!(c == ' ' || c == '\r' || c == '\n' || c == '\t')) {
                        charArray[length] = c;
                        length++;
                    }
                }
            }
            // After whitespace removal the text must be whole quartets, or null is returned. Empty
            // or all-whitespace input gives an empty array.
            if (length % 4 == 0) {
                int quads = length / 4;
                if (quads == 0) {
                    return new byte[0];
                }
                // Sized for full quartets; a padded last quartet copies the bytes into a shorter
                // array instead.
                byte[] decoded = new byte[quads * 3];
                int quad = 0;
                int in = 0;
                int out = 0;
                while (true) {
                    byte[] table = DECODE_TABLE;
                    // The last quartet is the only place where '=' is accepted; earlier quartets
                    // reject it because isBase64Char is false for '='.
                    if (quad >= quads - 1) {
                        char c1 = charArray[in];
                        if (isBase64Char(c1)) {
                            char c2 = charArray[in + 1];
                            if (!isBase64Char(c2)) {
                                return null;
                            }
                            byte b = table[c1];
                            byte b2 = table[c2];
                            char c3 = charArray[in + 2];
                            char c4 = charArray[in + 3];
                            if (isBase64Char(c3) && isBase64Char(c4)) {
                                byte b3 = table[c3];
                                byte b4 = table[c4];
                                decoded[out] = (byte) ((b << 2) | (b2 >> 4));
                                decoded[out + 1] = (byte) (((b2 & 15) << 4) | ((b3 >> 2) & 15));
                                decoded[out + 2] = (byte) (b4 | (b3 << 6));
                                return decoded;
                            }
                            // '==' means one output byte, and the second value's low four bits
                            // must be zero. "TQ==" gives (19<<2)|(16>>4) = 77.
                            if (c3 == '=' && c4 == '=') {
                                if ((b2 & 15) != 0) {
                                    return null;
                                }
                                // out equals quad * 3 here, so the tail byte goes right after the
                                // copied full quartets.
                                int copied = quad * 3;
                                byte[] oneByteTail = new byte[copied + 1];
                                System.arraycopy(decoded, 0, oneByteTail, 0, copied);
                                oneByteTail[out] = (byte) ((b << 2) | (b2 >> 4));
                                return oneByteTail;
                            }
                            // A '=' in third place followed by a data character is malformed.
                            if (c3 == '=') {
                                return null;
                            }
                            // 'x=' means two output bytes, and the third value's low two bits must
                            // be zero. "TWE=" gives 77, then ((4>>2)&15)|(6<<4) = 97.
                            if (c4 == '=') {
                                byte b3 = table[c3];
                                if ((b3 & 3) != 0) {
                                    return null;
                                }
                                int copied = quad * 3;
                                byte[] twoByteTail = new byte[copied + 2];
                                System.arraycopy(decoded, 0, twoByteTail, 0, copied);
                                twoByteTail[out] = (byte) ((b << 2) | (b2 >> 4));
                                twoByteTail[out + 1] = (byte) (((b3 >> 2) & 15) | ((b2 & 15) << 4));
                                return twoByteTail;
                            }
                        }
                        // Reached when the first character is not Base64, or when the third and
                        // fourth characters fit none of the accepted shapes.
                        return null;
                    }
                    char c1 = charArray[in];
                    if (!isBase64Char(c1)) {
                        return null;
                    }
                    char c2 = charArray[in + 1];
                    if (!isBase64Char(c2)) {
                        return null;
                    }
                    char c3 = charArray[in + 2];
                    if (!isBase64Char(c3)) {
                        return null;
                    }
                    char c4 = charArray[in + 3];
                    in += 4;
                    if (!isBase64Char(c4)) {
                        return null;
                    }
                    byte b = table[c1];
                    byte b2 = table[c2];
                    byte b3 = table[c3];
                    byte b4 = table[c4];
                    // Table values are 0..63, so these shifts never see sign bits; the byte casts
                    // drop any bits above the low eight, as from b3 << 6.
                    decoded[out] = (byte) ((b << 2) | (b2 >> 4));
                    decoded[out + 1] = (byte) (((b2 & 15) << 4) | ((b3 >> 2) & 15));
                    decoded[out + 2] = (byte) ((b3 << 6) | b4);
                    out += 3;
                    quad++;
                }
            }
        }
        return null;
    }
}
