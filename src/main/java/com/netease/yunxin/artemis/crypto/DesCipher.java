/*
 * Decrypts Base64 text with DES in CBC mode with PKCS5 padding, keyed by the UTF-8 bytes of the
 * given key, and hands back the input unchanged when decryption throws.
 */
package com.netease.yunxin.artemis.crypto;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import unnamed.ErrorReporter;

public final class DesCipher {

    /**
     * 解密失败时返回原文
     */
    static public String decrypt(String app_key, String source) {
        // A key shorter than eight characters is reported and yields null, and a null or empty
        // source also yields null.
        if (app_key.length() < 8) {
            ErrorReporter.report("加密失败，key不能小于8位");
            return null;
        }
        if (source == null || source.isEmpty()) {
            return null;
        }
        try {
            // DESKeySpec reads only the first eight key bytes, so longer keys behave like their
            // eight-byte prefix.
            DESKeySpec desKeySpec = new DESKeySpec(app_key.getBytes("utf-8"));
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = secretKeyFactory.generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            // The IV is built from a fixed string, so the input must have been encrypted with that
            // same IV.
            IvParameterSpec ivParameterSpec = new IvParameterSpec("12345678".getBytes("utf-8"));
            cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(source.getBytes("utf-8"))), "utf-8");
        } catch (Throwable ignored) {
        }

        return source;
    }
}
