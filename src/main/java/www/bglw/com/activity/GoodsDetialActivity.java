/*
 * Shows a page whose address comes from the launching Intent inside a WebView, registers a bridge
 * object that the page's JavaScript can call, and makes the back key step through the WebView's
 * history before it leaves the activity. onCreate inflates the layout and hands off to initView,
 * which reads the address, loads it and then turns on JavaScript and adds the bridge.
 */
package www.bglw.com.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import www.bglw.com.http.AppConfig;
import www.bglw.com.useClass.JavaScriptInterface;

public class GoodsDetialActivity extends AppCompatActivity {

    private Context mContext;
    private WebView web_activity;
    private JavaScriptInterface js;
    private String url="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detial);
        mContext = this;
        initView();
    }
    @JavascriptInterface
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initView() {
        Intent intent = this.getIntent();
        if (intent != null) {
            // If the Intent has no "web_url" extra, getStringExtra returns null, which replaces
            // the empty default.
            url = intent.getStringExtra("web_url");
        }
        web_activity = (WebView) findViewById(R.id.webView);
        AppConfig.loadWebView(web_activity, url);
        web_activity.getSettings().setJavaScriptEnabled(true);

        // Page scripts reach this object under the name "JavaScriptInterface".
        js = new JavaScriptInterface(mContext, web_activity,1);
        //    这里指定好了 JavaScriptInterface 这个类
        //    到时候 JavaScript 可以通过 “ JavaScriptInterface ” 来调用
        web_activity.addJavascriptInterface(js, "JavaScriptInterface");

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the WebView has history, back moves one page back and consumes the key; otherwise
        // the default handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && web_activity.canGoBack()) {
            web_activity.goBack();// 返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
