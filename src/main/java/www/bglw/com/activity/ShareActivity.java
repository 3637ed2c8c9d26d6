/*
 * Shows a screen of share buttons and, on a tap, opens the ShareSDK one-key share UI aimed at the
 * tapped platform. onCreate inflates the layout, keeps the activity as mContext and wires each
 * button to onClick. onClick looks up the Platform for the tapped button and passes its name to
 * the static share method. That method fills an OnekeyShare with a fixed title, text, image and
 * link, adds a custom logo entry and shows the UI.
 */
package www.bglw.com.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import www.bglw.com.onekeyshare.OnekeyShare;
import www.bglw.com.onekeyshare.OnekeyShareTheme;

public class ShareActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tv_title;
    /**
     * Holds this activity so onClick can hand it to share as the Context for the share UI and for
     * decoding the logo.
     */
    private Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        mContext=this;
        initView();
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("分享");
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.ivWeixin).setOnClickListener(this);
        findViewById(R.id.ivQQ).setOnClickListener(this);
        findViewById(R.id.ivFriend).setOnClickListener(this);
        findViewById(R.id.ivSina).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Every share case passes showContentEdit as true, so the share is not silent and the edit
        // page appears; ll_back only closes the screen.
        switch (v.getId()) {
            case R.id.ivWeixin:
                Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
                share(mContext, weixin.getName(), true);
                break;
            case R.id.ivFriend:
                Platform weixinMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                share(mContext, weixinMoments.getName(), true);
                break;
            case R.id.ivSina:
                Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
                share(mContext, sina.getName(), true);
                break;
            case R.id.ivQQ:
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                share(mContext, qq.getName(), true);
                break;
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Static, so any screen can reuse it with its own Context. A null platformToShare skips
     * setPlatform and leaves the platform unset on the OnekeyShare.
     */
    public static void share(Context context, String platformToShare,
                             boolean showContentEdit) {
        OnekeyShare oks = new OnekeyShare();
        // Silent mode is the inverse of showContentEdit: passing true gives setSilent(false).
        oks.setSilent(!showContentEdit);
        if (platformToShare != null) {
            oks.setPlatform(platformToShare);
        }
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        // 令编辑页面显示为Dialog模式
        oks.setDialogMode();
        // 在自动授权时可以禁用SSO方式
        oks.disableSSOWhenAuthorize();

        // 分享的标题
        oks.setTitle("奢站");
        // 标题的网络链接
        oks.setTitleUrl("http://app.example/shop/product/index.ajax");
        // 分享文本
        oks.setText("时尚潮流APP，欢迎下载。");
        // 分享网络图片地址
        oks.setImageUrl("http://h.hiphotos.baidu.com/image/h%3D200/sign=9d91b09b6f63f624035d3e03b745eb32/b90e7bec54e736d140a0b7aa9f504fc2d46269e4.jpg");
        // 分享链接
        oks.setUrl("http://app.example/shop/product/index.ajax");

        // The launcher icon, the label and the listener together form one extra custom entry in
        // the share UI; tapping that entry only shows a long toast.
        Bitmap enableLogo = BitmapFactory.decodeResource(
                context.getResources(), R.drawable.ic_launcher);
        String label = "ShareSDK";
        // 设置监听器
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "Toast", Toast.LENGTH_LONG).show();
            }
        };
        oks.setCustomerLogo(enableLogo, label, listener);
        // 启动分享GUI
        oks.show(context);
    }

}
