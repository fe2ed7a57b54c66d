/*
 * Transforms bytes in one of five ways chosen by mode, built on CodecCapabilitiesHolder with 5
 * passed to the superclass in both constructors.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class PayloadEncoder extends CodecCapabilitiesHolder {
    public final byte mode;

    public PayloadEncoder(byte b) {
        super((byte) 5);
        this.mode = b;
    }

    @Override
    public final byte[] transformBytes(byte[] bytes) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        switch (this.mode) {
            case 0:
                // Mode 0 returns the same array, not a copy.
                return bytes;
            case 1:
                // Mode 1 round-trips through a string to append the suffix ||1, then converts
                // back.
                return StringUtils3.stringToBytes(StringUtils3.bytesToString(bytes).concat("||1"));
            case 2:
                String encoded = null;
                try {
                    // If encoding throws, the trace is printed and encoded stays null, which is
                    // still passed to stringToBytes.
                    encoded = BinaryCodec.toEncodedString(bytes);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return StringUtils3.stringToBytes(encoded);
            case 3:
                try {
                    return StringUtils3.convertBytes(bytes);
                } catch (Throwable e) {
                    e.printStackTrace();
                    // Mode 3 reports failure as an empty array instead of throwing.
                    return new byte[0];
                }
            default:
                // Any other mode value uses encodeBytes.
                return BinaryCodec.encodeBytes(bytes);
        }
    }

    public PayloadEncoder(CodecCapabilitiesHolder codecHolder, byte b) {
        super(codecHolder, (byte) 5);
        this.mode = b;
    }
}
