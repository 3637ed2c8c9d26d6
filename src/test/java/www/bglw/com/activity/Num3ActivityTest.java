/*
 * Checks that the quick-sell screen, after login, loads AppConfig.mainUrl followed by
 * shop/publish/quicksell.ajax into its WebView.
 */
package www.bglw.com.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

import www.bglw.com.ShopTestBase;
import www.bglw.com.http.AppConfig;

public class Num3ActivityTest extends ShopTestBase {

    @Test
    public void opensOnQuickSellPage() {
        login("zhangsan");
        Num3Activity activity = Robolectric.buildActivity(Num3Activity.class).setup().get();
        assertEquals(AppConfig.mainUrl + "shop/publish/quicksell.ajax",
                shadowOf(activity.<android.webkit.WebView>findViewById(R.id.wb_fbxz)).getLastLoadedUrl());
    }
}
