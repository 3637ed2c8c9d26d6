/*
 * Grid adapter for the portrait platform page; getNumColumns gives four cells per row, which
 * PlatformPage.onCreate sets on the grid.
 */
package www.bglw.com.onekeyshare.themes.classic.port;

import java.util.ArrayList;

import www.bglw.com.onekeyshare.themes.classic.PlatformPage;
import www.bglw.com.onekeyshare.themes.classic.PlatformPageAdapter;

/**
 * 竖屏平台页面的格子：每行4格
 */
public class PlatformPageAdapterPort extends PlatformPageAdapter {
    public PlatformPageAdapterPort(PlatformPage page, ArrayList<Object> items) {
        super(page, items);
    }

    @Override
    public int getNumColumns() {
        return 4;
    }
}
