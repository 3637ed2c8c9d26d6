/*
 * Drives the home tab inside the main screen. Before each test it logs in, builds the main screen,
 * and waits until the product grid and the banner pager both have adapters. The tests cover the
 * banner auto-advance, the product tabs, pull to refresh and the pinned header that moves between
 * two parents on scroll. They also check that each link opens its screen with the expected URL and
 * that the loaded product and picture data serialize.
 */
package www.bglw.com.fragment;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static www.bglw.com.activity.R.id.*;

import android.content.Intent;
import android.support.v4.view.*;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.*;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import com.alibaba.fastjson.JSON;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import www.bglw.com.ShopTestBase;
import www.bglw.com.activity.*;
import www.bglw.com.entity.PictureInfo;
import www.bglw.com.entity.RecommendInfo;
import www.bglw.com.http.AppConfig;

public class HomepageFragmentTest extends ShopTestBase {
    private MainActivity main;
    /**
     * The grid and pager are looked up once and reused; their adapters are replaced on reload.
     */
    private GridView grid;
    private ViewPager pager;

    @Before
    public void openHome() {
        login("zhangsan");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = v(gv_home_page);
        pager = v(view_pager);
        await(() -> grid.getAdapter() != null && pager.getAdapter() != null);
    }

    @Test
    public void showsPicturesAndProductsSwitchesTabsRefreshesAndPins() {
        // The banner holds 3 pages, and after 3 seconds of main-looper time it has advanced to
        // item 1.
        assertEquals(3, pager.getAdapter().getCount());
        ShadowLooper.idleMainLooper(3, SECONDS);
        assertEquals(1, pager.getCurrentItem());
        // Both images are loaded asynchronously, so the test polls until each ImageView has a
        // drawable.
        await(() -> ((ImageView) v(iv_01)).getDrawable() != null && ((ImageView) v(iv4)).getDrawable() != null);
        assertEquals(2, grid.getCount());
        assertEquals("经典款手提包", ((RecommendInfo.ProListBean) grid.getItemAtPosition(0)).getHnTitle());

        // The old adapter is saved so the wait can detect the new one installed after the tab
        // click.
        ListAdapter old = grid.getAdapter();
        v(ll_jimai).performClick();
        await(() -> grid.getAdapter() != old);
        assertEquals(301, ((RecommendInfo.ProListBean) grid.getItemAtPosition(0)).getHnProductId());
        // The selected tab's text turns opaque orange 0xfffc8023, and tv_04 becomes visible.
        assertEquals(0xfffc8023, ((TextView) v(tv_jimai)).getCurrentTextColor());
        assertEquals(View.VISIBLE, v(tv_04).getVisibility());
        // 七件商品都在网格里排开,最后一行不被截断
        ShadowLooper.idleMainLooper();
        assertEquals(7, grid.getChildCount());
        // The seventh child, at index 6, must end within the grid's height.
        assertTrue(grid.getChildAt(6).getBottom() <= grid.getHeight());

        SwipeRefreshLayout swipe = v(swipe_refresh_widget);
        PagerAdapter banner = pager.getAdapter();
        swipe.setRefreshing(true);
        // setRefreshing alone does not call the refresh listener, so the private mListener is read
        // by reflection and called directly.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // Refreshing is done once the banner adapter has been replaced and the spinner has
        // stopped.
        await(() -> pager.getAdapter() != banner && !swipe.isRefreshing());

        // Scrolling past ll_move's bottom moves the hovering header into ll_add; scrolling back to
        // the top returns it to ll_move.
        v(sl_focus).scrollTo(0, v(ll_move).getBottom());
        assertSame(v(ll_add), v(hoveringLayout).getParent());
        v(sl_focus).scrollTo(0, 0);
        assertSame(v(ll_move), v(hoveringLayout).getParent());
    }

    @Test
    public void linksOpenTheirScreens() {
        // Each link URL is its AppConfig constant with the login name appended.
        assertEquals(AppConfig.focus + "zhangsan", open(ll_guanzhu, WebActivity.class).getStringExtra("web_url"));
        assertEquals(AppConfig.weixiuhuli + "zhangsan", open(ll_wxhl, WebActivity.class).getStringExtra("web_url"));
        Intent picture = open(rl3, WebActivity.class);
        assertEquals(AppConfig.fourPic + "zhangsan", picture.getStringExtra("web_url"));
        assertEquals("pay", picture.getStringExtra("pay"));
        open(ll_homepage_soso, SosoActivity.class);
        open(ivFenlei, CategoryActivity.class);
        // The grid is polled until laid out with 2 children; clicking position 1 opens the detail
        // for productId=102.
        await(() -> grid.getChildCount() == 2);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetialActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(AppConfig.shopDetail + "zhangsan&&productId=102", detail.getStringExtra("web_url"));
    }

    @Test
    public void loadedProductsAndPicturesCanBePassedOn() throws Exception {
        // Reads the loaded product data from the home fragment, which is tagged tab0.
        Object products = ReflectionHelpers.getField(main.getSupportFragmentManager().findFragmentByTag("tab0"), "shopInfo");
        PictureInfo pictures = JSON.parseObject("{\"imgList\":[{\"hnImgId\":1}]}", PictureInfo.class);
        ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream());
        // writeObject throws if either object, or anything it holds, is not Serializable, so the
        // test passes only if both write out.
        out.writeObject(products);
        out.writeObject(pictures);
    }

    /**
     * Clicks the view, asserts that the next started intent targets the given screen, and returns
     * that intent for further checks.
     */
    private Intent open(int id, Class<?> screen) {
        v(id).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * The generic return type lets callers assign the view without a cast; a wrong type fails at
     * the assignment.
     */
    private <T extends View> T v(int id) {
        return main.findViewById(id);
    }
}
