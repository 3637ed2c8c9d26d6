/*
 * Grid adapter for the landscape platform page; getNumColumns gives six cells per row, which
 * PlatformPage.onCreate sets on the grid.
 */
package www.bglw.com.onekeyshare.themes.classic.land;

import java.util.ArrayList;

import www.bglw.com.onekeyshare.themes.classic.PlatformPage;
import www.bglw.com.onekeyshare.themes.classic.PlatformPageAdapter;

/**
 * 横屏平台页面的格子：每行6格
 */
public class PlatformPageAdapterLand extends PlatformPageAdapter {
    public PlatformPageAdapterLand(PlatformPage page, ArrayList<Object> items) {
        super(page, items);
    }

    @Override
    public int getNumColumns() {
        return 6;
    }
}
