/*
 * Reads the QR bitmap shown by the screen, decodes it with ZXing, and checks the encoded URL. It
 * also checks that the bitmap's centre pixel matches the centre pixel of the mm8 drawable.
 */
package www.bglw.com.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import www.bglw.com.ShopTestBase;

/**
 * Native graphics mode makes bitmaps hold real drawn pixels, which decoding needs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TestMaTest extends ShopTestBase {

    @Test
    public void showsQrCodeOfItsUrl() throws Exception {
        TestMa activity = Robolectric.buildActivity(TestMa.class).setup().get();
        ImageView iv = activity.findViewById(R.id.iv_erweima);
        Bitmap bitmap = ((BitmapDrawable) iv.getDrawable()).getBitmap();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // Copies the pixels row by row into a w*h array of ARGB ints, the layout
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        // TRY_HARDER makes the reader spend more effort, which can help when a logo covers the
        // middle of the code.
        String text = new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.TRY_HARDER, true)).getText();
        assertEquals("http://user.example/profile?ptlang=2052", text);
        // 中间是 logo
        Bitmap logo = BitmapFactory.decodeResource(activity.getResources(), R.drawable.mm8);
        // Only the single centre pixel of each image is compared.
        assertEquals(logo.getPixel(logo.getWidth() / 2, logo.getHeight() / 2), bitmap.getPixel(w / 2, h / 2));
    }
}
