/*
 * Checks the main screen's bottom tabs, rebuilding, logout and back handling. Each test starts
 * from a logged-in main screen that a Before method builds through a controller kept in a field.
 * The shown helper makes sure each fragment type exists at most once and reports only the visible
 * one. The logout and back tests drive the page callbacks from other screens and check their
 * effect on the main screen.
 */
package www.bglw.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import com.hyphenate.chat.EMClient;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import www.bglw.com.ShopTestBase;
import www.bglw.com.app.AppContext;
import www.bglw.com.fragment.HomepageFragment;
import www.bglw.com.fragment.MessageFragment;
import www.bglw.com.http.AppConfig;

public class MainActivityTest extends ShopTestBase {
    /**
     * Kept so the rebuild test can recreate the same activity.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Replaced after recreate, since the old instance is destroyed.
     */
    private MainActivity main;

    @Before
    public void logIn() {
        login("zhangsan");
        // Called after the shared login and before the screen is built, matching the order the
        // other tests use.
        MainActivity.login();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /**
     * Scans every fragment in the manager for instances of type, failing if two exist. It returns
     * the match only while it is not hidden. For example, two HomepageFragments fail the
     * assertion, and one hidden MessageFragment yields null.
     */
    private Fragment shown(Class<?> type) {
        Fragment found = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                assertNull("one fragment a tab", found);
                found = f;
            }
        }
        return found == null || found.isHidden() ? null : found;
    }

    @Test
    public void tabsShowHomeMessagesAndMyPage() {
        WebView my = main.findViewById(R.id.wb_my);
        assertTrue(shown(HomepageFragment.class) != null);
        // The my-page WebView stays GONE while the home tab is shown and turns VISIBLE only for
        // the my tab.
        assertEquals(View.GONE, my.getVisibility());

        main.findViewById(R.id.tv_main_message).performClick();
        assertTrue(shown(MessageFragment.class) != null);
        assertNull(shown(HomepageFragment.class));

        main.findViewById(R.id.tv_main_my).performClick();
        assertNull(shown(MessageFragment.class));
        assertEquals(View.VISIBLE, my.getVisibility());
        // The my page URL is AppConfig.requestMainMy with the login name appended.
        assertEquals(AppConfig.requestMainMy + "zhangsan", shadowOf(my).getLastLoadedUrl());

        main.findViewById(R.id.tv_main_home).performClick();
        assertTrue(shown(HomepageFragment.class) != null);
    }

    @Test
    public void rebuiltScreenKeepsOneFragmentATabAndShowsHomeContent() {
        main.findViewById(R.id.tv_main_message).performClick();
        main.findViewById(R.id.tv_main_home).performClick();
        // recreate destroys and rebuilds the activity as a configuration change would; restored
        // fragments must not be duplicated, which shown checks.
        controller.recreate();
        main = controller.get();
        assertTrue(shown(HomepageFragment.class) != null);
        GridView grid = main.findViewById(R.id.gv_home_page);
        ViewPager banner = main.findViewById(R.id.view_pager);
        // The grid and banner adapters are set by asynchronous loads, so the test polls for both.
        await(() -> grid.getAdapter() != null && banner.getAdapter() != null);

        main.findViewById(R.id.tv_main_message).performClick();
        assertTrue(shown(MessageFragment.class) != null);
        assertNull(shown(HomepageFragment.class));
        // The rebuilt message tab's pager holds exactly 2 pages.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_content)).getAdapter().getCount());
    }

    @Test
    public void logOutFromAPageClearsTheUserClosesMainAndOpensLogin() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("web_url", AppConfig.requestMainMy + "zhangsan")).setup().get();
        // Logout is raised from a separate web screen, yet the main screen must also close, so the
        // effect reaches across screens.
        page((WebView) web.findViewById(R.id.web_activity)).HNSettingJSExportOutLogin();
        await(main::isFinishing);

        assertNull(AppContext.getInstance().getUserInfo());
        // Logout also clears the chat client's current user.
        assertNull(EMClient.getInstance().getCurrentUser());
        assertTrue(web.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFromThePageReloadsMyPageOrClosesTheScreen() {
        WebView my = main.findViewById(R.id.wb_my);
        // Loading a different page first means back must return to the my page rather than stay on
        // the other page.
        my.loadUrl(AppConfig.mainUrl + "shop/member/other.ajax");
        page(my).HNPublishProductJSExportBack();
        // On the main screen, back reloads requestMainMy plus the login name and leaves the screen
        // open.
        await(() -> (AppConfig.requestMainMy + "zhangsan").equals(shadowOf(my).getLastLoadedUrl()));
        assertFalse(main.isFinishing());

        GoodsDetialActivity detail = Robolectric.buildActivity(GoodsDetialActivity.class,
                new Intent().putExtra("web_url", AppConfig.shopDetail + "zhangsan&&productId=101")).setup().get();
        page((WebView) detail.findViewById(R.id.webView)).HNPublishProductJSExportBack();
        // The same back callback on the goods detail screen closes that screen instead.
        assertTrue(detail.isFinishing());
    }
}
