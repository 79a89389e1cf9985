/*
 * Turns text into the lowercase hex MD5 of its UTF-8 bytes; a NoSuchAlgorithmException is passed
 * on to the caller.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 哈希工具
 */
public class HashUtils {

    /**
     * @return UTF-8字节的MD5，小写十六进制
     */
    public static String hash(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // With a byte argument, %02x gives two hex digits, with negatives wrapped to unsigned:
            // -1 gives ff and 10 gives 0a. The 16-byte digest therefore becomes 32 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
