/*
 * Decrypts AES-CBC payloads with the platform Cipher and android.util.Base64. Every failure
 * becomes a logged error and an empty string, so callers cannot tell bad input from an empty plain
 * text.
 */
package app.crypto;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Decryption of the server's encrypted payloads. */
public final class CipherUtil {
    /**
     * data is the Base64 of an AES/CBC/PKCS5Padding ciphertext; key and iv are 16 characters, used
     * as their UTF-8 bytes. Returns the UTF-8 plain text, or "" when data does not decrypt.
     */
    public static String decrypt(String data, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key and IV are the raw UTF-8 bytes of the strings. A key that is not 16, 24 or
            // 32 bytes, or an IV that is not 16 bytes, makes init throw, and the catch below turns
            // that into "".
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            byte[] plain = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e("CipherUtil", "decrypt failed: " + e.getMessage());
            return "";
        }
    }
}
