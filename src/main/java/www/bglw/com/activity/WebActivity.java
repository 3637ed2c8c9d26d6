/*
 * Hosts a WebView that keeps the page from the web_url extra on screen and hands every other page
 * to GoodsDetialActivity. initView enables JavaScript and exposes a JavaScriptInterface under that
 * name. It installs a WebViewClient that compares each loaded address with url, plus a
 * WebChromeClient that answers alerts at once. It then loads url through AppConfig.loadWebView.
 * The back key walks the WebView history before leaving the activity.
 */
package www.bglw.com.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import www.bglw.com.http.AppConfig;
import www.bglw.com.useClass.JavaScriptInterface;

/**
 * 加载Web页面
 */
public class WebActivity extends Activity {

    private WebView web_activity;
    /**
     * The starting address. It stays empty when the intent has no extras, and every navigation
     * check compares against it.
     */
    private String url = "";
    private Context mContext;
    private JavaScriptInterface js;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        mContext=this;
        initView();
    }

    @JavascriptInterface
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initView() {
        Intent intent = this.getIntent();
        if (intent.getExtras() != null) {
            url = intent.getStringExtra("web_url");
        }
        web_activity= (WebView) findViewById(R.id.web_activity);
        WebSettings webSettings = web_activity.getSettings();
        webSettings.setJavaScriptEnabled(true);
        js=new JavaScriptInterface(mContext,web_activity,1);
        web_activity.addJavascriptInterface(js, "JavaScriptInterface");

        web_activity.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url1) {
                boolean flag=false;
                // Only the starting address loads here. Any other link opens in
                // GoodsDetialActivity while the view reloads url, so this screen stays on its
                // start page.
                if (url1.equals(url))
                {
                    view.loadUrl(url1);
                    flag=super.shouldOverrideUrlLoading(view, url1);
                }
                else{
                    startActivity(new Intent(mContext, GoodsDetialActivity.class).putExtra("web_url",url1));
                    view.loadUrl(url);
                    flag=false;
                }
                return flag;
            }
            @Override
            public void onPageFinished(WebView view, String url1) {
                // Any page that finishes under a different address is handed off the same way, so
                // a non-start page that finishes loading here is also sent to GoodsDetialActivity
                // and replaced by url.
                if (!url1.equals(url))
                {
                    startActivity(new Intent(mContext, GoodsDetialActivity.class).putExtra("web_url",url1));
                    view.loadUrl(url);
                }

                super.onPageFinished(view, url);
            }
        });
        web_activity.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Confirming and returning true dismisses every alert without showing a dialog.
                result.confirm();
                return true;
            }


            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }
        });

        AppConfig.loadWebView(web_activity, url);
    }

    /**
     * 按返回键的时候,webview回跳
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while history exists; otherwise the default handling runs
        // and closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && web_activity.canGoBack()) {
            web_activity.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
