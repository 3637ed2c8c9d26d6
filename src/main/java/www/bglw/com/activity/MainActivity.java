/*
 * Hosts the main screen with three tabs. Home and messages are fragments, while "my" is a WebView
 * that stays in the layout and is only shown or hidden. Clicks on the tabs, on the publish button
 * and on the items of the publish popup all arrive at onClick, because this activity is passed to
 * MyPopupWindow as its listener. showTab hides every existing fragment, adds or shows the selected
 * one, and recolors the tab labels. A broadcast with the action "exit" finishes the activity.
 */
package www.bglw.com.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import www.bglw.com.app.AppContext;
import www.bglw.com.fragment.HomepageFragment;
import www.bglw.com.fragment.MessageFragment;
import www.bglw.com.http.AppConfig;
import www.bglw.com.useClass.JavaScriptInterface;
import www.bglw.com.useClass.MyPopupWindow;
import www.bglw.com.util.L;

/**
 * 主页面:首页、发布、消息、我的
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Holds only the two fragment tabs; index 2 ("my") is the WebView and has no slot here.
     */
    private Fragment[] fragments = new Fragment[2];
    private WebView wb_my;
    private TextView[] tabs;
    private MyPopupWindow popupWindow;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it receives the "exit" broadcast
     * only while this activity exists.
     */
    private BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /**
     * 登录环信
     */
    public static void login() {
        String name = AppContext.getInstance().getUserInfo().getHnLoginName();
        // The login name is used as both user name and password, and the outcome is only logged.
        EMClient.getInstance().login(name, name, new EMCallBack() {
            @Override
            public void onSuccess() {
                L.d("TAG", "登录聊天服务器成功!");
            }

            @Override
            public void onProgress(int i, String s) {
            }

            @Override
            public void onError(int i, String s) {
                L.d("TAG", "登录聊天服务器失败 code:" + i + "message:" + s);
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        registerReceiver(exitReceiver, new IntentFilter("exit"));
        tabs = new TextView[]{(TextView) findViewById(R.id.tv_main_home), (TextView) findViewById(R.id.tv_main_message),
                (TextView) findViewById(R.id.tv_main_my)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        findViewById(R.id.tv_main_publish).setOnClickListener(this);
        wb_my = (WebView) findViewById(R.id.wb_my);
        // Page scripts reach the bridge under the name JavaScriptInterface.
        wb_my.addJavascriptInterface(new JavaScriptInterface(this, wb_my, 0), "JavaScriptInterface");
        AppConfig.loadWebView(wb_my, AppConfig.requestMainMy + AppContext.getInstance().getUserInfo().getHnLoginName());
        // After recreation the fragment manager may already hold fragments tagged tab0 and tab1.
        // Picking them up by tag keeps showTab from adding them a second time.
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
        }
        showTab(0);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(exitReceiver);
        super.onDestroy();
    }

    /**
     * 0 首页,1 消息,2 我的
     */
    private void showTab(int index) {
        // Every existing fragment is hidden first, so at most the selected one stays visible.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment f : fragments) {
            if (f != null) {
                ft.hide(f);
            }
        }
        // Fragments are created on first selection and added with the tag "tab" plus the index,
        // the same tag onCreate looks for. Index 2 skips both branches, so no fragment is shown.
        if (index < 2 && fragments[index] == null) {
            fragments[index] = index == 0 ? new HomepageFragment() : new MessageFragment();
            ft.add(R.id.fl_main, fragments[index], "tab" + index);
        } else if (index < 2) {
            ft.show(fragments[index]);
        }
        // commitNow applies the transaction at once, so the fragments array and the fragment
        // manager agree before the next click.
        ft.commitNow();
        wb_my.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < tabs.length; i++) {
            // tabs is ordered by index, so for index 1 tv_main_message turns orange (#fc8023) and
            // the other two turn grey.
            tabs[i].setTextColor(Color.parseColor(i == index ? "#fc8023" : "#808080"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_main_home:
                showTab(0);
                break;
            case R.id.tv_main_message:
                showTab(1);
                break;
            case R.id.tv_main_my:
                showTab(2);
                break;
            case R.id.tv_main_publish:
                // Each publish click builds a new popup. The item cases below dismiss the most
                // recently built one.
                popupWindow = new MyPopupWindow(this, this);
                popupWindow.showAtLocation((View) findViewById(R.id.fl_main), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_num1:
                startActivity(new Intent(this, Num1Activity.class));
                popupWindow.dismiss();
                break;
            case R.id.ll_num2:
                startActivity(new Intent(this, Num2Activity.class));
                popupWindow.dismiss();
                break;
            case R.id.rl_num3:
            case R.id.tvSale:
                startActivity(new Intent(this, Num3Activity.class));
                popupWindow.dismiss();
                break;
            case R.id.iv_finish:
                popupWindow.dismiss();
                break;
        }
    }
}
