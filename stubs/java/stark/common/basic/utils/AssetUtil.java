// Stand-in for the maker's SDK (stark.common.basic), not served by any registry.
package stark.common.basic.utils;

/** Paths of files under src/main/assets, in the form Glide and Uri loaders read. */
public class AssetUtil {
    public static String getFilePath(String folder, String name) {
        return "file:///android_asset/" + folder + "/" + name;
    }
}
