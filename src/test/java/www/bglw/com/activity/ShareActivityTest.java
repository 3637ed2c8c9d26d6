package www.bglw.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import www.bglw.com.ShopTestBase;

/**
 * Checks the share screen and its platform picker. Each of the four buttons must open an edit
 * dialog titled with its platform, prefilled with the share text, whose share button toasts
 * success. The picker page lists five cells, the fifth being a logo cell with its own toast. Every
 * cell must show an icon and fit inside the grid, and the grid's column count must change from 4
 * to 6 in landscape.
 */
public class ShareActivityTest extends ShopTestBase {

    /** 标题显示着时它的文字 */
    private static String shownTitle(Dialog dialog) {
        TextView title = dialog.findViewById(R.id.title);
        assertTrue(title.isShown());
        return title.getText().toString();
    }

    /** 在编辑框里点“分享”，返回结果的Toast */
    private static String shareInEditDialog(String platform) {
        Dialog edit = ShadowDialog.getLatestDialog();
        // The edit dialog's visible title is the platform name.
        assertEquals(platform, shownTitle(edit));
        EditText et = edit.findViewById(R.id.et_share_text);
        // The edit field starts prefilled with the fixed share text.
        assertEquals("时尚潮流APP，欢迎下载。", et.getText().toString());
        edit.findViewById(R.id.btn_share).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void eachButtonSharesToItsPlatformAndBackCloses() {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // Parallel arrays: button i shares to platforms[i], and the loop bound 4 matches both
        // lengths.
        int[] buttons = {R.id.ivWeixin, R.id.ivQQ, R.id.ivFriend, R.id.ivSina};
        String[] platforms = {"Wechat", "QQ", "WechatMoments", "SinaWeibo"};
        for (int i = 0; i < 4; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals("分享成功", shareInEditDialog(platforms[i]));
        }

        activity.findViewById(R.id.ll_back).performClick();
        assertTrue(activity.isFinishing());
    }

    private static GridView openPlatformPage() {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // The picker dialog only appears once the main looper is idled after this call.
        ShareActivity.share(activity, null, true);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog page = ShadowDialog.getLatestDialog();
        assertEquals("分享到", shownTitle(page));
        GridView grid = page.findViewById(R.id.gv_platforms);
        // 每格都有图,没有一格被截断
        assertEquals(grid.getAdapter().getCount(), grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView cell = (TextView) grid.getChildAt(i);
            assertNotNull(cell.getCompoundDrawables()[1]);
            // A cell's bottom must not pass the grid's height minus its bottom padding.
            assertTrue(cell.getBottom() <= grid.getHeight() - grid.getPaddingBottom());
        }
        return grid;
    }

    private static void pick(GridView grid, int position) {
        // A freshly built cell view is passed, with the position used as both position and id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void platformPageListsPlatformsAndLogoAndSharesThePickedOne() {
        GridView grid = openPlatformPage();
        assertEquals(4, grid.getNumColumns());
        // Four columns in portrait hold five cells, so the fifth cell, at position 4, is the logo
        // that starts a second row.
        assertEquals(5, grid.getAdapter().getCount());
        TextView logo = (TextView) grid.getAdapter().getView(4, null, grid);
        assertEquals("ShareSDK", logo.getText().toString());
        pick(grid, 4);
        assertEquals("Toast", ShadowToast.getTextOfLatestToast());

        // Position 1 in the picker is WechatMoments, an order that differs from the button order
        // above.
        pick(openPlatformPage(), 1);
        assertEquals("分享成功", shareInEditDialog("WechatMoments"));

        // Adding the land qualifier makes the next built screen use landscape resources, where the
        // grid has 6 columns.
        RuntimeEnvironment.setQualifiers("+land");
        assertEquals(6, openPlatformPage().getNumColumns());
    }
}
