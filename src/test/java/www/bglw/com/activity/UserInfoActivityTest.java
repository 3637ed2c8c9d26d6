/*
 * Checks that the profile screen shows the nickname and login name for the hnLoginName extra, once
 * the data and avatar have loaded. Without that extra, the screen must toast an error and finish.
 */
package www.bglw.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import www.bglw.com.ShopTestBase;

public class UserInfoActivityTest extends ShopTestBase {

    @Test
    public void showsUserOrClosesWithoutName() {
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent().putExtra("hnLoginName", "lisi")).setup().get();
        TextView name = info.findViewById(R.id.tvName);
        ImageView head = info.findViewById(R.id.ivHead);
        // The placeholder is captured first, so the wait can tell when the loaded avatar replaces
        // it.
        Drawable placeholder = head.getDrawable();
        await(() -> name.length() > 0 && head.getDrawable() != placeholder);
        assertEquals("李四", name.getText().toString());
        // tvNum shows the login name, while tvName shows the nickname.
        assertEquals("lisi", ((TextView) info.findViewById(R.id.tvNum)).getText().toString());

        // With no hnLoginName extra, the screen must show the error toast and finish.
        UserInfoActivity none = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertTrue(ShadowToast.showedToast("接收数据失败,请重新进入!"));
        assertTrue(none.isFinishing());
    }
}
