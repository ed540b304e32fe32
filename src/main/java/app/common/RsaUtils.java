/*
 * Turns a password into Base64 RSA cipher text that only the holder of the matching private key
 * can read.
 */
package app.common;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of the passwords the app sends.
 */
public class RsaUtils {

    /**
     * Encrypts data (UTF-8) with the Base64 X.509 public key, RSA with PKCS#1 v1.5 padding, and
     * returns the cipher text in Base64. A key that does not parse throws, and so does data longer
     * than the key allows (117 bytes for a 1024-bit key).
     */
    public static String encrypt(String data, String publicKey) throws Exception {
        // The key string is Base64, which is pure ASCII, so US-ASCII bytes are exact.
        byte[] keyBytes = Base64Codec.decode(publicKey.getBytes(StandardCharsets.US_ASCII));
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        // PKCS#1 v1.5 padding is randomized, so the same password gives different cipher text on
        // every call and results cannot be compared as strings.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return new String(Base64Codec.encode(encrypted), StandardCharsets.US_ASCII);
    }
}
