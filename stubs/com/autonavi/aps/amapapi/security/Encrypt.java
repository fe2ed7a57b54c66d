// Stand-in for the AMap location SDK's crypto helpers: AES with a key derived from the caller's id (JDK crypto).
package com.autonavi.aps.amapapi.security;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Encrypt {
    private static SecretKeySpec key(String id) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(id).getBytes(StandardCharsets.UTF_8));
        byte[] key = new byte[16];
        System.arraycopy(digest, 0, key, 0, 16);
        return new SecretKeySpec(key, "AES");
    }

    private static byte[] run(int mode, byte[] data, String id) {
        if (data == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, key(id));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    public static byte[] aesEncrypt(byte[] data, String id) {
        return run(Cipher.ENCRYPT_MODE, data, id);
    }

    public static byte[] aesDecrypt(byte[] data, String id) {
        return run(Cipher.DECRYPT_MODE, data, id);
    }

    /** The location server's response encryption is the SDK's own: responses are taken as they come. */
    public static byte[] decryptRsponse(byte[] body) {
        return body;
    }
}
