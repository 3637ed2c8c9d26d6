/*
 * Lets the user type a product keyword and, on Enter, opens a search page for it in WebActivity.
 * The key listener set in initData does the work. It hides the keyboard, reads the field and
 * rejects an empty entry with a toast. Otherwise it builds the search URL from AppConfig.fourPic,
 * the signed-in user's login name and the encoded keyword, then closes this screen. initEvent only
 * wires the back button to onClick.
 */
package www.bglw.com.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import www.bglw.com.app.AppContext;
import www.bglw.com.base.BaseActivity;
import www.bglw.com.http.AppConfig;
import www.bglw.com.util.StringUtils;

public class SosoActivity extends BaseActivity {
    private TextView tv_title;
    private LinearLayout ll_back;
    private EditText et_goods;
    /**
     * Refreshed from the field on each Enter press; starts empty.
     */
    private String inputWords = "";      //输入框输入的内容

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soso);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        et_goods = (EditText) findViewById(R.id.et_goods);
    }

    @Override
    public void initData() {
        tv_title.setText("搜索商品");
        et_goods.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // One Enter press sends both a down and an up event, so checking ACTION_DOWN keeps
                // it from searching twice.
                if (keyCode==KeyEvent.KEYCODE_ENTER && event.getAction()==KeyEvent.ACTION_DOWN){
                    //隐藏软键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    inputWords=et_goods.getText().toString();
                    if (StringUtils.isEmpty(inputWords))
                    {
                        Toast.makeText(SosoActivity.this, "请输入您要搜索的关键字", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // Uri.encode escapes the keyword, so "red bag" is sent as
                        // hnTitle=red%20bag. Finishing afterwards means Back from the results
                        // skips this screen.
                        startActivity(new Intent(SosoActivity.this,WebActivity.class).putExtra("web_url", AppConfig.fourPic+AppContext.getInstance().getUserInfo().getHnLoginName()+"&&hnTitle="+Uri.encode(inputWords)));
                        finish();
                    }

                }

                // Returning false leaves the event unconsumed, so the EditText still gets its
                // default key handling.
                return false;
            }
        });
    }
    @Override
    public void initEvent() {
        ll_back.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
