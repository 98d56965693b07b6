/*
 * Static helpers that turn server responses and stored settings into URLs and yes/no decisions for
 * the player. Every literal string is rebuilt at call time from the shared encodedShorts table
 * through a decoder given an offset, a length and a key. Two methods unwrap payloads that are
 * either plain JSON status objects or keyed ciphertext passed to CipherUtil. The others prefix
 * URLs with values kept in Hawk or PlayerConfig, and test text against a version pattern,
 * whitelist entries and token lists; no state is held here beyond that table.
 */
package app.player;

import app.codec.ByteStringCodec;

import app.strings.secondary.StringCodecAlt;

import android.text.TextUtils;
import android.util.Log;

import androidx.versionedparcelable.ParcelableStringDecoder;

import app.text2.PatternCodec;

import app.util.XorHexCodec;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.crypto.CipherUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.text.util.StringDecoderD;


import app.decrypt.StringDecoder;

import com.orhanobut.hawk.Hawk;

import app.playerconfig.PlayerConfig;

public final class UrlHelper {
    /**
     * Each call reads a fixed slice of this table, for example offset 16 and length 3 for the log
     * tag, so existing slices must keep their positions when entries change.
     */
    private static final short[] encodedShorts = {2062, 2059, 2078, 2059, 2094, 2063, 2057, 2072, 2067, 2074, 2078, 2051, 2053, 2052, 2128, 2122, 1538, 1587, 1587, 2253, 1745, 1739, 277, 267, 287, 1766, 1770, 1761, 1760, -27779, 21127, 24941, 20962, 30043, 25002, -29061, 23333, 2381, 478, 475, 462, 475, 510, 479, 473, 456, 451, 458, 462, 467, 469, 468, 492, 392, 384, 410, 2398, 2415, 2415, 20586, 32720, -26915, 30974, 512, 635, 543, 512, 397, 407, 559, 561, 549, 1870, 1858, 1865, 1864, -25731, 23175, 26989, 23010, 30757, 27860, -31995, 22107, 1634, 1326, 1325, 1321, 1322, 1324, 1321, 1323, 1325, 1320, 1325, 1322, 1324, 1286, 1662, 1659, 1650, 1600, 1642, 1645, 1651, 2491, 2491, 2314, 2326, 2326, 2322, 2392, 387, 415, 415, 411, 1060, 1057, 1064, 1050, 1072, 1079, 1065, 2010, 1990, 1990, 1986, 1948, 1986, 1984, 2013, 1994, 1995, 2042, 2013, 1985, 1990, 3163, 3143, 3143, 3139, 3101, 3139, 3137, 3164, 3147, 3146, 3171, 3164, 3137, 3143, 988, 960, 2654, 2654, 2654, 2654, 2654, 2580, 2574, 2603, 2573, 2579, 2600, 2574, 2584, 2585, 2645, 2644, 2653, 2611, 2584, 2569, 2570, 2578, 2575, 2582, 2612, 2579, 2569, 2584, 2575, 2587, 2588, 2590, 2584, 2653, 2611, 2588, 2576, 2584, 2631, 2653, 2330, 2331, 2304, 2398, 1557, 1557, 1557, 1621, 468, 456, 456, 460, 1782, 2410, 2411, 2403, 2401, 3113, 3112, 3104, 3106, 2192, 2199, 2276, 2192, 2216, 2279, 2276, 2192, 2274, 2192, 2216, 2279, 2277, 2291, 2277, 2177, 2190, 2192, 2193, 1654, 1660, 1649, 1655, 2021, 2047, 2029, 2022, 2044, 2016, 1959, 2023, 2028, 2045, 2810, 2812, 3102, 3080, 3086, 3081, 3090, 3088, 3106, 3102, 3090, 3091, 3099, 3092, 3098, 958, 2172, 2129, 2129, 872, 841, 833, 835, 1928, 1978, 1981, 2660, 2642, 2630, 2626, 2642, 2649, 2644, 2642, 2715, 2730, 2745, 2730, 2727, 2727, 2734, 2727, 2664, 499, 467};

    /**
     * Returns the payload unchanged when it is empty, or when it parses as JSON whose integer
     * field is not 1 or whose string field equals one of two fixed values; otherwise it strips a
     * pattern and decrypts. label and flag only appear in the log line.
     */
    public static String decryptPayload(String payload, String label, boolean flag) {
        String decode = app.strings.StringDecoderD.decodeShorts(encodedShorts, 0, 16, 2154);
        String message = decode + payload;
        String tag = XorHexCodec.decodeShorts(encodedShorts, 16, 3, 1603);
        Log.d(tag, message);
        // Null or empty payloads skip all work and are returned as given.
        if (!TextUtils.isEmpty(payload)) {
            StringBuilder sb = new StringBuilder();
            sb.append(label).append(app.strings.StringDecoderD.decodeShorts(encodedShorts, 19, 1, 2272));
            sb.append(flag).append(app.strings.StringDecoderD.decodeShorts(encodedShorts, 20, 2, 1771));
            sb.append(payload);
            Log.d(tag, sb.toString());
            try {
                JSONObject json = new JSONObject(payload);
                String value = json.getString(app.strings.StringDecoderD.decodeShorts(encodedShorts, 22, 3, 376));
                // Both fields are required: a missing one throws JSONException, which sends even
                // well-formed JSON on to decryption.
                if (json.getInt(app.strings.StringDecoderD.decodeShorts(encodedShorts, 25, 4, 1669)) != 1 || value.equals(app.strings.StringDecoderD.decodeShorts(encodedShorts, 29, 4, 893))) {
                    return payload;
                }
                if (value.equals(StringDecoderD.decodeShorts(encodedShorts, 33, 4, 1462))) {
                    return payload;
                }
            } catch (JSONException e) {
                e.fillInStackTrace();
            }
            // replaceAll treats the decoded text as a regular expression, so every match is
            // removed before the length check.
            String stripped = payload.replaceAll(app.strings.StringDecoderD.decodeShorts(encodedShorts, 37, 1, 2415), "");
            // Text of 16 characters or fewer has nothing after the key and is returned only
            // stripped; for 40 characters the key is characters 0 to 15 and the remaining 24 go to
            // CipherUtil.
            if (stripped.length() > 16) {
                // the first 16 characters serve as both key and IV
                String key = stripped.substring(0, 16);
                stripped = CipherUtil.decrypt(stripped.substring(16), key, key);
            }
            payload = stripped;
        }
        return payload;
    }

    /**
     * Same flow as decryptPayload with a fixed label and flag in the log, plus an XOR pass over
     * the ciphertext before CipherUtil decrypts it.
     */
    public static String decryptXorPayload(String payload) {
        String message = app.strings.StringDecoderD.decodeShorts(encodedShorts, 38, 18, 442) + payload;
        String tag = app.strings.StringDecoderD.decodeShorts(encodedShorts, 56, 3, 2335);
        Log.d(tag, message);
        if (!TextUtils.isEmpty(payload)) {
            StringBuilder sb = new StringBuilder();
            sb.append(app.strings.StringDecoderD.decodeShorts(encodedShorts, 59, 4, 1936));
            sb.append(PatternCodec.decodeChars(encodedShorts, 63, 4, 557)).append("true");
            sb.append(app.strings.StringDecoderD.decodeShorts(encodedShorts, 67, 2, 439));
            sb.append(payload);
            Log.d(tag, sb.toString());
            try {
                JSONObject json = new JSONObject(payload);
                String value = json.getString(app.strings.StringDecoderD.decodeShorts(encodedShorts, 69, 3, 578));
                if (json.getInt(app.strings.StringDecoderD.decodeShorts(encodedShorts, 72, 4, 1837)) != 1 || value.equals(app.strings.StringDecoderD.decodeShorts(encodedShorts, 76, 4, 2941))) {
                    return payload;
                }
                if (value.equals(app.strings.StringDecoderD.decodeShorts(encodedShorts, 80, 4, 2248))) {
                    return payload;
                }
            } catch (JSONException e) {
                // not JSON: handled as encrypted text below
            }
            String stripped = payload.replaceAll(app.strings.StringDecoderD.decodeShorts(encodedShorts, 84, 1, 1600), "");
            if (stripped.length() > 16) {
                // the first 16 characters serve as both key and IV; the rest is XORed with a 12-character key first
                String key = stripped.substring(0, 16);
                String body = stripped.substring(16);
                StringBuilder xored = new StringBuilder();
                // The 12-character key repeats over the body: character 13 is XORed with key
                // character 1, since 13 % 12 is 1; the key is decoded again on every iteration.
                for (int i = 0; i < body.length(); i++) {
                    xored.append((char) (body.charAt(i) ^ ParcelableStringDecoder.decodeShorts(encodedShorts, 85, 12, 1304).charAt(i % 12)));
                }
                stripped = CipherUtil.decrypt(xored.toString(), key, key);
            }
            payload = stripped;
        }
        return payload;
    }

    /**
     * Picks a prefix by how the URL starts: one fixed two-character start gets a fixed
     * five-character prefix, a start with the single character decode gets the stored base from
     * Hawk, and anything not starting with a four-character marker gets the stored base plus that
     * character. Null or empty input is returned as is.
     */
    public static String withProxyPrefix(String url) {
        if (!TextUtils.isEmpty(url)) {
            String decode = app.strings.StringDecoderD.decodeShorts(encodedShorts, 97, 1, 1321);
            boolean startsWith = url.startsWith(decode);
            String configKey = app.strings.StringDecoderD.decodeShorts(encodedShorts, 98, 7, 1567);
            if (url.startsWith(app.strings.StringDecoderD.decodeShorts(encodedShorts, 105, 2, 2452))) {
                url = app.strings.StringDecoderD.decodeShorts(encodedShorts, 107, 5, 2402) + url;
            } else if (startsWith) {
                // Hawk falls back to an empty string, so with no stored base the URL comes back
                // unchanged in this branch.
                url = Hawk.get(configKey, "") + url;
            } else if (!url.startsWith(app.strings.StringDecoderD.decodeShorts(encodedShorts, 112, 4, 491)) && !url.startsWith(decode)) {
                url = Hawk.get(configKey, "") + decode + url;
            }
        }
        return url;
    }

    // returns null when the checked system properties are set or a matching network interface is up
    public static String resolveHostPrefix(String url) {
        String prefix = Hawk.get(app.strings.StringDecoderD.decodeShorts(encodedShorts, 116, 7, 1093), "");
        boolean detected = false;
        try {
            String firstProperty = System.getProperty(app.strings.StringDecoderD.decodeShorts(encodedShorts, 123, 14, 1970));
            String secondProperty = System.getProperty(StringCodecAlt.decodeShorts(encodedShorts, 137, 14, 3123));
            // A missing second property is parsed from a fixed default; a non-numeric value makes
            // parseInt throw, the Throwable is caught, and detected stays false.
            int parseInt = Integer.parseInt(secondProperty == null ? app.strings.StringDecoderD.decodeShorts(encodedShorts, 151, 2, 1009) : secondProperty);
            // Both must hold: a non-empty first property and a second value other than -1.
            if (!TextUtils.isEmpty(firstProperty) && parseInt != -1) {
                detected = true;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        if (!detected) {
            boolean interfaceFound = false;
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                if (networkInterfaces != null) {
                    Iterator it = Collections.list(networkInterfaces).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        NetworkInterface networkInterface = (NetworkInterface) it.next();
                        // Only interfaces that are up and have at least one address are logged and
                        // compared by name with two fixed names; the first match ends the loop.
                        if (networkInterface.isUp() && !networkInterface.getInterfaceAddresses().isEmpty()) {
                            Log.d(ByteStringCodec.decodeShorts(encodedShorts, 153, 5, 2675), app.strings.StringDecoderD.decodeShorts(encodedShorts, 158, 35, 2685) + networkInterface.getName());
                            if (app.strings.StringDecoderD.decodeShorts(encodedShorts, 193, 4, 2414).equals(networkInterface.getName())) {
                                interfaceFound = true;
                                break;
                            }
                            if (app.strings.StringDecoderD.decodeShorts(encodedShorts, 197, 4, 1637).equals(networkInterface.getName())) {
                                interfaceFound = true;
                                break;
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            detected = interfaceFound;
            if (detected) {
                return null;
            }
            // Without a stored prefix there is nothing to prepend, so null is returned here too.
            if (TextUtils.isEmpty(prefix)) {
                return null;
            }
            // URLs already starting with a fixed four-character marker are returned unchanged;
            // others become prefix, one separator character, then the URL.
            if (!url.startsWith(app.strings.StringDecoderD.decodeShorts(encodedShorts, 201, 4, 444))) {
                url = prefix + app.strings.StringDecoderD.decodeShorts(encodedShorts, 205, 1, 1753) + url;
            }
            return url;
        }
        return null;
    }

    public static String getBaseUrl() {
        // String.replace removes every literal occurrence of the fixed text, not only a leading
        // one.
        return PlayerConfig.instance.getPrimary().replace(app.strings.StringDecoderD.decodeShorts(encodedShorts, 206, 4, 2318), "");
    }

    public static String getSecondaryBaseUrl() {
        return PlayerConfig.instance.getSecondary().replace(app.strings.StringDecoderD.decodeShorts(encodedShorts, 210, 4, 3149), "");
    }

    public static boolean isOldVersion(String text) {
        // Group 1 of the first match is read as a number; below 10, such as 9.5, gives true, while
        // 10.1 or no match gives false.
        Matcher matcher = Pattern.compile(app.strings.StringDecoderD.decodeShorts(encodedShorts, 214, 19, 2252)).matcher(text);
        if (matcher.find()) {
            String group = matcher.group(1);
            return group != null && Double.parseDouble(group) < 10.0d;
        }
        return false;
    }

    /**
     * Uses the built-in entry list unless Hawk holds a config other than its default; then the
     * list comes from that JSON's key, falling back to the built-in list when the key is absent or
     * the JSON does not parse.
     */
    public static boolean isInWhitelist(String value) {
        String jsonKey = app.strings.StringDecoderD.decodeShorts(encodedShorts, 233, 4, 1552);
        String entries = app.strings.StringDecoderD.decodeShorts(encodedShorts, 237, 10, 1929);
        String defaultConfig = app.strings.StringDecoderD.decodeShorts(encodedShorts, 247, 2, 2689);
        String config = Hawk.get(app.strings.StringDecoderD.decodeShorts(encodedShorts, 249, 13, 3197), defaultConfig);
        try {
            if (!config.equals(defaultConfig)) {
                entries = new JSONObject(config).optString(jsonKey, entries);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String separator = app.strings.StringDecoderD.decodeShorts(encodedShorts, 262, 1, 914);
        if (entries.contains(separator)) {
            // split takes the separator as a regular expression; any entry found inside value is
            // enough for true.
            for (String entry : entries.split(separator)) {
                if (value.contains(entry)) {
                    return true;
                }
            }
        }
        // This last check runs the other way: value must be a substring of the whole entry list,
        // which also covers a list with no separator.
        return entries.contains(value);
    }

    /**
     * Returns true for five fixed tokens values whatever the text; otherwise splits tokens and
     * looks for any piece inside text, and finally for the whole tokens string.
     */
    public static boolean containsAnyToken(String text, String tokens) {
        if (Objects.equals(tokens, app.strings.StringDecoderD.decodeShorts(encodedShorts, 263, 3, 2109)) || Objects.equals(tokens, app.strings.StringDecoderD.decodeShorts(encodedShorts, 266, 4, 812)) || Objects.equals(tokens, StringDecoder.decodeChars(encodedShorts, 270, 3, 2015)) || Objects.equals(tokens, app.strings.StringDecoderD.decodeShorts(encodedShorts, 273, 8, 2615)) || Objects.equals(tokens, XorHexCodec.decodeShorts(encodedShorts, 281, 8, 2763))) {
            return true;
        }
        if (tokens.contains(app.strings.StringDecoderD.decodeShorts(encodedShorts, 289, 1, 2580))) {
            // Splitting only happens when the single separator character is present; the split
            // pattern is a separate two-character regular expression.
            for (String token : tokens.split(app.strings.StringDecoderD.decodeShorts(encodedShorts, 290, 2, 431))) {
                if (text.contains(token)) {
                    return true;
                }
            }
        }
        // An empty tokens string yields false, since text.contains("") would otherwise always be
        // true.
        return !tokens.isEmpty() && text.contains(tokens);
    }
}
