/*
 * Checks the generic web screen. It must load its web_url extra and open goods detail links in
 * their own screen. Finishing its start page must not load anything into the view, a page alert
 * must be answered, and Back must go back in web history when history exists.
 */
package www.bglw.com.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

import www.bglw.com.ShopTestBase;
import www.bglw.com.http.AppConfig;

public class WebActivityTest extends ShopTestBase {

    @Test
    public void loadsItsPageOpensOtherLinksAsGoodsAndGoesBack() {
        String url = AppConfig.fourPic + "zhangsan";
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("web_url", url)).setup().get();
        WebView web = activity.findViewById(R.id.web_activity);
        // The WebView's shadow exposes the clients the activity installed and records loads and
        // goBack calls.
        var page = shadowOf(web);
        assertEquals(url, page.getLastLoadedUrl());

        String goods = AppConfig.shopDetail + "zhangsan&&productId=101";
        // A goods detail link is not loaded in place; it starts the goods detail screen with the
        // link as web_url.
        page.getWebViewClient().shouldOverrideUrlLoading(web, goods);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetialActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(goods, next.getStringExtra("web_url"));

        // 起始页加载完,不再加载;页面的提示框得到答复
        WebView finished = new WebView(activity);
        page.getWebViewClient().onPageFinished(finished, url);
        // A separate WebView is used so any load triggered by onPageFinished would show up on it;
        // none must.
        assertNull(shadowOf(finished).getLastLoadedUrl());
        boolean[] answered = {false};
        // The JsResult's receiver flips the flag when the alert handler confirms or cancels it.
        page.getWebChromeClient().onJsAlert(web, url, "提示", new JsResult(result -> answered[0] = true));
        assertTrue(answered[0]);

        // With history available, Back must call goBack once rather than close the screen.
        page.setCanGoBack(true);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, page.getGoBackInvocations());
    }
}
