// Stand-in for the maker's SDK (stark.common.basic), not served by any registry.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/** Opens the system picker for an image; the result's data is the MediaStore Uri of the picked one. */
public class IntentUtil {
    public static void pickImage(Activity activity, int requestCode) {
        activity.startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
    }
}
