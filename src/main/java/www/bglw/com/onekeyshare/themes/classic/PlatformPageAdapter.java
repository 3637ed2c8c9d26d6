/* SKELETON: to be written */
package www.bglw.com.onekeyshare.themes.classic;

import java.util.ArrayList;

public class PlatformPageAdapter {
    public PlatformPageAdapter(PlatformPage page, ArrayList<Object> items) {}
}
