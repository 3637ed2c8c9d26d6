/*
 * Shows the category page in a WebView, loading AppConfig.category with the logged-in user's login
 * name appended.
 */
package www.bglw.com.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import www.bglw.com.app.AppContext;
import www.bglw.com.http.AppConfig;

/**
 * 分类页面
 */
public class CategoryActivity extends Activity {
    private WebView wb_category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        initView();
    }

    private void initView() {
        wb_category = (WebView) findViewById(R.id.wb_category);
        // The URL needs the stored user, and getUserInfo returns null when none is saved, so a
        // user must be logged in before this screen opens.
        String url = AppConfig.category + AppContext.getInstance().getUserInfo().getHnLoginName();
        AppConfig.loadWebView(wb_category, url);
    }
}
