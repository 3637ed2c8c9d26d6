/*
 * Shows the platform page: a dialog with a grid of every ShareSDK platform followed by the custom
 * logos, laid out by the adapter a subclass supplies. While the dialog is open, the activity is
 * held at the orientation the subclass asked for, and the previous request is restored when the
 * dialog is dismissed. A tap closes the dialog and then either shares to the chosen platform or
 * calls the logo's listener.
 */
package www.bglw.com.onekeyshare.themes.classic;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.Arrays;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import www.bglw.com.activity.R;
import www.bglw.com.onekeyshare.CustomerLogo;
import www.bglw.com.onekeyshare.OnekeyShareThemeImpl;

/**
 * 平台选择页面：一个列出各平台和自定义logo的对话框，打开时屏幕固定在所要求的方向；
 * 选平台就分享到它，选logo就调用它的监听器
 */
public abstract class PlatformPage {
    private final OnekeyShareThemeImpl impl;
    private int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private Dialog dialog;

    public PlatformPage(OnekeyShareThemeImpl impl) {
        this.impl = impl;
    }

    public void onCreate() {
        ArrayList<Object> items = new ArrayList<Object>(Arrays.asList(ShareSDK.getPlatformList()));
        items.addAll(impl.getCustomerLogos());

        // The context must be an Activity, since the requested orientation is set on it; any other
        // context fails this cast.
        final Activity activity = (Activity) impl.getContext();
        final int oldOrientation = activity.getRequestedOrientation();
        // orientation stays unspecified unless a subclass called requestPortraitOrientation or
        // requestLandscapeOrientation before onCreate.
        activity.setRequestedOrientation(orientation);
        dialog = new AppCompatDialog(activity);
        dialog.setTitle("分享到");
        dialog.setContentView(R.layout.share_platform_page);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                activity.setRequestedOrientation(oldOrientation);
            }
        });
        GridView grid = (GridView) dialog.findViewById(R.id.gv_platforms);
        PlatformPageAdapter adapter = newAdapter(items);
        grid.setNumColumns(adapter.getNumColumns());
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(adapter);
        dialog.show();
    }

    protected void requestPortraitOrientation() {
        orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    protected void requestLandscapeOrientation() {
        orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    protected abstract PlatformPageAdapter newAdapter(ArrayList<Object> items);

    /** 选中一项：关闭页面，平台就分享到它，自定义logo就调用它的监听器 */
    void onItemClick(View view, Object item) {
        // Dismissing first also runs the dismiss listener, so the old orientation is restored
        // before the share or the logo action starts.
        dialog.dismiss();
        if (item instanceof Platform) {
            impl.shareTo((Platform) item);
        } else {
            ((CustomerLogo) item).listener.onClick(view);
        }
    }
}
