/*
 * Collects what to share in one ShareParams and a list of custom logos, together with the chosen
 * theme, target platform and silent flag. show hands these same objects, not copies, to a new
 * implementation from the theme, which then either shares directly or opens the platform page. The
 * setters can be called in any order before show; the theme defaults to CLASSIC.
 */
package www.bglw.com.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;

import cn.sharesdk.framework.Platform;

/**
 * 一键分享：收集要分享的内容，由所选主题显示分享界面
 */
public class OnekeyShare {
    private final Platform.ShareParams params = new Platform.ShareParams();
    private final ArrayList<CustomerLogo> customerLogos = new ArrayList<CustomerLogo>();
    private OnekeyShareTheme theme = OnekeyShareTheme.CLASSIC;
    private String platform;
    private boolean silent;

    /** 静默分享：不显示编辑框 */
    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    /** 直接分享到这个平台，不显示平台页面 */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTheme(OnekeyShareTheme theme) {
        this.theme = theme;
    }

    /** 编辑页面总是以Dialog显示，无需设置 */
    public void setDialogMode() {
    }

    /** 这里的平台分享不需要授权，没有SSO可禁用 */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        params.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        params.titleUrl = titleUrl;
    }

    public void setText(String text) {
        params.text = text;
    }

    public void setImageUrl(String imageUrl) {
        params.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        params.url = url;
    }

    /** 在平台页面里加一个自定义logo */
    public void setCustomerLogo(Bitmap logo, String label, View.OnClickListener listener) {
        CustomerLogo customerLogo = new CustomerLogo();
        customerLogo.logo = logo;
        customerLogo.label = label;
        customerLogo.listener = listener;
        // Logos keep the order they were added in, and they appear after the platforms on the
        // platform page.
        customerLogos.add(customerLogo);
    }

    /** 启动分享界面 */
    public void show(Context context) {
        // Each show gets a fresh implementation from the theme, so nothing carries over from an
        // earlier show except the shared params and the logo list.
        OnekeyShareThemeImpl impl = theme.getImpl();
        impl.params = params;
        impl.platform = platform;
        impl.silent = silent;
        impl.customerLogos = customerLogos;
        impl.show(context);
    }
}
