/*
 * Shows the system message page in a WebView built in code, loading AppConfig.systemMessage with
 * the login name appended.
 */
package www.bglw.com.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import www.bglw.com.app.AppContext;
import www.bglw.com.http.AppConfig;

/**
 * 系统消息页面
 */
public class MessageFrg2 extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(getContext());
        // A new WebView with a fresh page load is created each time the fragment's view is
        // created.
        AppConfig.loadWebView(webView, AppConfig.systemMessage + AppContext.getInstance().getUserInfo().getHnLoginName());
        return webView;
    }
}
