/*
 * Carries out a share. OnekeyShare.show fills in the fields before it calls show. Given a platform
 * name, it shares to that platform at once; without one, it opens the landscape or portrait
 * platform page according to the current orientation, and that page calls back into shareTo with
 * the chosen platform. Each share registers this object as the platform's listener, so the result
 * comes back to onComplete or onError and is shown as a short toast.
 */
package www.bglw.com.onekeyshare;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import www.bglw.com.activity.R;
import www.bglw.com.onekeyshare.themes.classic.land.PlatformPageLand;
import www.bglw.com.onekeyshare.themes.classic.port.PlatformPagePort;

/**
 * 分享主题的实现：持有要分享的内容；有平台时分享到它（不静默时先显示编辑框），
 * 没有平台时按屏幕方向打开平台页面；分享结束后用Toast告诉用户
 */
public class OnekeyShareThemeImpl implements PlatformActionListener {
    Platform.ShareParams params;
    String platform;
    boolean silent;
    ArrayList<CustomerLogo> customerLogos;
    private Context context;

    public void show(Context context) {
        this.context = context;
        // platform is the name given to OnekeyShare.setPlatform; ShareSDK looks up the matching
        // Platform.
        if (platform != null) {
            shareTo(ShareSDK.getPlatform(platform));
        } else if (context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            new PlatformPageLand(this).onCreate();
        } else {
            new PlatformPagePort(this).onCreate();
        }
    }

    public Context getContext() {
        return context;
    }

    public ArrayList<CustomerLogo> getCustomerLogos() {
        return customerLogos;
    }

    /** 分享到平台；不静默时先在编辑框里修改文字，点“分享”再分享 */
    public void shareTo(final Platform platform) {
        platform.setPlatformActionListener(this);
        // Silent mode skips the edit dialog and shares params as they are.
        if (silent) {
            platform.share(params);
            return;
        }
        final Dialog dialog = new AppCompatDialog(context);
        dialog.setTitle(platform.getName());
        dialog.setContentView(R.layout.share_edit);
        final EditText etText = (EditText) dialog.findViewById(R.id.et_share_text);
        etText.setText(params.text);
        dialog.findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edited text replaces params.text in the same ShareParams object that
                // OnekeyShare holds, so a later show from that OnekeyShare starts from the edited
                // text.
                params.text = etText.getText().toString();
                dialog.dismiss();
                platform.share(params);
            }
        });
        dialog.show();
    }

    @Override
    public void onComplete(Platform platform) {
        Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Platform platform, Throwable t) {
        Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
    }
}
