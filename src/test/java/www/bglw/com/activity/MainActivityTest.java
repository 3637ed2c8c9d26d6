package www.bglw.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;

import com.hyphenate.chat.EMClient;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import www.bglw.com.ShopTestBase;
import www.bglw.com.app.AppContext;
import www.bglw.com.fragment.HomepageFragment;
import www.bglw.com.fragment.MessageFragment;
import www.bglw.com.http.AppConfig;

public class MainActivityTest extends ShopTestBase {
    private MainActivity main;

    @Before
    public void logIn() {
        login("zhangsan");
        MainActivity.login();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Fragment shown(Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.isHidden() ? null : f;
            }
        }
        return null;
    }

    @Test
    public void tabsShowHomeMessagesAndMyPage() {
        WebView my = main.findViewById(R.id.wb_my);
        assertTrue(shown(HomepageFragment.class) != null);
        assertEquals(View.GONE, my.getVisibility());

        main.findViewById(R.id.tv_main_message).performClick();
        assertTrue(shown(MessageFragment.class) != null);
        assertNull(shown(HomepageFragment.class));

        main.findViewById(R.id.tv_main_my).performClick();
        assertNull(shown(MessageFragment.class));
        assertEquals(View.VISIBLE, my.getVisibility());
        assertEquals(AppConfig.requestMainMy + "zhangsan", shadowOf(my).getLastLoadedUrl());

        main.findViewById(R.id.tv_main_home).performClick();
        assertTrue(shown(HomepageFragment.class) != null);
    }

    @Test
    public void logOutFromAPageClearsTheUserClosesMainAndOpensLogin() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("web_url", AppConfig.requestMainMy + "zhangsan")).setup().get();
        page((WebView) web.findViewById(R.id.web_activity)).HNSettingJSExportOutLogin();
        await(main::isFinishing);

        assertNull(AppContext.getInstance().getUserInfo());
        assertNull(EMClient.getInstance().getCurrentUser());
        assertTrue(web.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFromThePageReloadsMyPageOrClosesTheScreen() {
        WebView my = main.findViewById(R.id.wb_my);
        my.loadUrl(AppConfig.mainUrl + "shop/member/other.ajax");
        page(my).HNPublishProductJSExportBack();
        await(() -> (AppConfig.requestMainMy + "zhangsan").equals(shadowOf(my).getLastLoadedUrl()));
        assertFalse(main.isFinishing());

        GoodsDetialActivity detail = Robolectric.buildActivity(GoodsDetialActivity.class,
                new Intent().putExtra("web_url", AppConfig.shopDetail + "zhangsan&&productId=101")).setup().get();
        page((WebView) detail.findViewById(R.id.webView)).HNPublishProductJSExportBack();
        assertTrue(detail.isFinishing());
    }
}
