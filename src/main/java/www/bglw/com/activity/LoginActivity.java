/*
 * Shows the shop login page in a WebView. JavaScript is turned on before the page loads, a default
 * WebChromeClient is attached, and the shared JavaScriptInterface bridge is registered under the
 * name "JavaScriptInterface" so the page can call back into the app.
 */
package www.bglw.com.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import www.bglw.com.http.AppConfig;
import www.bglw.com.useClass.JavaScriptInterface;

public class LoginActivity extends Activity {

    private WebView wb_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
    }
    @JavascriptInterface
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initView() {
        wb_login = (WebView) findViewById(R.id.wb_login);
        String url = AppConfig.mainUrl + "shop/toLogin.ajax";
        wb_login.getSettings().setJavaScriptEnabled(true);
        AppConfig.loadWebView(wb_login, url);
        // This plain WebChromeClient receives browser UI events such as JavaScript dialogs and
        // keeps the default behaviour for all of them.
        wb_login.setWebChromeClient(new WebChromeClient());

        JavaScriptInterface jsi = new JavaScriptInterface(this,wb_login,1);
        //    这里指定好了 JavaScriptInterface 这个类
        //    到时候 JavaScript 可以通过 “ JavaScriptInterface ” 来调用
        wb_login.addJavascriptInterface(jsi, "JavaScriptInterface");

    }
}
