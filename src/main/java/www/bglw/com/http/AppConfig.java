/*
 * Holds the server's addresses and two view helpers. Every address is built once, when the class
 * loads, by appending a fixed path to mainUrl, so the mainUrl system property has to be set before
 * the first use of this class; changing it later has no effect. The addresses that end in
 * "hnLoginName=" need the login name appended by the caller before loading. loadWebView opens an
 * address in a WebView, and makeErweima renders any text as a QR code with a logo in its centre.
 */
package www.bglw.com.http;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务器地址与页面、接口地址
 */
public class AppConfig {
    /** 服务器地址,由设置 mainUrl(系统属性)给出 */
    public static final String mainUrl = System.getProperty("mainUrl", "http://localhost:8080/");
    /** 图片地址 */
    public static final String mainUrlPic = mainUrl + "pic/";

    // 接口
    public static final String pic = mainUrl + "shop/pic.ajax";
    public static final String shopList = mainUrl + "shop/product/list.ajax";
    public static final String requestUserInfo = mainUrl + "shop/member/info.ajax";
    public static final String submitImageHead = mainUrl + "shop/upload/image.ajax";

    // 页面
    public static final String shopDetail = mainUrl + "shop/product/detail.ajax?hnLoginName=";
    public static final String fourPic = mainUrl + "shop/product/search.ajax?hnLoginName=";
    public static final String focus = mainUrl + "shop/member/focus.ajax?hnLoginName=";
    public static final String choose = mainUrl + "shop/product/choose.ajax?hnLoginName=";
    public static final String jianding = mainUrl + "shop/appraise.ajax";
    public static final String sumai = mainUrl + "shop/sell/fast.ajax";
    public static final String weixiuhuli = mainUrl + "shop/repair.ajax?hnLoginName=";
    public static final String xianxiashop = mainUrl + "shop/store.ajax?hnLoginName=";
    public static final String xianzhiup = mainUrl + "shop/publish/idle.ajax?hnLoginName=";
    public static final String requestMainMy = mainUrl + "shop/member/my.ajax?hnLoginName=";
    public static final String category = mainUrl + "shop/product/category.ajax?hnLoginName=";
    public static final String systemMessage = mainUrl + "shop/message/system.ajax?hnLoginName=";

    /**
     * WebView 加载页面
     */
    public static void loadWebView(WebView webView, String url) {
        // JavaScript is turned on before loading, because the setting applies to pages loaded
        // after it; the utf-8 encoding is only the default, used when a page declares none of its
        // own.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.loadUrl(url);
    }

    /**
     * 生成二维码,中间放 logo,显示在 imageView 中
     */
    public static void makeErweima(Context context, String url, int logoRes, ImageView imageView) {
        int size = 400;
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // 高容错,中间的 logo 挡住的部分仍可识别
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        BitMatrix matrix;
        try {
            // If encoding fails, the stack trace is printed and the method returns, so imageView
            // keeps whatever it showed before.
            matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // BitMatrix is read as (x, y), but the pixel array is stored row by row, so the
                // index is y * size + x; for example, x = 3, y = 2 lands at 2 * 400 + 3 = 803.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);

        // logo 缩放到二维码的五分之一,画在中间
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), logoRes);
        // If the resource can't be decoded, the code is shown without a logo.
        if (logo != null) {
            int logoSize = size / 5;
            // Centres the logo: logoSize = 400 / 5 = 80 and left = (400 - 80) / 2 = 160, so the
            // logo is scaled into the square from 160 to 240 on both axes.
            int left = (size - logoSize) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
        }
        imageView.setImageBitmap(bitmap);
    }
}
