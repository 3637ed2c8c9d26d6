/* SKELETON: to be written */
package www.bglw.com.onekeyshare.themes.classic;

import java.util.ArrayList;

import www.bglw.com.onekeyshare.OnekeyShareThemeImpl;

public abstract class PlatformPage {
    public PlatformPage(OnekeyShareThemeImpl impl) {}
    public void onCreate() {}
    protected void requestPortraitOrientation() {}
    protected void requestLandscapeOrientation() {}
    protected abstract PlatformPageAdapter newAdapter(ArrayList<Object> items);
}
