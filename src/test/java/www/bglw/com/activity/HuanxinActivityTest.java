/*
 * Checks the two-tab chat hub. Clicking a tab must show its fragment, hide the other one, and give
 * the clicked tab its own highlight colour. The message and contact fragments are looked up once
 * by container id and then reused across both clicks.
 */
package www.bglw.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import www.bglw.com.ShopTestBase;

public class HuanxinActivityTest extends ShopTestBase {

    private static int color(View tab) {
        // Assumes the tab background is a plain ColorDrawable; any other drawable type makes the
        // cast throw.
        return ((ColorDrawable) tab.getBackground()).getColor();
    }

    @Test
    public void tabsSwitchFragmentsAndColours() {
        login("zhangsan");
        HuanxinActivity hx = Robolectric.buildActivity(HuanxinActivity.class).setup().get();
        Fragment messages = hx.getSupportFragmentManager().findFragmentById(R.id.fl_hx_message);
        Fragment contacts = hx.getSupportFragmentManager().findFragmentById(R.id.fl_hx_contacts);
        View messageTab = hx.findViewById(R.id.ll_hx_message);
        View contactTab = hx.findViewById(R.id.ll_hx_contacts);

        contactTab.performClick();
        // Idling the main looper runs the fragment transaction the click queued; before that, the
        // hidden flags have not yet changed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(messages.isHidden());
        assertFalse(contacts.isHidden());
        // Each tab has its own highlight colour: #59a7e8 for contacts here, #fc8023 for messages
        // below.
        assertEquals(Color.parseColor("#59a7e8"), color(contactTab));

        messageTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(messages.isHidden());
        assertTrue(contacts.isHidden());
        assertEquals(Color.parseColor("#fc8023"), color(messageTab));
    }
}
