/*
 * Portrait form of the classic theme's platform-picking page: it requests portrait orientation,
 * then lets the parent page build itself, and it supplies a portrait adapter for the platform
 * items.
 */
package www.bglw.com.onekeyshare.themes.classic.port;

import java.util.ArrayList;

import www.bglw.com.onekeyshare.OnekeyShareThemeImpl;
import www.bglw.com.onekeyshare.themes.classic.PlatformPage;
import www.bglw.com.onekeyshare.themes.classic.PlatformPageAdapter;

/**
 * 为名为“classic”的主题实现的平台选择页面的样式。<br>
 * 
 */
public class PlatformPagePort extends PlatformPage {
	public PlatformPagePort(OnekeyShareThemeImpl themeImpl) {
		super(themeImpl);
	}
	
	public void onCreate() {
		// The orientation request comes before super.onCreate() so that the page is built in
		// portrait.
		requestPortraitOrientation();
		super.onCreate();
	}
	
	protected PlatformPageAdapter newAdapter(ArrayList<Object> items) {
		return new PlatformPageAdapterPort(this, items);
	}
}
