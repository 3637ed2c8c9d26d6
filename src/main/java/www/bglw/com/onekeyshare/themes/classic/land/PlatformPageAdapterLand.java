/* SKELETON: to be written */
package www.bglw.com.onekeyshare.themes.classic.land;

import java.util.ArrayList;

import www.bglw.com.onekeyshare.themes.classic.PlatformPage;
import www.bglw.com.onekeyshare.themes.classic.PlatformPageAdapter;

public class PlatformPageAdapterLand extends PlatformPageAdapter {
    public PlatformPageAdapterLand(PlatformPage page, ArrayList<Object> items) { super(page, items); }
}
