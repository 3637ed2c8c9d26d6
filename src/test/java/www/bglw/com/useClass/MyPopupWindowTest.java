package www.bglw.com.useClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import www.bglw.com.ShopTestBase;
import www.bglw.com.activity.MainActivity;
import www.bglw.com.activity.Num1Activity;
import www.bglw.com.activity.Num2Activity;
import www.bglw.com.activity.Num3Activity;
import www.bglw.com.activity.R;

public class MyPopupWindowTest extends ShopTestBase {

    @Test
    public void publishMenuOpensEachScreenAndClosesByButtonOrTapAbovePanel() {
        login("zhangsan");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] entries = {R.id.ll_num1, R.id.ll_num2, R.id.rl_num3, R.id.tvSale, R.id.iv_finish};
        String[] screens = {Num1Activity.class.getName(), Num2Activity.class.getName(),
                Num3Activity.class.getName(), Num3Activity.class.getName(), null};
        for (int i = 0; i < entries.length; i++) {
            PopupWindow menu = open(main);
            menu.getContentView().findViewById(entries[i]).performClick();
            assertFalse(menu.isShowing());
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i], next == null ? null : next.getComponent().getClassName());
        }

        PopupWindow popup = open(main);
        int top = popup.getContentView().findViewById(R.id.all).getTop();
        assertTrue(top > 0);
        tapUp(popup, top + 1);
        assertTrue(popup.isShowing());
        tapUp(popup, top - 1);
        assertFalse(popup.isShowing());
    }

    private static PopupWindow open(MainActivity main) {
        main.findViewById(R.id.tv_main_publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    private static void tapUp(PopupWindow popup, int y) {
        popup.getContentView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
    }
}
