/*
 * Both public digests share one helper that hashes the UTF-8 bytes and writes each byte as two
 * lowercase hex digits, so SHA-1 gives 40 characters and MD5 gives 32.
 */
package cn.callerio.news.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests as lowercase hex strings (the phone login sends its password this way).
 */
public class EncryptUtils {

    /** SHA-1 of the UTF-8 bytes of text. */
    public static String encryptToSHA(String text) {
        return digest("SHA-1", text);
    }

    /** MD5 of the UTF-8 bytes of text. */
    public static String getMD5(String text) {
        return digest("MD5", text);
    }

    private static String digest(String algorithm, String text) {
        try {
            // A null text throws a NullPointerException here, at getBytes.
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Masking with 0xff turns a negative byte such as -1 into 255, printed as ff,
                // instead of a sign-extended value.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide both SHA-1 and MD5, so this case is rethrown
            // unchecked instead of being handled.
            throw new IllegalStateException(e);
        }
    }
}
