/*
 * Encodes and decodes Base64-style text using any 64-character alphabet passed in by the caller,
 * with '=' as the pad character given to BaseCodec. encode packs each 3 input bytes into 24 bits
 * and writes 4 characters, and leaves a trailing 1 or 2 bytes to encodePartial. decode strips
 * padding, checks the remaining length against the alphabet's allowed lengths, and turns each
 * group of up to 4 characters into up to 3 bytes. It writes them into the caller's array and
 * returns how many were written.
 */
package unnamed;

import java.io.IOException;

public final class CustomBase64 extends BaseCodec {

    public CustomBase64(final String name, final String alphabet) {
        // The alphabet is given to the superclass before it is checked, because the super call
        // must come first in the constructor.
        super(new CodecAlphabet(name, alphabet.toCharArray()), Character.valueOf('='));
        final int length = alphabet.toCharArray().length;
        // Exactly 64 characters are required, since each output character encodes 6 bits.
        Checks.checkArgument(length == 64);
    }

    @Override
    public final void encode(final StringBuilder builder, final byte[] bytes, final int length) throws IOException {
        // length must lie between 0 and bytes.length. Bytes past length are ignored.
        Checks.checkRange(0, length, bytes.length);
        int nextInputByteIndex = 0;
        // Each pass consumes 3 bytes. For length 7, two passes use 6 bytes and one byte is left
        // for encodePartial.
        for (int i = length; i >= 3; i -= 3) {
            // Masking with 0xff stops a negative byte from sign-extending into the high bits.
            // Bytes 0x4D 0x61 0x6E give 0x4D616E, which splits into table indices 19, 22, 5 and
            // 46.
            int inputByte = (bytes[nextInputByteIndex++] & 0xff) << 16;
            inputByte |= (bytes[nextInputByteIndex++] & 0xff) << 8;
            inputByte |= (bytes[nextInputByteIndex++] & 0xff);
            final CodecAlphabet alphabetObj = this.alphabet;
            final char[] table = alphabetObj.encodeTable;
            final char[] table2 = alphabetObj.encodeTable;
            // The packed value has only 24 bits, so shifting right by 18 already gives a 6-bit
            // index and needs no mask.
            builder.append(table[inputByte >>> 18]);
            builder.append(table2[inputByte >>> 12 & 0x3F]);
            builder.append(table2[inputByte >>> 6 & 0x3F]);
            builder.append(table2[inputByte & 0x3F]);
        }
        if (nextInputByteIndex < length) {
            final int remaining = length - nextInputByteIndex;
            this.encodePartial(builder, bytes, nextInputByteIndex, remaining);
        }
    }

    @Override
    public final int decode(final byte[] bytes, final CharSequence chars) throws DecodeException {
        CharSequence trimmed = this.removePadding(chars);
        final int inputLength = trimmed.length();
        final CodecAlphabet alphabet = this.alphabet;
        // Padding is removed first, so this checks the length of the unpadded text modulo the
        // alphabet's block size.
        if (!alphabet.validInputLengths[inputLength % alphabet.blockSize]) {
            throw new DecodeException("Invalid input length " + trimmed.length());
        }
        int bytesWritten = 0;
        int outIndex = 0;
        // Each pass reads 2 to 4 characters. The first two always give one byte, and a third and
        // fourth character each add one more.
        while (outIndex < trimmed.length()) {
            int nextPos = outIndex + 1;
            // For decoded values 19, 22 and 4: 19<<18 | 22<<12 is 0x4D6000, giving the byte 0x4D.
            // Adding 4<<6 makes 0x4D6100, giving the byte 0x61, so three characters give two
            // bytes.
            int nextOutDigit = alphabet.decodeChar(trimmed.charAt(outIndex)) << 18;
            nextPos++;
            nextOutDigit |= alphabet.decodeChar(trimmed.charAt(nextPos - 1)) << 12;
            int outByte = nextOutDigit >>> 16;
            int i = bytesWritten + 1;
            // Nothing checks the size of the output array here. The caller must supply one large
            // enough for the decoded bytes.
            bytes[bytesWritten] = (byte) outByte;
            if (nextPos < trimmed.length()) {
                nextPos++;
                nextOutDigit |= alphabet.decodeChar(trimmed.charAt(nextPos - 1)) << 6;
                outByte = nextOutDigit >>> 8 & 0xFF;
                bytesWritten = i;
                i = bytesWritten + 1;
                bytes[bytesWritten] = (byte) outByte;
                if (nextPos < trimmed.length()) {
                    nextPos += 1;
                    nextOutDigit |= alphabet.decodeChar(trimmed.charAt(nextPos - 1));
                    outByte = nextOutDigit & 0xFF;
                    bytesWritten = i;
                    i = bytesWritten + 1;
                    bytes[bytesWritten] = (byte) outByte;
                }
                bytesWritten = i;
                outIndex = nextPos;
            } else {
                bytesWritten = i;
                outIndex = nextPos;
            }
        }
        // The number of bytes written, which the caller uses as the valid prefix of bytes.
        return bytesWritten;
    }
}
