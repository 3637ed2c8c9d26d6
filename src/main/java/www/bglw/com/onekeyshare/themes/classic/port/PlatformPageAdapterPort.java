/* SKELETON: to be written */
package www.bglw.com.onekeyshare.themes.classic.port;

import java.util.ArrayList;

import www.bglw.com.onekeyshare.themes.classic.PlatformPage;
import www.bglw.com.onekeyshare.themes.classic.PlatformPageAdapter;

public class PlatformPageAdapterPort extends PlatformPageAdapter {
    public PlatformPageAdapterPort(PlatformPage page, ArrayList<Object> items) { super(page, items); }
}
