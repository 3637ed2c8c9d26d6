/*
 * Shows one fixed web page in a WebView with JavaScript on, UTF-8 as the default text encoding and
 * a transparent background. Only initView does any work; initData, initEvent and onClick are
 * empty.
 */
package www.bglw.com.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import www.bglw.com.base.BaseActivity;

public class XuanActivity extends BaseActivity {
    private WebView wb_xuan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xuan);
        initView();
    }

    @Override
    public void initView() {
        wb_xuan= (WebView) findViewById(R.id.wb_xuan);
        wb_xuan.getSettings().setDefaultTextEncodingName("utf-8");
        wb_xuan.getSettings().setJavaScriptEnabled(true);
        // Alpha 0 makes the WebView background fully transparent, so the layout behind shows
        // through the page's empty areas.
        wb_xuan.setBackgroundColor(Color.argb(0, 0, 0, 0));
        wb_xuan.loadUrl("http://social.example/attachments/codeImage/decompression/potree/297b929d9d334317aa58a7d04a7afb02.html");

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View v) {

    }
}
