/* Stands in for the author's base library self.androidbase (not served). */
package self.androidbase.utils;

import android.content.Context;

public class DensityUtils {
    public static float getWidthInPx(Context context) { return context.getResources().getDisplayMetrics().widthPixels; }
    public static float dip2px(Context context, float dip) { return dip * context.getResources().getDisplayMetrics().density; }
}
