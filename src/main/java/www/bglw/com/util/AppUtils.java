/* SKELETON: to be written */
package www.bglw.com.util;

import android.graphics.Bitmap;

public class AppUtils {
    public static void saveBitmapToPath(Bitmap bitmap, String path) {}
}
