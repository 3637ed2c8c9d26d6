/*
 * Opens the quick-sell page, AppConfig.mainUrl plus "shop/publish/quicksell.ajax", through
 * AppConfig.loadWebView; no JavaScript bridge is registered, and the back key gets default
 * handling.
 */
package www.bglw.com.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import www.bglw.com.http.AppConfig;

public class Num3Activity  extends Activity {
    private WebView wb_fbxz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fbxz);
        initView();
    }

    private void initView() {
        wb_fbxz = (WebView) findViewById(R.id.wb_fbxz);
        String url = AppConfig.mainUrl + "shop/publish/quicksell.ajax";
        AppConfig.loadWebView(wb_fbxz, url);
    }


}
