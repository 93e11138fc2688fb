// Stand-in for the maker's SDK (stark.common.basic), not served by any registry.
package stark.common.basic.utils;

import com.blankj.utilcode.util.EncryptUtils;

public class MD5Utils {
    /** The middle 16 characters of the lower-case hex MD5 of the UTF-8 text. */
    public static String strToMd5By16(String str) {
        return EncryptUtils.encryptMD5ToString(str).toLowerCase().substring(8, 24);
    }
}
