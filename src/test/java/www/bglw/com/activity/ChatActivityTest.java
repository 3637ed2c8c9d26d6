/*
 * Drives the chat screen end to end against a real conversation with lisi. It opens the screen
 * with a goods card, checks that the peer nickname arrives and the card renders, and checks that
 * tapping one's own avatar opens a profile screen for the current user. It then sends a typed
 * message, checks that both own messages lay out on the right half, and checks the fallback
 * nickname for a user who was never stored.
 */
package www.bglw.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.robolectric.Robolectric;

import www.bglw.com.ShopTestBase;
import www.bglw.com.util.DemoModel;

public class ChatActivityTest extends ShopTestBase {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** 行宽480时头像离左边多远 */
    private static int avatarLeft(View row) {
        // Width is fixed at exactly 480 and height is left unspecified so the row picks its own
        // height; layout must follow measure or getLeft stays 0.
        row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        row.layout(0, 0, 480, row.getMeasuredHeight());
        return row.findViewById(R.id.iv_userhead).getLeft();
    }

    @Test
    public void goodsCardTypedTextAndPeerNickname() {
        login("zhangsan");
        MainActivity.login();
        // The message count before the screen opens is the adapter index of the goods card; the
        // typed message then lands at n + 1.
        int n = EMClient.getInstance().chatManager().getConversation("lisi", true).getAllMessages().size();
        // The card JSON has no price field; the card is expected to show 0.0 for it.
        String goods = "{\"productInfo\":{\"hnProductId\":101,\"hnTitle\":\"经典款手提包\",\"head\":\"bag.png\"}}";
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("userId", "lisi").putExtra("goodsInfo", goods)).setup().get();
        TextView title = chat.findViewById(R.id.tv_title);
        // The nickname reaches the title asynchronously, so the test polls until it shows before
        // reading the stored user info.
        await(() -> title.getText().toString().equals("李四"));
        assertEquals("李四", new DemoModel(chat).getEaseUserInfo("lisi").getNick());

        ListView list = chat.findViewById(R.id.lv_message);
        View card = list.getAdapter().getView(n, null, list);
        assertEquals("经典款手提包", text(card, R.id.tvGoodName));
        assertEquals("0.0", text(card, R.id.tvGoodPrice));
        // The click is on the sender's own avatar on the card, so the started screen carries
        // zhangsan, not the peer lisi.
        card.findViewById(R.id.iv_userhead).performClick();
        assertEquals("zhangsan", shadowOf(chat).getNextStartedActivity().getStringExtra("hnLoginName"));

        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("还在吗");
        chat.findViewById(R.id.btn_send).performClick();
        View typed = list.getAdapter().getView(n + 1, null, list);
        assertEquals("还在吗", text(typed, R.id.tv_chatcontent));
        // 自己发的商品和文字都在右边
        assertTrue(avatarLeft(card) > 240);
        assertTrue(avatarLeft(typed) > 240);

        // 没存过的用户:默认头像,昵称显示登录名
        TextView nick = new TextView(chat);
        www.bglw.com.util.EaseUserUtils.setUserAvatar(chat, "nobody", new ImageView(chat), nick);
        www.bglw.com.util.EaseUserUtils.setUserNick(chat, "nobody", nick);
        assertEquals("nobody", nick.getText().toString());
    }
}
