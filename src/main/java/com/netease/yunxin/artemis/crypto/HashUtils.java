/*
 * Hashes bytes with a named MessageDigest algorithm and renders the digest as lowercase hex, two
 * characters per byte. sha1 hashes the plain concatenation of three strings.
 */
package com.netease.yunxin.artemis.crypto;

import java.security.MessageDigest;

import unnamed.ErrorReporter;

public final class HashUtils {

    private static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    static private String digest(String algorithm, byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(bytes);
            byte[] digestResult = digest.digest();

            int length = digestResult.length;
            StringBuilder out = new StringBuilder(2 * length);
            for (int i = 0; i < length; i++) {
                // The mask undoes sign extension: byte 0xAB is -85, and shifting it right by four
                // gives -6, which masks to 10 and so 'a'. The low nibble gives 'b', so the pair is
                // "ab".
                out.append(HEX_DIGITS[(digestResult[i] >> 4) & 0x0f]);
                out.append(HEX_DIGITS[digestResult[i] & 0x0f]);
            }
            return out.toString();
        } catch (Throwable e) {
            // Any failure, such as an unknown algorithm name, is reported and ends in a null
            // result.
            ErrorReporter.report(e);
        }

        return null;
    }

    static public String md5(byte[] bytes) {
        return digest("md5", bytes);
    }

    static public String sha1(String appKey, String appSecret, String nonce) {
        StringBuilder sb = new StringBuilder();
        sb.append(appKey);
        sb.append(appSecret);
        sb.append(nonce);

        // There is no separator between the parts, so ("ab", "c") and ("a", "bc") hash alike.
        // getBytes() uses the platform default charset.
        return digest("sha1", sb.toString().getBytes());
    }
}
