/*
 * Writes a Bitmap to a file as JPEG at quality 100, creating any missing parent folders first.
 */
package www.bglw.com.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片等的小工具
 */
public class AppUtils {
    /** 把图片以 JPEG 存到 path,没有的文件夹一并建好 */
    public static void saveBitmapToPath(Bitmap bitmap, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // An IOException is rethrown unchecked, keeping its message, so callers don't have to
            // catch it.
            throw new RuntimeException("保存图片失败:" + e.getMessage(), e);
        }
    }
}
