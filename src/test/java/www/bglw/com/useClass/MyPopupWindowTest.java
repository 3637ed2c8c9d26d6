package www.bglw.com.useClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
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
        View menu = open(main).getContentView();
        int[] entries = {R.id.ll_num1, R.id.ll_num2, R.id.rl_num3, R.id.tvSale};
        Class<?>[] screens = {Num1Activity.class, Num2Activity.class, Num3Activity.class, Num3Activity.class};
        for (int i = 0; i < entries.length; i++) {
            menu.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        menu.findViewById(R.id.iv_finish).performClick();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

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
