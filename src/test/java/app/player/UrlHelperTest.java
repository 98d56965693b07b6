/*
 * Covers the static URL helpers: decrypting a payload, prefixing relative image paths with the
 * stored base, reading the base URL, the whitelist and the pattern checks. Stored settings are
 * reached through the static Hawk.hawkFacade, which the tests replace with a facade that answers
 * one value for every key. Because that field is static, each test sets it before relying on it.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.storage.SharedPrefsUtil;
import com.orhanobut.hawk.DefaultHawkFacade;
import com.orhanobut.hawk.SharedPreferencesStorage;
import com.orhanobut.hawk.Hawk;

@RunWith(RobolectricTestRunner.class)
public class UrlHelperTest {
    /** A store that answers value for every key, so the test needs none of the hidden keys. */
    private static void storeAnswering(String value) {
        // Only the two-argument get is overridden, so any other lookup still goes through
        // Robolectric's shared preferences.
        Hawk.hawkFacade = new DefaultHawkFacade(new SharedPreferencesStorage(RuntimeEnvironment.getApplication())) {
            @Override
            public String get(String key, String def) {
                return value;
            }
        };
    }

    @Test
    public void encryptedPayloadIsDecryptedWithItsFirst16CharactersAsKeyAndIv() throws Exception {
        String key = "0123456789abcdef";
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The same 16 bytes serve as AES-128 key and CBC IV, as decryptPayload takes both from the
        // payload's first 16 characters.
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));
        // Non-ASCII text checks that the decrypted bytes are read as UTF-8.
        String plain = "[{\"name\":\"电影\",\"id\":7}]";
        // NO_WRAP keeps the Base64 body on one line, so it directly follows the 16 key characters.
        String body = Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);

        assertEquals(plain, UrlHelper.decryptPayload(key + body, "home", false));
    }

    @Test
    public void relativeUrlsGetTheStoredBaseAndProtocolRelativeOnesDoNot() {
        storeAnswering("http://127.0.0.1/base");

        // A leading single slash joins the base directly.
        assertEquals("http://127.0.0.1/base/img/a.png", UrlHelper.withProxyPrefix("/img/a.png"));
        String protocolRelative = UrlHelper.withProxyPrefix("//cdn.test/a.png");
        // Only the tail is checked, and any prefix except the stored base is allowed.
        assertTrue(protocolRelative.endsWith("//cdn.test/a.png"));
        assertFalse(protocolRelative.startsWith("http://127.0.0.1/base"));

        SharedPrefsUtil.putValue("primary_base_url", "abc");
        // "abc" is shorter than the substring getBaseUrl strips, so it comes back whole.
        assertEquals("abc", UrlHelper.getBaseUrl());
    }

    @Test
    public void whitelistKeepsItsDefaultListWhenTheStoredConfigIsNotJson() {
        // Results with no facade set serve as the default-list baseline.
        Hawk.hawkFacade = null;
        String[] values = {"", "com.example.tv", "1"};
        boolean[] withDefault = new boolean[values.length];
        for (int i = 0; i < values.length; i++) withDefault[i] = UrlHelper.isInWhitelist(values[i]);

        storeAnswering("{not json");

        // Matching the baseline for every value shows the malformed config left the default list
        // in place.
        for (int i = 0; i < values.length; i++) assertEquals(withDefault[i], UrlHelper.isInWhitelist(values[i]));
    }

    @Test
    public void versionAndTokenChecksRunTheirPatternsAndFindNothingInUnrelatedText() {
        assertFalse(UrlHelper.isOldVersion("plain text without a version"));
        // An empty token string matches nothing, even though every text contains the empty string.
        assertFalse(UrlHelper.containsAnyToken("plain text", ""));
        // A single token, with no separator, is checked too.
        assertTrue(UrlHelper.containsAnyToken("plain text", "text"));
    }
}
