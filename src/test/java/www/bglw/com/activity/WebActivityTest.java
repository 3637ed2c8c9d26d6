package www.bglw.com.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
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
        var page = shadowOf(web);
        assertEquals(url, page.getLastLoadedUrl());

        String goods = AppConfig.shopDetail + "zhangsan&&productId=101";
        page.getWebViewClient().shouldOverrideUrlLoading(web, goods);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetialActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(goods, next.getStringExtra("web_url"));

        page.setCanGoBack(true);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, page.getGoBackInvocations());
    }
}
