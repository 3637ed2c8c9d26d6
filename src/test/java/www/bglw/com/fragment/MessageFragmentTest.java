/*
 * Checks the message tab of the main screen. One test detaches and reattaches the tab's fragment
 * and expects the tab strip to rebuild with exactly two tabs and the first pager page to sit in
 * the current pager. The other test sends a message to wangwu first and expects the tab titles and
 * a conversation row that shows the login name and the message text.
 */
package www.bglw.com.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import www.bglw.com.ShopTestBase;
import www.bglw.com.activity.MainActivity;
import www.bglw.com.activity.R;

public class MessageFragmentTest extends ShopTestBase {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The message tab's pager page, from the message tab's own fragment manager. */
    private static Fragment page(MainActivity main, int position) {
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>, so the page
        // is found in the tab fragment's child manager under that tag.
        return main.getSupportFragmentManager().findFragmentByTag("tab1").getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_content + ":" + position);
    }

    @Test
    public void rebuiltMessageViewKeepsTwoTabsAndShowsItsPages() {
        login("zhangsan");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_main_message).performClick();
        FragmentManager fm = main.getSupportFragmentManager();
        // Detach and attach rebuild the tab's view; commitNow runs each step at once, so the
        // checks below see the rebuilt view.
        fm.beginTransaction().detach(fm.findFragmentByTag("tab1")).commitNow();
        fm.beginTransaction().attach(fm.findFragmentByTag("tab1")).commitNow();
        // The rebuilt strip must hold 2 tabs, not extra copies added on top of the old ones.
        assertEquals(2, ((ViewGroup) main.findViewById(R.id.stl)).getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        // The page's view must sit in the current pager, not in the one from before the rebuild.
        assertSame(main.findViewById(R.id.vp_content), page(main, 0).getView().getParent());
    }

    @Test
    public void messageTabShowsTabsAndNewConversation() {
        login("zhangsan");
        MainActivity.login();
        // The message is sent before the main screen is built, so the conversation exists when the
        // list first loads.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("你好", "wangwu"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_main_message).performClick();
        ViewGroup tabs = main.findViewById(R.id.stl);
        assertEquals("我的消息", ((TextView) tabs.getChildAt(0)).getText());
        assertEquals("系统消息", ((TextView) tabs.getChildAt(1)).getText());

        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) page(main, 0).getView();
        // The last row in the list is the one checked for the new conversation.
        View row = list.getAdapter().getView(list.getCount() - 1, null, list);
        // wangwu 没有昵称:显示登录名
        await(() -> text(row, android.R.id.text1).equals("wangwu"));
        // text2 shows the last message's text.
        assertEquals("你好", text(row, android.R.id.text2));
    }
}
