/*
 * Checks the login screen, which loads a web login page and waits for the page's result callback.
 * A failed result must leave no stored user, start nothing and keep the screen open. A successful
 * result must store the user, log the chat client in under the same login name, open the main
 * screen and finish the login screen.
 */
package www.bglw.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import www.bglw.com.ShopTestBase;
import www.bglw.com.app.AppContext;
import www.bglw.com.http.AppConfig;

public class LoginActivityTest extends ShopTestBase {

    @Test
    public void loginPageResultSavesUserLogsInToChatAndOpensMain() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        WebView web = activity.findViewById(R.id.wb_login);
        // The login page URL is AppConfig.mainUrl followed by shop/toLogin.ajax.
        assertEquals(AppConfig.mainUrl + "shop/toLogin.ajax", shadowOf(web).getLastLoadedUrl());

        // 登录失败:留在登录页
        fromPage(() -> page(web).HNLoginJSExportLoginResultWithUserInfo(false, "{\"hnLoginName\":\"lisi\"}"));
        assertNull(AppContext.getInstance().getUserInfo());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        fromPage(() -> page(web).HNLoginJSExportLoginResultWithUserInfo(true, "{\"hnLoginName\":\"zhangsan\"}"));

        // The login name is taken from the hnLoginName field of the JSON the page passes.
        assertEquals("zhangsan", AppContext.getInstance().getUserInfo().getHnLoginName());
        // The chat client's current user is expected to match the app login name.
        assertEquals("zhangsan", EMClient.getInstance().getCurrentUser());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Finishing the login screen is part of the success path checked here.
        assertTrue(activity.isFinishing());
    }
}
