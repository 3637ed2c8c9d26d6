/*
 * Checks that Enter in the search field warns when the field is empty and otherwise opens the web
 * screen. The target URL is AppConfig.fourPic plus the login name and the keyword as an hnTitle
 * parameter.
 */
package www.bglw.com.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import www.bglw.com.ShopTestBase;
import www.bglw.com.http.AppConfig;

public class SosoActivityTest extends ShopTestBase {

    @Test
    public void enterSearchesTheWordOrAsksForOne() {
        login("zhangsan");
        SosoActivity soso = Robolectric.buildActivity(SosoActivity.class).setup().get();
        EditText word = soso.findViewById(R.id.et_goods);
        word.requestFocus();
        // Makes the activity report the search field as its current focus, so the key event is
        // handled for it.
        shadowOf(soso).setCurrentFocus(word);
        KeyEvent enter = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        soso.dispatchKeyEvent(enter);
        assertEquals("请输入您要搜索的关键字", ShadowToast.getTextOfLatestToast());

        word.setText("手表");
        soso.dispatchKeyEvent(enter);
        Intent next = shadowOf(soso).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The keyword is percent-encoded as UTF-8: the two characters typed become the six escaped
        // bytes after hnTitle=.
        assertEquals(AppConfig.fourPic + "zhangsan&&hnTitle=%E6%89%8B%E8%A1%A8", next.getStringExtra("web_url"));
    }
}
