/*
 * Runs one picture-publishing flow on two screens, each with its own WebView. The flow opens the
 * change-picture action sheet from the page's callback and checks that the first item picks from
 * the album. It then takes the camera route: it feeds the camera screen's result back and answers
 * the crop request (code 4) with a 20x20 bitmap. Finally it waits for the page to get the upload
 * result, checks that the uploaded file exists and is non-empty, and sends back to close the
 * screen.
 */
package www.bglw.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import self.androidbase.activity.CameraActivity;
import www.bglw.com.ShopTestBase;

public class Num1ActivityTest extends ShopTestBase {

    @Test
    public void pictureFromCameraIsCroppedUploadedAndHandedToPageThenBackCloses() throws Exception {
        login("zhangsan");
        Activity num1 = Robolectric.buildActivity(Num1Activity.class).setup().get();
        publishPicture(num1, num1.findViewById(R.id.wb_smjm));
        Activity num2 = Robolectric.buildActivity(Num2Activity.class).setup().get();
        publishPicture(num2, num2.findViewById(R.id.wb_jmsm));
    }

    private static void publishPicture(Activity activity, WebView web) throws Exception {
        ShadowActivity screen = shadowOf(activity);
        ListView items = changePicture(web);
        assertEquals("相册", items.getItemAtPosition(0));
        // Item 0 is the album entry and must start an ACTION_PICK intent.
        items.performItemClick(null, 0, 0);
        assertEquals(Intent.ACTION_PICK, screen.getNextStartedActivity().getAction());

        // A fresh sheet is opened because the first pick consumed the previous one; item 1 takes
        // the camera route.
        changePicture(web).performItemClick(null, 1, 1);
        Intent camera = screen.getNextStartedActivity();
        Activity cam = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        // The intent the screen started is built into a real camera activity, and its result code
        // is handed back as if the camera returned.
        screen.receiveResult(camera, shadowOf(cam).getResultCode(), null);
        ShadowActivity.IntentForResult crop = screen.getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(4, crop.requestCode);
        // The crop result carries the picture as a Bitmap under the data extra, which is what
        // triggers the upload.
        screen.receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));

        String sent = "javascript:upLoadSuccess({\"imgUrl\":\"upload/";
        await(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith(sent));
        // The file name is what follows the prefix, minus the closing "}). For example,
        // javascript:upLoadSuccess({"imgUrl":"upload/a.jpg"}) gives a.jpg.
        String name = shadowOf(web).getLastLoadedUrl().substring(sent.length()).replace("\"})", "");
        // The uploaded file is looked up under target/shop-uploads and must have non-zero length.
        assertTrue(new File("target/shop-uploads", name).length() > 0);

        call(web, "HNPublishProductJSExportBack");
        assertTrue(activity.isFinishing());
    }

    private static ListView changePicture(WebView web) throws Exception {
        call(web, "HNSettingJSExportOutChangeUserImage");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // 动作表:标题、列表、取消
        ViewGroup content = (ViewGroup) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0);
        // Child 1 of the sheet root is the list, between the title at 0 and cancel at 2.
        return (ListView) content.getChildAt(1);
    }

    private static void call(WebView web, String method) throws Exception {
        // Looks up the interface registered under the name JavaScriptInterface and invokes the
        // named no-argument method by reflection, so one helper serves both screens.
        Object page = shadowOf(web).getJavascriptInterface("JavaScriptInterface");
        fromPage(() -> page.getClass().getMethod(method).invoke(page));
    }
}
