/* SKELETON: to be written */
package www.bglw.com.util;

import android.app.Activity;

import java.util.List;

import www.bglw.com.view.AutoScrollViewPager;

public class BannerUtil {
    public static void loadPic(Activity activity, AutoScrollViewPager viewPager, List<String> urls) {}
}
