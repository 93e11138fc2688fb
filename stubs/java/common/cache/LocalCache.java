// Stand-in for the maker's cache library (common.cache), not served by any registry.
package common.cache;

import android.util.Base64;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base64 results kept for the life of the process, under keys of any length. */
public class LocalCache {

    private static final Map<String, String> BASE64 = new ConcurrentHashMap<>();

    public static void saveBase64(String key, String b64) {
        BASE64.put(key, b64);
    }

    /** The stored text, or null. */
    public static String getBase64(String key) {
        return BASE64.get(key);
    }

    public static byte[] readBytes(String b64) {
        return Base64.decode(b64, Base64.DEFAULT);
    }
}
