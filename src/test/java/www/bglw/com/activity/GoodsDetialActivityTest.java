/*
 * Checks the contact-merchant callback that the goods detail page raises through its JavaScript
 * interface. When the merchant is the logged-in user, it expects a toast and no new screen. For
 * another merchant, it expects the chat screen to open with that merchant and the goods JSON.
 */
package www.bglw.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import www.bglw.com.ShopTestBase;
import www.bglw.com.useClass.JavaScriptInterface;

public class GoodsDetialActivityTest extends ShopTestBase {

    @Test
    public void contactMerchantOpensChatButNotWithOneself() throws Exception {
        login("zhangsan");
        GoodsDetialActivity activity = Robolectric.buildActivity(GoodsDetialActivity.class).setup().get();
        // Fetches the JavaScript interface object the activity registered on its WebView, so page
        // callbacks can be invoked directly.
        JavaScriptInterface page = page((WebView) activity.findViewById(R.id.webView));
        String goods = "{\"productInfo\":{\"hnProductId\":101}}";

        fromPage(() -> page.HNGoodsDetailJSExportContactMerchantResult("zhangsan", goods));
        assertEquals("不能和自己聊天", ShadowToast.getTextOfLatestToast());
        // The self case must start nothing, so the next started intent stays null.
        assertNull(shadowOf(activity).getNextStartedActivity());

        fromPage(() -> page.HNGoodsDetailJSExportContactMerchantResult("lisi", goods));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("lisi", chat.getStringExtra("userId"));
        // The goods JSON is expected to reach the chat screen unchanged as the goodsInfo extra.
        assertEquals(goods, chat.getStringExtra("goodsInfo"));
    }
}
