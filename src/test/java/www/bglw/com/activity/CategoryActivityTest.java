/*
 * Checks that the category screen, built after the shared base logs in as zhangsan, loads into its
 * WebView the URL formed by appending that login name to AppConfig.category.
 */
package www.bglw.com.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

import www.bglw.com.ShopTestBase;
import www.bglw.com.http.AppConfig;

public class CategoryActivityTest extends ShopTestBase {

    @Test
    public void opensTheCategoryPage() {
        login("zhangsan");
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        assertEquals(AppConfig.category + "zhangsan", shadowOf((WebView) activity.findViewById(R.id.wb_category)).getLastLoadedUrl());
    }
}
