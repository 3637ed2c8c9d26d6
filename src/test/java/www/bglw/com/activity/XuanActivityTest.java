/*
 * Checks that the screen loads one fixed URL into its WebView.
 */
package www.bglw.com.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

import www.bglw.com.ShopTestBase;

public class XuanActivityTest extends ShopTestBase {

    @Test
    public void loadsItsPage() {
        WebView web = Robolectric.buildActivity(XuanActivity.class).setup().get().findViewById(R.id.wb_xuan);
        assertEquals("http://social.example/attachments/codeImage/decompression/potree/297b929d9d334317aa58a7d04a7afb02.html",
                shadowOf(web).getLastLoadedUrl());
    }
}
