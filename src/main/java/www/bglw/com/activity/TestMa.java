/*
 * Shows an image view filled by AppConfig.makeErweima from a fixed profile URL and the mm8
 * drawable. initView must run before initData, because it binds iv_erweima and sets the url that
 * initData passes on. The click and event hooks do nothing.
 */
package www.bglw.com.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import www.bglw.com.base.BaseActivity;
import www.bglw.com.http.AppConfig;

public class TestMa extends BaseActivity {
    private ImageView iv_erweima;
    private String url;
    private Bitmap bitmap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.erweima);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        iv_erweima= (ImageView) findViewById(R.id.iv_erweima);
        url="http://user.example/profile?ptlang=2052";
        bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pics);
    }

    @Override
    public void initData() {

        AppConfig.makeErweima(this, url, R.drawable.mm8, iv_erweima);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View v) {

    }
}
