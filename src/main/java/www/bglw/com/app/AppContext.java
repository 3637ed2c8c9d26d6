/*
 * Sets up image loading and DemoHelper when the application starts, and stores the logged-in user
 * as JSON in private preferences. getInstance returns the object set in onCreate. Each getUserInfo
 * call re-reads and re-parses the stored JSON, so callers get a new object every time.
 */
package www.bglw.com.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import www.bglw.com.http.UserInfo;
import www.bglw.com.util.DemoHelper;

/**
 * 应用,保存登录用户
 */
public class AppContext extends Application {
    private static AppContext instance;

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set before the library init calls, so code they run can already use
        // getInstance.
        instance = this;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        DemoHelper.getInstance().init(this);
    }

    private SharedPreferences sp() {
        return getSharedPreferences("SheZhan", Context.MODE_PRIVATE);
    }

    public void saveUserInfo(UserInfo userInfo) {
        sp().edit().putString("userInfo", JSON.toJSONString(userInfo)).apply();
    }

    /** 未登录时为 null */
    public UserInfo getUserInfo() {
        // With nothing stored, the default null is passed to the parser, which returns null.
        return JSON.parseObject(sp().getString("userInfo", null), UserInfo.class);
    }

    public void cleanUserInfo() {
        sp().edit().remove("userInfo").apply();
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Reports only whether the active network is connected.
        return info != null && info.isConnected();
    }
}
